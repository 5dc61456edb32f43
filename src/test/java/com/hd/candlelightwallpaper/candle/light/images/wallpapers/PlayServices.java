package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a device with Google Play services. Use with
 * instrumentedPackages naming that class.
 */
@Implements(className = "com.google.android.gms.common.GooglePlayServicesUtilLight", isInAndroidSdk = false)
public class PlayServices {
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return 0;
    }
}
