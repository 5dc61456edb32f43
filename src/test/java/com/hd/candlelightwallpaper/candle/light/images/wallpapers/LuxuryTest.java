/*
 * Checks the dialog that opens after a wallpaper is set. It covers the dialog's texts, the open
 * button (rate first, then more apps), the choice between store and web, the link used when
 * callaway is "Web", and how the continue button hides after repeated sets. afterSet() launches
 * the app once per test and reuses it, so each call adds one more set in the same process, which
 * the count test depends on.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LuxuryTest {
    /**
     * The market-form rate link, used when a store app is installed.
     */
    static final String RATE = "market://details?id=com.hd.candlelightwallpaper.candle.light.images.wallpapers";
    strange app;

    @Before
    public void fresh() throws Exception {
        AppHost.freshProcess();
    }

    ActivityController<luxury> afterSet() {
        // Launches only once per test, so later calls reuse the same launcher and its counts add
        // up.
        if (app == null) {
            app = AppHost.launch().get();
        }
        app.findViewById(R.id.granny).performClick();
        return AppHost.follow(app, luxury.class);
    }

    @Test
    public void showsItsTextsAndTheRatingBar() {
        luxury dialog = afterSet().get();
        assertEquals("Wallpapers", AppHost.text(dialog, R.id.phosphate));
        assertEquals("The wallpaper is set", AppHost.text(dialog, R.id.talin));
        assertEquals("Do you like these wallpapers? Rate us", AppHost.text(dialog, R.id.trader));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.kalith).getVisibility());
        assertEquals("Rate us", AppHost.text(dialog, R.id.ment));
        assertEquals("Continue", AppHost.text(dialog, R.id.malhar));
    }

    @Test
    public void openRatesInTheStoreAppFirstThenOpensMoreApps() {
        AppHost.installStore();
        luxury dialog = afterSet().get();
        dialog.findViewById(R.id.ment).performClick();
        Intent rate = shadowOf(dialog).getNextStartedActivity();
        assertEquals("com.android.vending", rate.getComponent().getPackageName());
        assertEquals(RATE, rate.getDataString());
        // The rate press is counted under "about"; after it, the next press opens more apps.
        assertEquals(1, AppHost.prefs().getLong("about", 0));

        dialog.findViewById(R.id.ment).performClick();
        AppHost.follow(dialog, darling.class);
    }

    @Test
    public void withoutTheStoreAppTheRatePageOpensOnTheWeb() {
        luxury dialog = afterSet().get();
        dialog.findViewById(R.id.ment).performClick();
        Intent rate = shadowOf(dialog).getNextStartedActivity();
        // Without a store app the intent stays implicit and carries the web address.
        assertNull(rate.getComponent());
        assertEquals("https://play.google.com/store/apps/details?id=com.hd.candlelightwallpaper.candle.light.images.wallpapers", rate.getDataString());
    }

    @Test
    public void aMatchingCallawayOpensTheContractsLinkAndComingBackCloses() {
        museums cached = AppHost.settings();
        cached.callaway = "Web";
        // This test has no Play services shadow, so launch applies this cache of version 100
        // instead of reading the database.
        AppHost.cache(100, cached);
        ActivityController<luxury> controller = afterSet();
        luxury dialog = controller.get();
        dialog.findViewById(R.id.ment).performClick();
        // Discards the rate intent from the first press.
        shadowOf(dialog).getNextStartedActivity();
        dialog.findViewById(R.id.ment).performClick();
        Intent link = shadowOf(dialog).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", link.getDataString());
        // The flags must equal NEW_TASK exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, link.getFlags());
        assertEquals("link", AppHost.prefs().getString("vectors", ""));

        // Returning to the dialog after the link closes it.
        controller.pause().resume();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void continueHidesOnceSetsPassTheConfiguredCount() {
        // Three sets in the same launcher. Each time continue is still shown, and the institut
        // button closes the dialog.
        for (int set = 1; set <= 3; set++) {
            luxury dialog = afterSet().get();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.malhar).getVisibility());
            dialog.findViewById(R.id.institut).performClick();
            assertTrue(dialog.isFinishing());
        }
        luxury fourth = afterSet().get();
        // On the fourth set continue is gone, and the open button loses its right alignment and is
        // centered.
        assertEquals(View.GONE, fourth.findViewById(R.id.malhar).getVisibility());
        int[] rules = ((RelativeLayout.LayoutParams) fourth.findViewById(R.id.ment).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_IN_PARENT]);
    }

    @Test
    public void continueWithNoAdReadyCloses() {
        luxury dialog = afterSet().get();
        // With no ad loaded, continue just closes the dialog.
        dialog.findViewById(R.id.malhar).performClick();
        assertTrue(dialog.isFinishing());
    }
}
