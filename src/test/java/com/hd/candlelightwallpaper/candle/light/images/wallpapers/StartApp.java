package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start, not a test: Robolectric (the host) launches the app's launcher activity as Android
 * does and prints what its screen shows. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        strange app = (strange) Robolectric.buildActivity(strange.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher activity: " + launch.getComponent().getShortClassName());
        System.out.println("Wallpapers in the gallery: " + ((Gallery) app.findViewById(R.id.ramprasad)).getCount());
        System.out.println("Preview holds an image: " + (((ImageView) app.findViewById(R.id.suppress)).getDrawable() != null));
        for (int id : new int[] {R.id.granny, R.id.crystal, R.id.worldcat}) {
            System.out.println("Button: " + ((Button) app.findViewById(id)).getText());
        }
    }
}
