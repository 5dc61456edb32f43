/*
 * Picks one ad network by a lowercased name and matches it against network names read from the
 * "memorandum" preferences, then sends every load and show through that network's SDK. Callers run
 * loadSettings and setNetwork first. After that they either call loadAndShow, which shows the ad
 * as soon as loading finishes, or call preload and later isPreloaded and showPreloaded. A show
 * with a nonzero countdown starts peggy for a result, and the host activity must pass that result
 * to onResult so that showSelected can finish the show. All state is static and shared across
 * activities, including the preferences handle, the last loading activity and the slot choice, so
 * overlapping calls overwrite one another.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static holder that loads, tracks and shows one interstitial at a time from the network chosen by
 * setNetwork. It keeps two slots: loadAndShow loads an ad and shows it at once, while preload keeps
 * one for a later showPreloaded call. Daily show and click counts live in the "memorandum" preferences.
 */
public class harishchandra {
    /**
     * Compared with equals against adMobName, facebookName and unityName, in that order, to choose
     * the SDK branch in every load, check, show and release method.
     */
    private static String adNetwork;
    /**
     * Facebook ad for the loadAndShow slot. Each loadAndShow call on that network replaces it.
     */
    private static com.facebook.ads.InterstitialAd facebookAd;
    /**
     * AdMob ad for the loadAndShow slot. showSelected shows it when useLoadedSlot is true.
     */
    private static InterstitialAd interstitialAd;

    /**
     * Activity passed to the latest loadAndShow or preload call. isPreloaded and showPreloaded
     * compare its class with the caller's, and showLoaded, the Unity shows and the click handlers
     * act through it.
     */
    private static Activity currentActivity;
    /**
     * The three network names are read once in loadSettings from "gateways", "toggle" and
     * "diversion". A name must equal the lowercased adNetwork exactly for its branch to run.
     */
    private static String adMobName;
    private static String facebookName;
    private static String unityName;
    /**
     * Shared handle to the "memorandum" preferences. Nearly every method reassigns it, so later
     * callbacks and catch blocks read through the most recent activity.
     */
    private static SharedPreferences prefs;
    /**
     * Context for toasts on the load paths, set to the loading activity by loadAndShow and
     * preload.
     */
    private static Context context;
    /**
     * launchActivity and appContext are set only by showPreloaded, yet isPreloaded and
     * showSelected also toast through appContext.
     */
    private static Activity launchActivity;
    private static Context appContext;
    private static AdRequest adRequest;
    /**
     * Slot selector written by showLoaded (true) and showPreloaded (false). showSelected reads it,
     * possibly only after a peggy round trip.
     */
    private static boolean useLoadedSlot;
    /**
     * Request code for the peggy activity, parsed from the "somebody" preference. onResult ignores
     * results that carry any other code.
     */
    private static int requestCode;
    /**
     * Text from "punishment", appended to logged and toasted error codes.
     */
    private static String errorSuffix;
    private static String requestCodeString;
    /**
     * Raised by loadAndShow and preload and set to 0 only on loadSettings' first run.
     */
    private static int loadCount;
    /**
     * dateSeparator and emptyString are set only in loadSettings. The date-keyed counters pass
     * them to String.replace, which throws on null, so those counters need loadSettings to have
     * run first.
     */
    private static String dateSeparator;
    private static String emptyString;

    /**
     * Second slot: preload fills it, and showSelected shows it when useLoadedSlot is false.
     */
    private static com.facebook.ads.InterstitialAd facebookPreload;
    public static InterstitialAd adMobPreload;

    /**
     * Unity game and placement ids for the loadAndShow slot, split from "gameId#placementId". The
     * preload pair below serves the second slot.
     */
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String preloadGameId = "";
    public static String preloadPlacementId = "";

    /**
     * shownPlacement is set by both show methods, loadPlacement by loadAndShow, preloadPlacement
     * by preload, and lastPlacement by both load methods. The click and Unity finish handlers read
     * loadPlacement or preloadPlacement only when they fire, so a later load call changes which
     * placement an earlier ad's clicks are counted under.
     */
    public static String shownPlacement;
    public static String loadPlacement;
    public static String lastPlacement;
    public static String preloadPlacement;

    /**
     * Lowercases the name because every later match against the names read in loadSettings uses exact
     * equals, so those stored names must be lowercase to ever match. Until this runs, adNetwork is
     * null and the load and show methods fall into their catch blocks.
     */
    public static void setNetwork(String adNetworkName) {
        // toLowerCase uses the default locale and throws NullPointerException for a null name.
        adNetwork = adNetworkName.toLowerCase();
    }

    /**
     * Reads the network names, request code and message strings once per process, because the
     * facebookName null check skips the body after the first run. Integer.parseInt throws
     * NumberFormatException if "somebody" (or "reformed", when "somebody" is absent) holds no
     * integer, and nothing here catches it.
     */
    public static void loadSettings(Activity activity) {
        if (facebookName == null) {
            prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("punishment", emptyString);
            requestCodeString = prefs.getString("reformed", emptyString);
            facebookName = prefs.getString("toggle", emptyString);
            adMobName = prefs.getString("gateways", emptyString);
            unityName = prefs.getString("diversion", emptyString);
            requestCode = Integer.parseInt(prefs.getString("somebody", requestCodeString));
            dateSeparator = "-";
        }
    }

    // Number of ads shown today for the given placement.
    public static long showsToday(Activity activity, String adPlacement) {
        // java.sql.Date.toString gives yyyy-mm-dd, and removing the separator leaves eight digits.
        // The key is therefore "campground", then yyyymmdd, then the placement, and each new day
        // starts fresh counters at 0.
        String key = "campground" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adPlacement;
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0L);
    }

    // Number of ad clicks today for the given placement.
    public static long clicksToday(Activity activity, String adPlacement) {
        // Same key layout as showsToday but with the "ivtools" prefix, which the click and Unity
        // finish handlers increment.
        String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + adPlacement;
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        return prefs.getLong(key, 0L);
    }

    /**
     * Counts this call as one more tap for placementName and then decides from the new tap count
     * whether an ad is due. The tap is stored even when the answer is false.
     */
    public static Boolean shouldShow(Activity activity, String placementName, Long displayAfter, Long frequency, Long dailyCap) {
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String key = "lingamoorthy" + placementName;
        // Taps are stored under "lingamoorthy" plus the placement. This key holds no date, unlike
        // the show and click counters.
        Long tapCount = prefs.getLong(key, 0L) + 1L;
        editor.putLong(key, tapCount);
        editor.apply();
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        String capKey = "felt" + placementName;
        // Compared with dailyCap. Its "felt" key also holds no date.
        Long showCount = prefs.getLong(capKey, 0L);
        // Example with displayAfter 2 and frequency 3: taps 1 and 2 fail the first test, and tap 3
        // gives counter 0 and shows. Taps 4 and 5 give 1 and 2, and tap 6 gives 3 and shows again.
        Long counter = tapCount - displayAfter - 1L;

        // Show after the first displayAfter taps, then every frequency taps, while under the cap.
        if (tapCount > displayAfter && counter % frequency == 0L && showCount < dailyCap) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads an interstitial and shows it as soon as it is ready, counting it under placement.
     * countdownMillis is used only on the AdMob path through showLoaded; the Facebook and Unity paths show
     * directly.
     */
    public static void loadAndShow(String adUnitId, Activity activity, final Long countdownMillis, final String placement) {
        // Assigned before the try so that the catch block can read the "goodbye" flag.
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);

        try {
            currentActivity = activity;
            context = activity;
            loadPlacement = placement;
            lastPlacement = placement;
            // isPreloaded treats a zero loadCount as nothing loaded, so this must be raised on every
            // load attempt.
            loadCount++;

            // Only the first matching branch runs. If adNetwork matches none of the three names,
            // nothing loads and no message appears.
            if (adNetwork.equals(adMobName)) {
                // Each call builds a new ad and replaces the slot, so a listener from an earlier
                // call reaches the newer ad through the static field.
                interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                interstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        // The null check covers release having cleared the slot before loading
                        // finished.
                        if (interstitialAd != null) {
                            // showLoaded counts the show and then either shows the ad now or opens
                            // peggy first.
                            showLoaded(currentActivity, countdownMillis, placement);
                        }

                    }

                    public void onAdFailedToLoad(int errorCode) {
                        // Failures are printed and, when "goodbye" is true, toasted with the
                        // punishment suffix.
                        System.out.println(errorCode + errorSuffix);
                        if (prefs.getBoolean("goodbye", false)) {
                            Toast.makeText(context, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }

                    }

                    public void onAdClosed() {
                    }

                    // Leaving the app from the ad counts as a click. Today's key for loadPlacement
                    // and today's key for the placement named in "tues" are both incremented in
                    // one editor apply.
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        editor.apply();
                        // Re-reads the same "memorandum" file through currentActivity so that the
                        // shared handle follows the latest loading activity.
                        prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                    }

                    public void onAdOpened() {
                    }
                });
                // Loading is asynchronous, and the show happens later in onAdLoaded.
                interstitialAd.loadAd(adRequest);
            } else if (adNetwork.equals(facebookName)) {
                facebookAd = new com.facebook.ads.InterstitialAd(activity, adUnitId);
                facebookAd.setAdListener(new InterstitialAdListener() {
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onInterstitialDismissed(Ad ad) {
                    }

                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("goodbye", false)) {
                            Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }

                    }

                    public void onAdLoaded(Ad ad) {
                        if (facebookAd != null) {
                            // The Facebook path shows the ad directly, without counting a
                            // "campground" show and without using countdownMillis.
                            facebookAd.show();
                        }

                    }

                    // Clicks use the same two-key increment as the AdMob leave-application
                    // handler.
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                    }

                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookAd.loadAd();
            } else if (adNetwork.equals(unityName)) {
                // Unity ids come as "gameId#placementId".
                String[] unityIds = adUnitId.split("#");
                // Cleared before the split so that a malformed id does not leave the previous
                // call's ids in place.
                unityGameId = "";
                unityPlacementId = "";
                if (unityIds.length != 2) {
                    if (prefs.getBoolean("goodbye", false)) {
                        // When split does not give exactly two parts, the only result is the
                        // "sounds" toast.
                        Toast.makeText(context, prefs.getString("sounds", emptyString), Toast.LENGTH_LONG).show();
                    }

                } else {
                    unityGameId = unityIds[0];
                    unityPlacementId = unityIds[1];
                    // Initialization is requested only when the placement is not ready yet. The
                    // listener shows the ad once Unity reports this placement ready.
                    if (!UnityAds.isReady(unityPlacementId)) {
                        // The final argument passes the "goodbye" flag as Unity's test-mode
                        // switch.
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // Compares with the static unityPlacementId, so a later
                                // loadAndShow that changes it also changes this check.
                                if (s.equals(unityPlacementId)) {
                                    UnityAds.show(currentActivity, unityPlacementId);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both increment the two "ivtools" counters,
                                // while SKIPPED records nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("goodbye", false)) {
                                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        },prefs.getBoolean("goodbye", false));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the branches above, such as a null adNetwork or an SDK failure,
            // is printed and, when "goodbye" is true, toasted.
            System.out.println(e.getMessage());
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads an interstitial into the second slot without showing it. isPreloaded reports when it
     * is ready and showPreloaded shows it. Clicks are counted under placement.
     */
    public static void preload(String adUnitId, Activity activity, String placement) {
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);

        try {
            currentActivity = activity;
            context = activity;
            preloadPlacement = placement;
            lastPlacement = placement;
            // Shares loadCount with loadAndShow, so isPreloaded's zero check passes after either
            // kind of load.
            loadCount++;

            if (adNetwork.equals(adMobName)) {
                adMobPreload = new InterstitialAd(activity);
                adMobPreload.setAdUnitId(adUnitId);
                adRequest = new AdRequest.Builder().build();
                adMobPreload.setAdListener(new AdListener() {
                    // Nothing is shown on load. The ad waits in adMobPreload until showPreloaded
                    // runs.
                    public void onAdLoaded() {
                    }

                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("archan", errorCode + errorSuffix);
                        if (prefs.getBoolean("goodbye", false)) {
                            Toast.makeText(context, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }

                    }

                    public void onAdClosed() {
                    }

                    // Counts under preloadPlacement plus the "tues" placement, as the loadAndShow
                    // handlers do with loadPlacement.
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + preloadPlacement;
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);

                    }

                    public void onAdOpened() {
                    }
                });
                adMobPreload.loadAd(adRequest);
            } else if (adNetwork.equals(facebookName)) {
                facebookPreload = new com.facebook.ads.InterstitialAd(activity, adUnitId);
                facebookPreload.setAdListener(new InterstitialAdListener() {
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    public void onInterstitialDismissed(Ad ad) {
                    }

                    public void onError(Ad ad, AdError adError) {
                        Log.e("archan", adError.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("goodbye", false)) {
                            Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    public void onAdLoaded(Ad ad) {
                    }

                    // Facebook clicks in this slot are also counted under preloadPlacement and the
                    // "tues" placement.
                    public void onAdClicked(Ad ad) {

                        SharedPreferences.Editor editor = prefs.edit();
                        String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + preloadPlacement;
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                        editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);

                    }

                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookPreload.loadAd();
            } else if (adNetwork.equals(unityName)) {
                String[] unityIds = adUnitId.split("#");
                // Reset before the split as in loadAndShow, but here a malformed id gives no
                // message.
                preloadGameId = "";
                preloadPlacementId = "";
                if (unityIds.length != 2) {
                } else {
                    preloadGameId = unityIds[0];
                    preloadPlacementId = unityIds[1];
                    // No field holds a Unity ad. isPreloaded later asks
                    // UnityAds.isReady(preloadPlacementId) instead.
                    if (!UnityAds.isReady(preloadPlacementId)) {
                        UnityAds.initialize(currentActivity, preloadGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                if (finishState == UnityAds.FinishState.COMPLETED) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    // Unity finishes in this slot are counted under loadPlacement, the
                                    // placement last given to loadAndShow, not under preloadPlacement.
                                    String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    editor.apply();

                                    prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {
                                } else if (finishState == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + loadPlacement;
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    key = "ivtools" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                                    editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("goodbye", false)) {
                                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        },prefs.getBoolean("goodbye", false));
                    }
                }


            } else if (prefs.getBoolean("goodbye", false)) {
                // Unlike loadAndShow, an unmatched network name here toasts the "sounds" text when
                // "goodbye" is true.
                Toast.makeText(context, context.getSharedPreferences("memorandum", Context.MODE_PRIVATE).getString("sounds", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Failures are printed, logged under the tag "archan" with the suffix, and toasted
            // when "goodbye" is true.
            System.out.println(e.getMessage());
            Log.e("archan", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns true only when the preloaded ad is ready and activity is of the same class
     * as the one that loaded it. It returns false for null activities, a different class, no load
     * yet, an unknown network, or any exception.
     */
    public static boolean isPreloaded(Activity activity) {
        if (currentActivity == null) {
            return false;
        } else if (activity == null) {
            return false;
        } else {
            prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
            // Compares getLocalClassName, so a new instance of the same activity class passes
            // while an activity of another class fails.
            if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName())) {
                return false;
            } else {
                try {
                    if (loadCount == 0) {
                        return false;
                    } else if (adNetwork.equals(adMobName)) {
                        if (adMobPreload == null) {
                            return false;
                        } else {
                            return adMobPreload.isLoaded();
                        }
                    } else if (adNetwork.equals(facebookName)) {
                        if (facebookPreload == null) {
                            return false;
                        } else {
                            return facebookPreload.isAdLoaded();
                        }
                    } else if (adNetwork.equals(unityName)) {
                        // Unity readiness comes from the SDK by placement id rather than from a
                        // slot field.
                        return UnityAds.isReady(preloadPlacementId);
                    } else {
                        if (prefs.getBoolean("goodbye", false)) {
                            Toast.makeText(appContext, prefs.getString("sounds", emptyString), Toast.LENGTH_LONG).show();
                        }

                        return false;
                    }
                } catch (Exception e) {
                    Log.e("archan", e.getMessage() + errorSuffix);
                    if (prefs.getBoolean("goodbye", false)) {
                        Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    return false;
                }
            }
        }
    }

    /**
     * Shows the preloaded ad. It needs an earlier preload or loadAndShow call from an
     * activity of the same class; otherwise currentActivity is null or differs, and nothing is
     * shown.
     */
    public static void showPreloaded(Activity activity, final long countdownMillis, String placement) {
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        // false tells showSelected to use the preload slot.
        useLoadedSlot = false;

        try {
            launchActivity = activity;
            appContext = activity.getApplicationContext();
            // A null currentActivity throws here and the catch reports it. An activity of a
            // different class gets the "zaire" text instead of an ad.
            if (!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName())) {
                if (prefs.getBoolean("goodbye", false)) {
                    Toast.makeText(appContext, prefs.getString("zaire", emptyString), Toast.LENGTH_LONG).show();
                }

            } else {
                shownPlacement = placement;
                SharedPreferences.Editor editor = prefs.edit();
                // Counts the show before the ad is displayed, under both this placement and the
                // "tues" placement. With a countdown, the count stands even if peggy never returns
                // RESULT_OK.
                String key = "campground" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + placement;
                editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                key = "campground" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
                editor.putLong(key, prefs.getLong(key, 0L) + 1L);
                editor.apply();

                prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
                // A nonzero countdownMillis goes through peggy first, and the ad is shown only when that
                // activity returns RESULT_OK to title. Zero shows the ad at once.
                if (countdownMillis != 0L) {
                    // The extras carry the countdown as "travelled" and the "wifi" preference
                    // string, and the request code ties the result back to onResult.
                    Intent intent = new Intent(appContext, peggy.class);
                    intent.putExtra("travelled", countdownMillis);

                    intent.putExtra("wifi", prefs.getString("wifi", emptyString));
                    // onResult is package-private, so the host activity's onActivityResult must
                    // call it from this package for the ad to appear.
                    launchActivity.startActivityForResult(intent, requestCode);
                } else {
                    showSelected();
                }
            }
        } catch (Exception e) {
            Log.e("archan", e.getMessage() + errorSuffix);
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Called when the loadAndShow ad has loaded. Same flow as showPreloaded, but for the first slot and
     * without the activity class check.
     */
    public static void showLoaded(Activity activity, final long countdownMillis, String placement) {
        prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
        // true tells showSelected to use the loadAndShow slot.
        useLoadedSlot = true;

        try {
            // Counts the show in the same two "campground" keys as showPreloaded.
            shownPlacement = placement;
            SharedPreferences.Editor editor = prefs.edit();
            String key = "campground" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + placement;
            editor.putLong(key, prefs.getLong(key, 0L) + 1L);
            key = "campground" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + prefs.getString("tues", emptyString);
            editor.putLong(key, prefs.getLong(key, 0L) + 1L);
            editor.apply();

            prefs = activity.getSharedPreferences("memorandum", Context.MODE_PRIVATE);
            if (countdownMillis != 0L) {
                SharedPreferences.Editor editor1 = prefs.edit();
                // Copies "reception" to "vectors" before peggy opens; showSelected later overwrites
                // "vectors" with "encourage" when the ad is shown.
                editor1.putString("vectors", prefs.getString("reception", emptyString)).apply();

                // Starts peggy from context and currentActivity, the values set by the last
                // loadAndShow. When called from onAdLoaded, the activity argument is that same
                // currentActivity.
                Intent intent = new Intent(context, peggy.class);
                intent.putExtra("travelled", countdownMillis);

                intent.putExtra("wifi", prefs.getString("wifi", emptyString));
                currentActivity.startActivityForResult(intent, requestCode);
            } else {
                showSelected();
            }
        } catch (Exception e) {
            // Exceptions here are only toasted, never logged.
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Releases both slots of the current network: AdMob slots by setting their fields to null,
     * Facebook ads through destroy. Unity and a null adNetwork need no work here.
     */
    public static void release(Activity activity) {
        try {
            if (adNetwork != null) {
                if (adNetwork.equals(adMobName)) {
                    if (adMobPreload != null) {
                        adMobPreload = null;
                    }
                    if (interstitialAd != null) {
                        interstitialAd = null;
                    }
                } else if (adNetwork.equals(facebookName)) {
                    if (facebookPreload != null) {
                        facebookPreload.destroy();
                    }
                    if (facebookAd != null) {
                        facebookAd.destroy();
                    }
                } else if (adNetwork.equals(unityName)) {
                } else if (prefs.getBoolean("goodbye", false)) {
                    Toast.makeText(activity, prefs.getString("sounds", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Errors are logged under "archan" and toasted through the given activity when
            // "goodbye" is true.
            Log.e("archan", e.getMessage());
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Completes a countdown show. Only the request code read in loadSettings together with
     * RESULT_OK leads to showSelected, so a canceled or unrelated result leaves the ad unshown.
     */
    static void onResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                showSelected();
            }
        }
    }

    /**
     * Shows whichever slot the last showPreloaded or showLoaded call selected through useLoadedSlot. Relies on
     * prefs and adNetwork set by earlier calls; a missing ad is skipped without a message.
     */
    static void showSelected() {
        try {
            // The "encourage" value is copied into "vectors" just before each show, replacing the
            // "reception" value that showLoaded put there before peggy.
            String temp = prefs.getString("encourage", emptyString);

            if (adNetwork.equals(adMobName)) {
                // A null slot is skipped, so nothing shows and no message appears.
                if (useLoadedSlot) {
                    if (interstitialAd != null) {
                        prefs.edit().putString("vectors", temp).apply();
                        interstitialAd.show();
                    }

                } else if (adMobPreload != null) {
                    prefs.edit().putString("vectors", temp).apply();
                    adMobPreload.show();
                }
            } else if (adNetwork.equals(facebookName)) {
                if (useLoadedSlot) {
                    if (facebookAd != null) {
                        prefs.edit().putString("vectors", temp).apply();
                        facebookAd.show();
                    }

                } else if (facebookPreload != null) {
                    prefs.edit().putString("vectors", temp).apply();
                    facebookPreload.show();
                }
            } else if (adNetwork.equals(unityName)) {
                // Unity has no slot object, so the flag only picks which placement id to show on
                // currentActivity.
                if (useLoadedSlot) {
                    prefs.edit().putString("vectors", temp).apply();

                    UnityAds.show(currentActivity,unityPlacementId);
                } else {
                    prefs.edit().putString("vectors", temp).apply();
                    UnityAds.show(currentActivity,preloadPlacementId);
                }
            } else if (prefs.getBoolean("goodbye", false)) {
                // An unmatched network name toasts "sounds" through appContext, which only
                // showPreloaded sets.
                Toast.makeText(appContext, prefs.getString("sounds", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Errors are logged under "archan" and toasted when "goodbye" is true.
            Log.e("archan", e.getMessage());
            if (prefs.getBoolean("goodbye", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }
}
