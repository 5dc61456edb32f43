// Stand-in for Unity Ads (the ad service cannot be had here). initialize makes ready every placement
// asked about with isReady and reports each to the listener; show reports start and a completed
// finish, or an error for a placement that is not ready. Callbacks come on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { SHOW_ERROR }

    private static final Set<String> asked = new HashSet<String>();
    private static final Set<String> ready = new HashSet<String>();
    private static IUnityAdsListener listener;

    public static synchronized boolean isReady(String placementId) {
        asked.add(placementId);
        return ready.contains(placementId);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        post(new Runnable() {
            @Override
            public void run() {
                for (String placementId : asked.toArray(new String[0])) {
                    if (ready.add(placementId)) {
                        listener.onUnityAdsReady(placementId);
                    }
                }
            }
        });
    }

    public static void show(Activity activity, final String placementId) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!ready.contains(placementId)) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, placementId);
                } else {
                    listener.onUnityAdsStart(placementId);
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
