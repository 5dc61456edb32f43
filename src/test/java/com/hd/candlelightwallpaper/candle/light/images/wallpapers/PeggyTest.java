/*
 * Checks that the countdown screen, started without a time in its intent, stays open through a
 * minute of main-looper time.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The countdown with a time is tested where an ad opens it (AdsTest). */
@RunWith(RobolectricTestRunner.class)
public class PeggyTest {
    @Test
    public void withoutATimeTheCountdownStays() {
        peggy screen = Robolectric.buildActivity(peggy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(screen.isFinishing());
    }
}
