/*
 * Checks the more-apps screen: its eight app names, images that open a web or store page, and its
 * share and close controls. Each test reaches the screen as a user would: it sets a wallpaper,
 * opens the dialog and presses the dialog's open button twice.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarlingTest {
    darling screen;

    /** More apps opens from the dialog's open button once the app was rated. */
    @Before
    public void open() throws Exception {
        AppHost.freshProcess();
        strange app = AppHost.launch().get();
        app.findViewById(R.id.granny).performClick();
        luxury dialog = AppHost.follow(app, luxury.class).get();
        dialog.findViewById(R.id.ment).performClick();
        // Discards the rate intent from the first press, so that follow() reads the start made by
        // the second press.
        shadowOf(dialog).getNextStartedActivity();
        dialog.findViewById(R.id.ment).performClick();
        screen = AppHost.follow(dialog, darling.class).get();
    }

    @Test
    public void showsTheEightAppsWithTheirNames() {
        assertEquals("More apps", AppHost.text(screen, R.id.biology));
        // View ids and expected names are paired by index.
        int[] names = {R.id.renamed, R.id.elaborate, R.id.danta, R.id.indexed, R.id.glitter, R.id.exhibits, R.id.scrap, R.id.recorded};
        String[] expected = {"Sunset", "Ocean", "Forest", "Snow", "Flower", "Star", "Rain", "Autumn"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(expected[i] + " Wallpapers", AppHost.text(screen, names[i]));
        }
        assertEquals("Free download", AppHost.text(screen, R.id.jayachand));
    }

    @Test
    public void anAppsImageOpensItsWebPageOrItsStorePage() {
        screen.findViewById(R.id.broccoli).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        // With no store app installed the intent is implicit and carries the web page address.
        assertNull(web.getComponent());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sunset.wallpapers", web.getDataString());

        // Once a store app handles market links, the intent resolves to it and uses the market
        // scheme.
        AppHost.installStore();
        // This image belongs to the autumn app, while the first image belonged to the sunset app.
        screen.findViewById(R.id.prix).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.android.vending", store.getComponent().getPackageName());
        assertEquals("market://details?id=com.example.autumn.wallpapers", store.getDataString());
    }

    @Test
    public void shareSendsThisAppsLinkAndCloseFinishes() {
        // clickMenuItem returns true only when the activity handles the item.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared link names this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.hd.candlelightwallpaper.candle.light.images.wallpapers",
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.continuum).performClick();
        assertTrue(screen.isFinishing());
    }
}
