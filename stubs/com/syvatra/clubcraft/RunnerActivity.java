// Stand-in for the game runner's activity (a host program, not rebuilt here): it only makes itself
// CurrentActivity, which Sensors reads when it is constructed.
package com.syvatra.clubcraft;

import android.app.Activity;
import android.os.Bundle;

public class RunnerActivity extends Activity {
	public static RunnerActivity CurrentActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CurrentActivity = this;
	}
}
