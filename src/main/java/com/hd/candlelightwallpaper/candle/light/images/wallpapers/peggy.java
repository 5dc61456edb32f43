/*
 * Shows a full-screen view with one centered white message, taking the message and a duration from
 * the launching intent's extras. Once that duration passes, it finishes with RESULT_OK and an
 * extra keyed by the "knives" preference. It also sets "vectors" to the reception value, which
 * luxury's onResume reads as a reason to stay open.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class peggy extends Activity {
	String message;
	long durationMillis;
	SharedPreferences prefs;
	String resultKey;
	Bundle extras;
	CountDownTimer timer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		extras = getIntent().getExtras();		
		// Without extras the duration is 0, so no timer starts and the screen stays until it is
		// closed some other way.
		if (extras == null) {
			durationMillis = 0;
			message = "";
		} else {
			durationMillis = extras.getLong("travelled");
			message = extras.getString("wifi");
		}

		prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
		resultKey = prefs.getString("knives", "");
		prefs.edit().putString("vectors", prefs.getString("reception", "")).apply();
		// requestWindowFeature must run before setContentView below, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		RelativeLayout layout = new RelativeLayout(this);
		TextView textView = new TextView(this);
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutparams);
		textView.setText(message);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.00f);	
		textView.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams params = 
				new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		layout.addView(textView, params);
		setContentView(layout);

		// Close with a result once the given duration has passed
		if (durationMillis > 0) {
			// The interval equals the whole duration, so onTick does no work and only onFinish
			// matters; 3000 gives one finish after three seconds.
			timer = new CountDownTimer(durationMillis, durationMillis) {
				public void onTick(long millisUntilFinished) {}
				public void onFinish() {
					Intent result = new Intent();
					result.putExtra(resultKey, "");
					setResult(RESULT_OK, result);
					finish();
				}
			}.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen left early stops its countdown, so no result reaches the closed screen.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
