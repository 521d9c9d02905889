/*
 * First screen whose button only works once an ad has loaded. onCreate starts an interstitial load
 * with in_1 and a banner load with ba_id, and shows a spinner that a background thread dismisses
 * after time milliseconds. Only the banner's onAdLoaded callback sets loadBanner, and the start
 * button reads it. Once it is true, a click opens commly2 and then shows the interstitial. Until
 * then, including after a failed banner load, a click only shows a toast.
 */
package com.swing.commly.acebr;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.colindodd.toggleimagebutton.ToggleImageButton;

public class commly1 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Sets how long the dialog stays up, in milliseconds, before the timer thread starts. It is
     * 5000 when in_1 begins with 'c', as the current id does, and 3000 otherwise. An empty in_1
     * would make charAt(0) throw.
     */
    private int time;

    /**
     * Only the banner listener writes this, and only ever to true. The click handler reads it.
     */
    boolean loadBanner = false;

    TextView txt1 ;
    AffichAd controlAds;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly1);

        controlAds = new AffichAd(this);
        // The id is assigned before LoadInterstitial is called further down.
        controlAds.ADMOB_INTERSTITIAL_ID = ads_id.in_1;

        // wait longer when an interstitial ad unit id is set
        if(ads_id.in_1.charAt(0) != 'c')
            time = 3000;
        else
            time = 5000;

        controlAds.LoadInterstitial();

        //AdMob
        View adContainer = findViewById(R.id.banner1);
        // Create an AdView and set the ad unit ID on it.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // banner1 must be a RelativeLayout, because the next line casts it to one to add the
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
                  // The empty failure callback below leaves the flag false, so the button stays
                  // locked when no banner arrives.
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
        // Cancelable, so Back can close the spinner before the timer thread does.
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


		//polices
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/AGENCYR.TTF"); 
		
		txt1 = findViewById(R.id.text1);
		txt1.setTypeface(tf);
		
	    ToggleImageButton startButton = findViewById(R.id.strt);
	    startButton.setOnClickListener(new View.OnClickListener() {
			 
			
			@Override
			public void onClick(View v) {
                if(loadBanner) {
                    Intent i = new Intent(commly1.this, commly2.class);
                    startActivity(i);
                    controlAds.ShowInterstitial();
                }
                else
                    Toast.makeText(commly1.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();

			}
		});
	}
	

	@Override
	protected void onDestroy() {
		// Dismissing here stops the dialog from outliving its window when the activity ends before
		// the timer fires.
		progressBar.dismiss();
		super.onDestroy();
	}

}
