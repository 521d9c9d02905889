/*
 * Gated screen like the earlier ones, but this class makes no interstitial call: it loads only a
 * ba_id banner in banner4. A spinner is shown and dismissed after a fixed 3000 ms by a background
 * thread. After onAdLoaded has set loadBanner, the start button opens commly5. Until then it shows
 * a toast.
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

public class commly4 extends Activity {

    private ProgressDialog progressBar;
    /**
     * Always 3000 ms here, because no interstitial id is checked.
     */
    private int time ;

    AffichAd controlAds;

    /**
     * Only the banner listener sets this. It stays false if the banner fails, and the button
     * checks it.
     */
    boolean loadBanner = false;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly4);


        controlAds = new AffichAd(this);

        time = 3000 ;

        //AdMob
        View adContainer = findViewById(R.id.banner4);
        // Create an AdView and set the ad unit ID on it.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        // banner4 must be a RelativeLayout for the cast on the next line.
        mAdView.setAdUnitId(ads_id.ba_id);
        ((RelativeLayout) adContainer).addView(mAdView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // This is the single place that unlocks the start button.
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
        // Back can close the spinner before the 3000 ms timer dismisses it.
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

                // A locked button only toasts, and the unlocked path opens commly5 and nothing
                // more.
                if(loadBanner) {
                    Intent i = new Intent(commly4.this, commly5.class);
                    startActivity(i);
                }
                else
                    Toast.makeText(commly4.this, "Please connect to the Internet!", Toast.LENGTH_LONG).show();
		   }
		});
	}

	@Override
	protected void onDestroy() {
		// Also dismissed here, in case the activity ends while the dialog is still up.
		progressBar.dismiss();
		super.onDestroy();
	}

}
