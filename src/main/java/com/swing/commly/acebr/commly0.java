/*
 * Splash screen that shows the loading text in the asset font. A background thread then waits two
 * seconds, opens commly1 and finishes this activity, unless it is already finishing.
 */
package com.swing.commly.acebr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class commly0 extends Activity {
	TextView txt0 ;
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly0);
		
		//polices
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/AGENCYR.TTF"); 
		
		txt0 = findViewById(R.id.loading);
		txt0.setTypeface(tf);
		
		Thread myThread = new Thread(){
			@Override
			public void run() {
				try {
					sleep(2000);
					// Back during the wait finishes the splash: the next screen is not opened then.
					if(isFinishing()) return;
					Intent i = new Intent(commly0.this, commly1.class);
					startActivity(i);
					// Finishing removes the splash from the back stack, so Back from commly1 does
					// not return to it.
					finish();
									
				} catch (InterruptedException e) {
					
					e.printStackTrace();
				}
			}
			};
			myThread.start();
		
	}
	
}
