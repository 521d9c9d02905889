/*
 * Inflates the commly7 layout when the activity is created and adds no behaviour of its own.
 */
package com.swing.commly.acebr;

import android.app.Activity;
import android.os.Bundle;

public class commly7 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commly7);
	}

}
