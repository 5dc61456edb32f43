package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** What the tests need of the host: starting the app and its screens as Android does. */
final class AppHost {
    /** popup + grass in res/raw/coaxial. */
    static final String REMOTE = "wallpapers/settings";

    /** The app is a fresh process in each test: harishchandra's statics and the database start empty. */
    static void freshProcess() throws Exception {
        for (Field f : harishchandra.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, f.getType() == int.class ? 0 : f.getType() == boolean.class ? false
                        : Arrays.asList("unityGameId", "unityPlacementId", "preloadGameId", "preloadPlacementId").contains(f.getName()) ? "" : null);
            }
        }
        FirebaseDatabase.getInstance().getReference(REMOTE).setValue(null);
    }

    /** Starts the launcher activity, as the launcher does. */
    static ActivityController<strange> launch() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<strange> controller = Robolectric.buildActivity(strange.class, intent).setup();
        settle();
        return controller;
    }

    /** Opens the screen that from started last. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        settle();
        return controller;
    }

    /** A store app with the package the settings name ("sooner"), handling market:// links. */
    static void installStore() {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that a screen shows in the view with this id. */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("memorandum", 0);
    }

    /** Settings like the built-in defaults, with the gallery's ad after fewer views. */
    static museums settings() {
        museums barrel = new museums();
        barrel.ordered = 100;
        barrel.ready = 2;
        barrel.fisting = 2;
        barrel.ears = 3;
        barrel.japendra = "release";
        barrel.ravindrasvarup = "rate";
        barrel.callaway = "apps";
        barrel.occurred = "developer?id=Example+Developer";
        return barrel;
    }

    /** What an earlier run left cached. */
    static void cache(long version, museums barrel) {
        prefs().edit().putString("billed", new Gson().toJson(barrel)).putLong("backward", version).commit();
    }

    static void publish(long version, museums barrel) {
        violating node = new violating();
        node.boys = version;
        node.barrel = barrel;
        FirebaseDatabase.getInstance().getReference(REMOTE).setValue(node);
    }
}
