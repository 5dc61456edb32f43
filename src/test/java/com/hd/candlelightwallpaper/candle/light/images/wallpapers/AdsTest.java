/*
 * Drives the app's ad flow end to end under Robolectric. Each test resets the process, writes an
 * ad spec into one settings field, publishes the settings as remote version 200 and launches the
 * launcher activity. It then checks the day's show and click counts that harishchandra reports,
 * and the screen marker the app writes under "vectors" in the preferences ("countdown", "ad" or
 * "main"). The order of launch, settle and lifecycle calls decides what each assertion sees. The
 * class config makes the device report Google Play services as available, so the remote settings
 * are read.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Ad specs are "day's shows, countdown ms, day's clicks, taps before, every n taps, cap, network, id". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayServices.class, instrumentedPackages = "com.google.android.gms.common.GooglePlayServicesUtilLight")
public class AdsTest {
    /**
     * Fresh settings for each test; a test changes one spec field before launch() publishes them.
     */
    museums settings;

    @Before
    public void fresh() throws Exception {
        // Runs before any settings or launch, so static ad state and the remote node from an
        // earlier test do not carry over.
        AppHost.freshProcess();
        settings = AppHost.settings();
    }

    /** The app starts with settings published as a newer remote version. */
    ActivityController<strange> launch() {
        // Version 200 is newer than the built-in defaults (version 100), so the published settings
        // are fetched and applied at launch.
        AppHost.publish(200, settings);
        return AppHost.launch();
    }

    static String marker() {
        // Gives an empty string when no marker has been written yet, so comparisons never meet
        // null.
        return AppHost.prefs().getString("vectors", "");
    }

    @Test
    public void anAdMobStartAdShowsAfterTheCountdownAndIsCountedForTheDay() {
        // Spec: 5 shows a day, a 3000 ms countdown, no taps before and every tap, so the first
        // launch shows the ad after a countdown.
        settings.peugeot21 = "5, 3000, 5, 0, 1, 1000, AdMob, ca-app-pub-1/1";
        strange app = launch().get();
        // A single show raises both the per-placement count and the "total" count.
        assertEquals(1, harishchandra.showsToday(app, "launch"));
        assertEquals(1, harishchandra.showsToday(app, "total"));

        // The countdown is started for a result, and Robolectric only records it, so the test
        // builds it from the recorded intent.
        Intent countdown = shadowOf(app).getNextStartedActivityForResult().intent;
        peggy screen = Robolectric.buildActivity(peggy.class, countdown).setup().get();
        // The countdown text is the first child of the content view's root.
        TextView text = (TextView) ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("Your ad starts in a moment", text.getText().toString());
        assertEquals("countdown", marker());
        // Advancing the main looper by the spec's 3000 ms lets the countdown finish itself with
        // RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().hasExtra("countdown_done"));

        // Hands the countdown's result back to the launcher. Only after this does the marker move
        // from countdown to ad.
        shadowOf(app).receiveResult(countdown, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals("ad", marker());
    }

    @Test
    public void aFacebookPreloadIsShownWhileBrowsingAndPreloadedAgainOnReturn() {
        settings.ready = 3;
        settings.peugeot22 = "5, 0, 5, 0, 1, 1000, facebook, fb-browse";
        ActivityController<strange> controller = launch();
        strange app = controller.get();
        // The preload happens during launch, before any browsing.
        assertTrue(harishchandra.isPreloaded(app));
        Gallery gallery = (Gallery) app.findViewById(R.id.ramprasad);
        int views = 0;
        // Selections cycle 1, 2, 0, … so every step changes the selected item. The bound of 20
        // ends the loop if the ad never shows.
        while (harishchandra.showsToday(app, "browse") == 0 && views < 20) {
            gallery.setSelection(++views % 3);
            AppHost.settle();
        }
        // The ad must need more than one view and must come before the bound.
        assertTrue(views > 1 && views < 20);
        assertEquals("ad", marker());
        // Showing the preloaded ad uses it up.
        assertFalse(harishchandra.isPreloaded(app));

        // A pause and resume preloads again.
        controller.pause().resume();
        AppHost.settle();
        assertTrue(harishchandra.isPreloaded(app));

        // Destroying the launcher drops the preload.
        controller.pause().stop().destroy();
        assertFalse(harishchandra.isPreloaded(app));
    }

    @Test
    public void theStartAdFollowsTheTapPatternAcrossLaunches() {
        // One tap before, then every second tap: launches 1 to 4 give skip, ad, skip, ad, which is
        // the pattern asserted below.
        settings.peugeot21 = "5, 0, 5, 1, 2, 1000, admob, ca-app-pub-1/1";
        StringBuilder shown = new StringBuilder();
        for (int launch = 1; launch <= 4; launch++) {
            ActivityController<strange> controller = launch();
            shown.append(marker().equals("ad") ? "ad " : "- ");
            // freshProcess is not called between launches, so harishchandra's statics and the
            // preferences keep the tap count across them.
            controller.pause().stop().destroy();
        }
        assertEquals("- ad - ad ", shown.toString());
    }

    @Test
    public void aUnityStartAdShowsAndCountsItsFinish() {
        // The unity id is a game id and a placement joined by #.
        settings.peugeot21 = "5, 0, 5, 0, 1, 1000, unity, 1234#startVideo";
        strange app = launch().get();
        // The ad's finish is counted as a click for the launch placement.
        assertEquals(1, harishchandra.clicksToday(app, "launch"));
    }

    @Test
    public void aUnityAdLoadingWhenThePreloadIsCheckedStillShows() {
        settings.peugeot22 = "5, 0, 5, 0, 1, 1000, unity, 1234#preloadVideo";
        strange app = launch().get();
        // A second load-and-show arrives while the launch's preload is still held. The preload
        // stays, and once the looper settles the dialog_first click is counted.
        harishchandra.loadAndShow("1234#exitVideo", app, 0L, "dialog_first");
        assertTrue(harishchandra.isPreloaded(app));
        AppHost.settle();
        assertEquals(1, harishchandra.clicksToday(app, "dialog_first"));
    }

    @Test
    public void aMalformedUnityIdShowsNothing() {
        // With no # in the id nothing shows, no click is counted and the marker stays main.
        settings.peugeot21 = "5, 0, 5, 0, 1, 1000, unity, 1234";
        strange app = launch().get();
        assertEquals(0, harishchandra.clicksToday(app, "launch"));
        assertEquals("main", marker());
    }

    @Test
    public void aSpecWhoseDailyLimitIsReachedShowsNothing() {
        // A limit of 1 show a day, which the first launch uses up.
        settings.peugeot21 = "1, 0, 5, 0, 1, 1000, admob, ca-app-pub-1/1";
        ActivityController<strange> first = launch();
        assertEquals("ad", marker());
        first.pause().stop().destroy();

        // Relaunches without publishing again. The day's count from the first launch carries over,
        // so this launch shows nothing.
        strange again = AppHost.launch().get();
        assertEquals(1, harishchandra.showsToday(again, "launch"));
        assertEquals("main", marker());
    }

    @Test
    public void theDialogAndMoreAppsScreensGateTheirOwnAds() {
        // Each of these three specs gates one of the counts asserted below.
        settings.peugeot31 = "5, 0, 5, 0, 1, 1000, admob, ca-exit";
        settings.peugeot32 = "5, 0, 5, 0, 1, 1000, admob, ca-next";
        settings.peugeot41 = "5, 0, 5, 0, 1, 1000, admob, ca-apps";
        strange app = launch().get();
        // Setting the wallpaper opens the dialog, whose first ad show is counted.
        app.findViewById(R.id.granny).performClick();
        ActivityController<luxury> dialog = AppHost.follow(app, luxury.class);
        assertEquals(1, harishchandra.showsToday(app, "dialog_first"));
        assertEquals("Thanks for using the app", AppHost.text(dialog.get(), R.id.trader));

        // Continue shows the second ad and leaves the dialog open.
        dialog.get().findViewById(R.id.malhar).performClick();
        assertEquals(1, harishchandra.showsToday(app, "dialog_second"));
        assertFalse(dialog.get().isFinishing());

        // Here the open button goes straight to the more-apps screen and counts its show.
        dialog.get().findViewById(R.id.ment).performClick();
        AppHost.follow(dialog.get(), darling.class);
        assertEquals(1, harishchandra.showsToday(app, "more_apps"));

        // Returning to the dialog after the more-apps screen closes it.
        dialog.pause().resume();
        assertTrue(dialog.get().isFinishing());
    }
}
