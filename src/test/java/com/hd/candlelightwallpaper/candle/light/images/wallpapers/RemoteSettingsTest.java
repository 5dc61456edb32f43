/*
 * Checks how launch chooses between the built-in settings, a copy cached in preferences and the
 * remote database node. An empty node gets the defaults published, a newer remote version is
 * fetched, cached and applied, and without Play services the cache is used. Only the tests with
 * the Play services shadow reach the database, so the others depend on the cache alone.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    @Before
    public void fresh() throws Exception {
        AppHost.freshProcess();
    }

    /**
     * Reads the node once. The listener runs when the main looper settles, so the array is filled
     * before return, or stays null if nothing was delivered.
     */
    static violating remote() {
        final violating[] read = new violating[1];
        FirebaseDatabase.getInstance().getReference(AppHost.REMOTE).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                read[0] = dataSnapshot.getValue(violating.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        AppHost.settle();
        return read[0];
    }

    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common.GooglePlayServicesUtilLight")
    public void anEmptyDatabaseGetsTheBuiltInDefaults() {
        AppHost.launch();
        violating published = remote();
        // The built-in defaults carry version 100.
        assertEquals(100, published.boys);
        assertEquals("release", published.barrel.japendra);
        assertEquals(100, published.barrel.ordered);
        // The version is also written to the cache key.
        assertEquals(100, AppHost.prefs().getLong("backward", 0));
    }

    @Test
    @Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common.GooglePlayServicesUtilLight")
    public void aNewerRemoteVersionIsFetchedCachedAndApplied() {
        museums newer = AppHost.settings();
        newer.japendra = "debug";
        AppHost.publish(200, newer);
        AppHost.launch();
        assertEquals(200, AppHost.prefs().getLong("backward", 0));
        // The cache holds the newer settings as JSON.
        assertEquals("debug", new Gson().fromJson(AppHost.prefs().getString("billed", ""), museums.class).japendra);
        // "goodbye" is true when cached or fetched settings were applied.
        assertTrue(AppHost.prefs().getBoolean("goodbye", false));
    }

    @Test
    public void withoutPlayServicesTheCacheIsAppliedAndNothingIsRead() {
        museums cached = AppHost.settings();
        cached.japendra = "debug";
        AppHost.cache(100, cached);
        // Version 200 is published but never read, so the cached version stays at 100.
        AppHost.publish(200, AppHost.settings());
        AppHost.launch();
        assertTrue(AppHost.prefs().getBoolean("goodbye", false));
        assertEquals(100, AppHost.prefs().getLong("backward", 0));
    }

    @Test
    public void anOlderCacheIsNotApplied() {
        museums cached = AppHost.settings();
        cached.japendra = "debug";
        // Version 50 is older than the built-in 100, so this cache is skipped.
        AppHost.cache(50, cached);
        AppHost.launch();
        assertFalse(AppHost.prefs().getBoolean("goodbye", false));
    }
}
