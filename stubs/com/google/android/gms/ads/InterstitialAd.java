// Stand-in for the ads SDK's InterstitialAd (an ad service not served here): it loads when the
// device has a connected network and an ad unit id is set, and showing it logs one line, tag Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // An unset id just fails; the SDK's loadAd throws.
        AdRequest.later(() -> loaded = adUnitId != null && !adUnitId.isEmpty()
                && AdRequest.connected(context));
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "Interstitial shown: " + adUnitId);
        }
    }
}
