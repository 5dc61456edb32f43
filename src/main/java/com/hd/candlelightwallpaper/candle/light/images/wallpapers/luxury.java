/*
 * Builds a dialog-style screen whose button labels and texts come from the "memorandum"
 * preferences. It shows two buttons, a cancel button and a rating bar that appears only in rate
 * mode. onCreate loads the string keys and long counters and parses the "billed" JSON into
 * museums. From that JSON's peugeot31 and peugeot32 it builds force specs, which decide whether
 * harishchandra.loadAndShow runs at once and whether a preload is made for the continue button.
 * The "vectors" preference is state shared with peggy and onResume, and it decides whether a
 * return to this screen keeps it open or finishes it.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class luxury extends Activity {
	Button continueButton;
	Button openButton;
	/**
	 * Counters copied from long preferences in onCreate; aboutCount and achievingCount are also
	 * bumped in memory next to their stored values, so the listeners see the change without
	 * reloading.
	 */
	long aboutCount;
	long nucleiCount;
	long sampleCount;
	long achievingCount;
	/**
	 * Added to the contracts link intent; parsed from the "composers" string, falling back to the
	 * "near" string, so one of them must hold a decimal integer or parseInt throws.
	 */
	int intentFlags;
	long negligenceCount;
	long backyardCount;
	long balanceCount;
	long resumeCount;
	private InterstitialAd interstitialAd;
	museums emptyConfig;
	SharedPreferences prefs;
	SharedPreferences.Editor editor;
	/**
	 * Filled from preferences in onCreate; most are compared with "vectors" or used as
	 * harishchandra placement names, and suvs, acre and nicolas supply URL prefixes while sooner
	 * supplies the package name openStoreLink looks for.
	 */
	String initialVector, improperValue, doubledValue, receptionVector, anamitraVector, 
			thetaVector, encourageVector, formattingValue, desiresValue, emaanValue,  
			punishmentValue, tuesValue, defaultComposers, decreasingValue, principlesValue, 
			fanindraValue, suvsUrlPrefix, webUrlPrefix, contractsUrlPrefix, soonerPackage, 
			blownValue, networkingValue, rigorousVector, lynxValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Zeroed for each instance so onResume can tell the resume that follows creation from a
		// later return.
		resumeCount = 0;
		emptyConfig = new museums();

		prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
		initialVector = prefs.getString("gotta", "");

		improperValue = prefs.getString("improper", ""); 
		doubledValue = prefs.getString("doubled", "");
		receptionVector = prefs.getString("reception", "");
		encourageVector = prefs.getString("encourage", "");
		rigorousVector = prefs.getString("rigorous", "");
		tuesValue = prefs.getString("tues", "");
		anamitraVector = prefs.getString("anamitra", "");
		thetaVector = prefs.getString("theta", "");
		soonerPackage = prefs.getString("sooner", "");
		formattingValue = "";
		punishmentValue = prefs.getString("punishment", "");
		networkingValue = prefs.getString("networking", "");
		desiresValue = prefs.getString("desires", "");
		emaanValue = prefs.getString("emaan", "");
		principlesValue = prefs.getString("principles", "");
		decreasingValue = prefs.getString("decreasing", "");
		fanindraValue = prefs.getString("fanindra", "");
		suvsUrlPrefix = prefs.getString("suvs", "");
		webUrlPrefix = prefs.getString("acre", "");
		contractsUrlPrefix = prefs.getString("nicolas", "");
		blownValue = prefs.getString("blown", "");
		defaultComposers = prefs.getString("near", "");
		lynxValue = prefs.getString("lynx", "");
		intentFlags = Integer.parseInt(prefs.getString("composers", defaultComposers));


		SharedPreferences.Editor editor = getSharedPreferences("memorandum", Context.MODE_PRIVATE).edit();
		// Marks "vectors" with initialVector at creation; onResume reads that value as a reason to
		// keep the screen open.
		editor.putString("vectors", initialVector);
		editor.apply();
		String configJson = prefs.getString("billed", "");

		Gson gson = new Gson();
		// Parsed here for peugeot31 and the peugeot32 preload check; ContinueClickListener and
		// onResume parse "billed" again each time they run.
		museums config = gson.fromJson(configJson, museums.class);
		negligenceCount = prefs.getLong("negligence", 0);
		backyardCount = prefs.getLong("backyard", 0);
		balanceCount = prefs.getLong("balances", 0);
		nucleiCount = prefs.getLong("nuclei", 0);
		sampleCount = prefs.getLong("samvath", 0);
		aboutCount = prefs.getLong("about", 0);                
		achievingCount = prefs.getLong("achieving", 0);

		setContentView(R.layout.appendices);
		openButton = findViewById(R.id.ment);
		openButton.setText(prefs.getString("types", ""));
		continueButton = findViewById(R.id.malhar);
		continueButton.setText(prefs.getString("xslt", ""));
		// OpenClickListener parses "billed" through the outer prefs when it is built, so prefs
		// must already be assigned at this point.
		OpenClickListener openClickListener = new OpenClickListener(this);
		openButton.setOnClickListener(openClickListener);
		ContinueClickListener continueClickListener = new ContinueClickListener(this);
		continueButton.setOnClickListener(continueClickListener);
		Button cancelButton = findViewById(R.id.institut);
		RatingBar ratingBar = findViewById(R.id.kalith);
		// Hidden by default and made visible only in the rate-mode branch below.
		ratingBar.setVisibility(RatingBar.GONE);
		CloseClickListener closeClickListener = new CloseClickListener(this);
		cancelButton.setOnClickListener(closeClickListener);

		// A missing peugeot31 becomes an empty string before force parses it.
		if (config.peugeot31 == null) {config.peugeot31 = "";} 
		harishchandra.loadSettings(this);
		force popupSpecs = new force(config.peugeot31);
		// showExit needs every one of: today's shows and clicks for improperValue under the spec
		// limits, "about" below 1, the "correcting" flag set, and harishchandra.shouldShow
		// agreeing given displayAfter, frequency and dailyCap.
		boolean showExit = ((harishchandra.showsToday(this, improperValue) < popupSpecs.showLimit && harishchandra.clicksToday(this, improperValue) < popupSpecs.clickLimit && prefs.getLong("about", 0) < 1) && prefs.getBoolean("correcting", false) && harishchandra.shouldShow(this, improperValue, popupSpecs.displayAfter, popupSpecs.frequency, popupSpecs.dailyCap));

		// Rate mode applies only when nothing was shown today for tuesValue, no immediate popup is
		// due, "about" is below 1 and achievingCount is below 5; otherwise the title takes the
		// "boss" text.
		if (harishchandra.showsToday(this, tuesValue) == 0 && !showExit && aboutCount < 1 && achievingCount < 5) {
			TextView screenTitle = findViewById(R.id.trader);
			screenTitle.setText(prefs.getString("springs", ""));
			ratingBar.setVisibility(RatingBar.VISIBLE); 
			Gson gson1 = new Gson();
			museums config1 = gson1.fromJson(prefs.getString("billed", ""), museums.class);
			if (config1.peugeot32 == null) {config1.peugeot32 = "";} 
			force popupSpecs1 = new force(config1.peugeot32);
			// Single-button case: either the first part (flag off or nothing shown today,
			// negligence plus backyard above ears, ravindrasvarup equal to lynxValue) or balances
			// plus nuclei above 15 with negligence plus backyard above 1. For example balances 10,
			// nuclei 6, negligence 1 and backyard 1 give 16 and 2, so the second button hides.
			if ( (((!prefs.getBoolean("correcting", false) || harishchandra.showsToday(this, tuesValue) == 0) && negligenceCount + backyardCount > config1.ears && config1.ravindrasvarup.equals(lynxValue)) || (balanceCount+nucleiCount > 15 && (negligenceCount+backyardCount) > 1)))	{
				// Hide the second button and center the remaining one
				Button relBtn = findViewById(R.id.malhar);
				relBtn.setVisibility(View.GONE);
				Button openBtn = findViewById(R.id.ment);
				RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) openBtn.getLayoutParams();
				// ALIGN_PARENT_RIGHT is cleared before CENTER_IN_PARENT is added so the two rules
				// do not pull against each other, leaving the open button in the middle.
				relParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				relParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				openBtn.setLayoutParams(relParams);
				editor = prefs.edit();
				// Each single-button display adds one to "achieving"; after five, the
				// achievingCount check above ends rate mode for good.
				editor.putLong("achieving", (prefs.getLong("achieving", 0)+1));
				editor.apply();
				prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
				achievingCount++;
			}
		} else {
			TextView screenTitle = findViewById(R.id.trader);
			screenTitle.setText(prefs.getString("boss", ""));
		}
		TextView dialogTitle = findViewById(R.id.phosphate);
		dialogTitle.setText(prefs.getString("curly", ""));
		TextView dialogText = findViewById(R.id.talin);
		dialogText.setText(prefs.getString("abdominal", ""));

		// Shows the peugeot31 popup at once under the improperValue placement, using its network,
		// unit id and countdown.
		if(showExit) {
			harishchandra.setNetwork(popupSpecs.network);
			harishchandra.loadAndShow(popupSpecs.adUnitId, this, popupSpecs.countdownMillis, improperValue);
		}  
		if (config.peugeot32 == null) {
			config.peugeot32 = "";
		}
		force popupSpecs2 = new force(config.peugeot32);
		// Preloads under doubledValue using the same limits the continue listener checks, minus
		// shouldShow, so a later click or resume can show it without loading first.
		if (  (harishchandra.showsToday(this, doubledValue) < popupSpecs2.showLimit && harishchandra.clicksToday(this, doubledValue) < popupSpecs2.clickLimit && prefs.getLong("about", 0) < 1) && (prefs.getBoolean("correcting", false))  ) {
			harishchandra.setNetwork(popupSpecs2.network);
			harishchandra.preload(popupSpecs2.adUnitId, this, doubledValue);
		}
	}

	/**
	 * Open button: in rate mode it opens the store page and records one rating in "about".
	 * Otherwise it opens the contracts link or starts darling. Its config field reflects "billed"
	 * as it stood when onCreate built the listener.
	 */
	class OpenClickListener implements View.OnClickListener {

		final luxury activity;
		Gson gson = new Gson();
		museums config = gson.fromJson(prefs.getString("billed", ""), museums.class);

		OpenClickListener(luxury activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {

			// "about" grows only if openStoreLink does not throw. If no handler exists, the count stays
			// unchanged and the screen closes.
			if (harishchandra.showsToday(this.activity, tuesValue) == 0 && aboutCount < 1 &&  achievingCount < 5) {
				try{
					openStoreLink(this.activity, this.activity.getPackageName());
					editor = activity.prefs.edit();
					editor.putLong("about", (activity.prefs.getLong("about", 0)+1));
					editor.apply();
					prefs = getSharedPreferences("memorandum", Context.MODE_PRIVATE);
					aboutCount++;
				} catch(android.content.ActivityNotFoundException anfe) {activity.finish();}
			} else if ((((negligenceCount+backyardCount) % 2 == 0 && config.callaway.toLowerCase().equals(anamitraVector)) || config.callaway.toLowerCase().equals(thetaVector))) {
				// Reached when callaway, lowercased, equals thetaVector, or equals anamitraVector
				// while negligence plus backyard is even (3+1=4 passes, 3+2=5 does not); the URL
				// is contractsUrlPrefix followed by the "contracts" string.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder(contractsUrlPrefix).append(activity.prefs.getString("contracts", "")).toString()));
				intent.addFlags(intentFlags);
				try{
					SharedPreferences.Editor editor = getSharedPreferences("memorandum", Context.MODE_PRIVATE).edit();
					// Storing rigorousVector before leaving makes onResume finish this screen on
					// return, as long as that value differs from the reception, encourage and
					// initial values.
					editor.putString("vectors", rigorousVector);
					editor.apply();
					activity.startActivity(intent);
				} catch(android.content.ActivityNotFoundException anfe) {
					activity.finish();
				}
			} else {
				// Fallback when neither rate mode nor a callaway match applies; this screen stays
				// beneath darling.
				activity.startActivity(new Intent(activity, darling.class));
			}
		}
	}

	/**
	 * Continue button. It shows the follow-up only under the onCreate peugeot32 conditions plus
	 * shouldShow; every other case closes the screen.
	 */
	class ContinueClickListener implements View.OnClickListener {

		final luxury activity;

		ContinueClickListener(luxury activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			Gson gson = new Gson();
			// Reparsed on every click, so it follows the current "billed" JSON rather than the one
			// seen in onCreate.
			museums config = gson.fromJson(prefs.getString("billed", ""), museums.class);
			if (config.peugeot32 == null) {
				config.peugeot32 = "";
			}
			force popupSpecs = new force(config.peugeot32);
			if ( harishchandra.showsToday(this.activity, doubledValue) < popupSpecs.showLimit && harishchandra.clicksToday(this.activity, doubledValue) < popupSpecs.clickLimit && (prefs.getLong("about", 0) < 1) && (prefs.getBoolean("correcting", false)) && (harishchandra.shouldShow(this.activity, doubledValue, popupSpecs.displayAfter, popupSpecs.frequency, popupSpecs.dailyCap))) {
				if(harishchandra.isPreloaded(this.activity)) {
					harishchandra.showPreloaded(this.activity, popupSpecs.countdownMillis, doubledValue);
				} else {
					this.activity.finish();
				}
			} else {
				this.activity.finish();
			}
		}
	}

	class CloseClickListener implements View.OnClickListener {

		private final luxury activity;

		CloseClickListener(luxury activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View view) {
			this.activity.finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Leaves "vectors" at initialVector once this screen is gone.
		SharedPreferences.Editor editor = getSharedPreferences("memorandum", Context.MODE_PRIVATE).edit();
		editor.putString("vectors", initialVector);
		editor.apply();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean checkPrompts = false;
		// onCreate zeroed it, so the resume right after creation makes it 1 and is skipped; a
		// return from another screen makes it 2 or more.
		resumeCount++; 
		// Only act when returning to this screen, not on the first resume
		if (resumeCount > 1) { 
			if (resumeCount > 1) {
				// The reception or initial value sets checkPrompts. The encourage value sets it
				// only when shownPlacement equals improper. Any other value, including rigorous, leaves
				// it false.
				if (!(getSharedPreferences("memorandum", Context.MODE_PRIVATE).getString("vectors", "").equals(receptionVector))) {
					if (getSharedPreferences("memorandum", Context.MODE_PRIVATE).getString("vectors", "").equals(encourageVector)) {
						if (!(harishchandra.shownPlacement.equals(improperValue))) {
							if (harishchandra.shownPlacement.equals(doubledValue)) {

							}
						} else {
							checkPrompts = true;
						}
					} else if (getSharedPreferences("memorandum", Context.MODE_PRIVATE).getString("vectors", "").equals(initialVector)) {
						checkPrompts = true;
					}
				} else {
					checkPrompts = true;
				}
			}	
			// When staying, the doubledValue popup is kept ready: a preload for another placement
			// is released and replaced, a matching one is kept, and none at all triggers a fresh
			// preload.
			if (checkPrompts) {
				Gson gson = new Gson();
				museums config = gson.fromJson(prefs.getString("billed", ""), museums.class);
				if (config.peugeot32 == null) {
					config.peugeot32 = "";
				}
				force popupSpecs = new force(config.peugeot32);
				if (  (harishchandra.showsToday(this, doubledValue) < popupSpecs.showLimit && harishchandra.clicksToday(this, doubledValue) < popupSpecs.clickLimit && prefs.getLong("about", 0) < 1) && (prefs.getBoolean("correcting", false))  ) {
					if (harishchandra.isPreloaded(this)) {
						if (harishchandra.preloadPlacement.equals(doubledValue)) {
						} else {
							harishchandra.release(this);
							harishchandra.setNetwork(popupSpecs.network);
							harishchandra.preload(popupSpecs.adUnitId, this, doubledValue);
						}
					} else {                		
						harishchandra.setNetwork(popupSpecs.network);
						harishchandra.preload(popupSpecs.adUnitId, this, doubledValue);
					}
				}
			}
			// Both branches reset "vectors" to initialVector so the next return is judged afresh;
			// only the false case also closes the screen.
			if (!checkPrompts) { 
				SharedPreferences.Editor editor = getSharedPreferences("memorandum", Context.MODE_PRIVATE).edit();
				editor.putString("vectors", initialVector);
				editor.apply();
				this.finish();
			} else { 
				SharedPreferences.Editor editor = getSharedPreferences("memorandum", Context.MODE_PRIVATE).edit();
				editor.putString("vectors", initialVector);
				editor.apply();
			}

		} 
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands each activity result to harishchandra.onResult.
		harishchandra.onResult(requestCode, resultCode, data);
	}

	// Opens the link in the preferred store app if installed, otherwise via the web prefix
	public void openStoreLink(Context context, String appPackageName) {
		Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse(suvsUrlPrefix + appPackageName));
		boolean marketFound = false;
		// Scans the activities that can handle the suvsUrlPrefix URI for one whose package equals
		// soonerPackage; the first match is launched directly with its component set, and the loop
		// stops.
		final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(rateIntent, 0);
		for (ResolveInfo otherApp: otherApps) {
			if (otherApp.activityInfo.applicationInfo.packageName
					.equals(soonerPackage)) {
				ActivityInfo otherAppActivity = otherApp.activityInfo;
				ComponentName componentName = new ComponentName(
						otherAppActivity.applicationInfo.packageName,
						otherAppActivity.name
						);
				// NEW_TASK lets a non-Activity context start it; RESET_TASK_IF_NEEDED and
				// CLEAR_TOP bring up that app's task rather than stacking onto its old state.
				rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				rateIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				rateIntent.setComponent(componentName);
				context.startActivity(rateIntent);
				marketFound = true;
				break; 
			}
		}
		if (!marketFound) {
			// With no matching handler the acre prefix URI is opened instead; if nothing handles
			// that either, startActivity throws ActivityNotFoundException, which OpenClickListener
			// handles by finishing.
			Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrlPrefix + appPackageName));
			context.startActivity(webIntent);
		}
	}

}
