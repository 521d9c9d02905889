/*
 * Third gated screen, with no text styling. It loads the in_3 interstitial and a ba_id banner in
 * banner3. A spinner is shown and later dismissed by a background thread after time milliseconds.
 * The start button opens commly4 and shows the interstitial, but only once the banner listener has
 * set loadBanner. Before that, a press shows a toast.
 */
package com.swing.commly.acebr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

public class commly3 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Chosen from in_3's first character: 'c', which the current id starts with, gives 5000 ms,
     * and anything else gives 3000 ms. An empty in_3 would make charAt(0) throw.
     */
    private int time;

    AffichAd controlAds;

    /**
     * Only onAdLoaded sets this, so a banner that fails to load keeps the start button locked.
     */
    boolean loadBanner = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly3);
		
		 controlAds = new AffichAd(this);
         // Assigned before LoadInterstitial is called below.
         controlAds.ADMOB_INTERSTITIAL_ID = ads_id.in_3;

         // wait longer when an interstitial ad unit id is set
         if(ads_id.in_3.charAt(0) != 'c')
             time = 3000;
         else
             time = 5000;

        controlAds.LoadInterstitial();

        View adContainer = findViewById(R.id.banner3);
        // Create an AdView and set the ad unit ID on it.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // banner3 must be a RelativeLayout, because the next line casts it before adding the
        // AdView.
        mAdView.setAdUnitId(ads_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadBanner = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });


        //Loading with thread


        progressBar = new ProgressDialog(this);
        // The user can cancel the spinner with Back, and the timer thread still dismisses it after
        // time ms.
        progressBar.setCancelable(true);
        progressBar.setMessage("Please wait while data is loading...");
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBar.show();



        //dismiss progress bar after the delay
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(time);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                progressBar.dismiss();
            }
        }).start();

		
		
	    ToggleImageButton startButton = findViewById(R.id.start);
	    startButton.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {

                if(loadBanner) {
                    Intent i = new Intent(commly3.this, commly4.class);
                    startActivity(i);
                    // Called only after loadBanner is true and commly4 has been started.
                    controlAds.ShowInterstitial();
                }
                else
                    Toast.makeText(commly3.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
		   }
		});
	}

	@Override
	protected void onDestroy() {
		// Dismisses the dialog here too, so it does not outlive the activity's window.
		progressBar.dismiss();
		super.onDestroy();
	}

}
