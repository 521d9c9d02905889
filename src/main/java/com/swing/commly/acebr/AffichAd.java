package com.swing.commly.acebr;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads and shows one interstitial ad for a screen; the screen sets ADMOB_INTERSTITIAL_ID before
 * LoadInterstitial.
 */
public class AffichAd {

    public String ADMOB_INTERSTITIAL_ID;

    private final InterstitialAd interstitial;

    public AffichAd(Context context) {
        interstitial = new InterstitialAd(context);
    }

    public void LoadInterstitial() {
        // The field is read here, not in the constructor, so the screen must assign it before each
        // load.
        interstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    // Shows nothing while the ad has not loaded.
    public void ShowInterstitial() {
        interstitial.show();
    }
}
