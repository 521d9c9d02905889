// Stand-in for the ads SDK's AdSize (an ad service not served here): the one size the screens use.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
