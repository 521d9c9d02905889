/*
 * Keeps ad unit ids in mutable static strings: ba_id for the banners of commly1 to commly6, and
 * in_1 to in_3 for the interstitials of commly1 to commly3.
 */
package com.swing.commly.acebr;

public class ads_id {

    public static String ba_id = "ca-app-pub-0000000000000000/0000000000";

    public static String in_1 = "ca-app-pub-0000000000000000/1111111111";

    public static String in_2 = "ca-app-pub-0000000000000000/1111111111";

    public static String in_3 = "ca-app-pub-0000000000000000/1111111111";

    public static String in_4 = "";

    public static String in_5 = "";

    public static String in_6 = "";
}
