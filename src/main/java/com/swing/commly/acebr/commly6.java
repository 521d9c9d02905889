/*
 * Gated screen with no interstitial call that loads a ba_id banner into banner7. A spinner is
 * shown and dismissed by a background thread after 3000 ms. Once the banner has loaded and set
 * loadBanner, the start button opens commly7. Until then it shows a Snackbar, not a toast.
 */
package com.swing.commly.acebr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

public class commly6 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Fixed at 3000 ms. The timer thread reads it after onCreate has set it.
     */
    private int time ;

    AffichAd controlAds;

    /**
     * Only the banner listener sets this, and only to true. A failed load keeps the button locked.
     */
    boolean loadBanner = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly6);
		
		 controlAds = new AffichAd(this);

		time = 3000;

        //banner
        View adContainer = findViewById(R.id.banner7);
        // Create an AdView and set the ad unit ID on it.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // banner7 must be a RelativeLayout for the cast on the next line to succeed.
        mAdView.setAdUnitId(ads_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This is the single unlock for the start button.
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
        // Cancelable, so Back may close the spinner before the 3000 ms timer does.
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

                // The Snackbar on the locked path is attached to android.R.id.content, the
                // activity's root content view.
                if(loadBanner) {
                    Intent i = new Intent(commly6.this, commly7.class);
                    startActivity(i);
                }
                else
                    Snackbar.make(findViewById(android.R.id.content), "Please connect to the Internet!", Snackbar.LENGTH_LONG).show();
		   }
		});
	}

	@Override
	protected void onDestroy() {
		// Dismissing here covers an activity that ends while the dialog is still showing.
		progressBar.dismiss();
		super.onDestroy();
	}

}
