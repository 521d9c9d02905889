/*
 * Second gated screen, built like commly1 but with in_2 as the interstitial id, banner2 as the
 * banner container and txt2 in the asset font. A spinner stays up for time milliseconds, and a
 * background thread dismisses it. The next button opens commly3 and shows the interstitial only
 * after the banner's onAdLoaded has set loadBanner. Before that, each press shows a toast.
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

public class commly2 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Set in onCreate from the first character of in_2: 'c', as in the current id, gives 5000 ms,
     * and anything else gives 3000 ms. in_2 must not be empty, or charAt(0) throws.
     */
    private int time;

    TextView txt2 ;
    AffichAd controlAds;

    /**
     * Becomes true once the banner loads and never goes back to false. It decides which branch
     * onClick takes.
     */
    boolean loadBanner = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly2);

        controlAds = new AffichAd(this);
        // The interstitial id is in place before LoadInterstitial runs below.
        controlAds.ADMOB_INTERSTITIAL_ID = ads_id.in_2;

        // wait longer when an interstitial ad unit id is set
        if(ads_id.in_2.charAt(0) != 'c')
            time = 3000;
        else
            time = 5000;

        controlAds.LoadInterstitial();

        //AdMob
        View adContainer = findViewById(R.id.banner2);
        // Create an AdView and set the ad unit ID on it.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // Every screen shares ba_id for its banner. banner2 has to be a RelativeLayout for the
        // cast on the next line.
        mAdView.setAdUnitId(ads_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This is the only unlock. A failed load leaves the next button showing the toast.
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
        // Back can close the spinner early. The timer thread dismisses it after time ms either
        // way.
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



		//Polices
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/AGENCYR.TTF"); 
		
		txt2 = findViewById(R.id.txt2);
		txt2.setTypeface(tf);
		
	    ToggleImageButton nextButton = findViewById(R.id.next);
	    nextButton.setOnClickListener(new View.OnClickListener() {
			 
			
			@Override
			public void onClick(View v) {

                if(loadBanner) {
                    Intent i = new Intent(commly2.this, commly3.class);
                    startActivity(i);
                    // Reached only on the unlocked path, after commly3 has been started.
                    controlAds.ShowInterstitial();
                }
                else
                    Toast.makeText(commly2.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
		   }
		});
	}
	

	@Override
	protected void onDestroy() {
		// The dialog is dismissed here as well, in case the activity ends while it is still
		// showing.
		progressBar.dismiss();
		super.onDestroy();
	}

}
