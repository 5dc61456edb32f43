package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric (the host) launches the app's launcher activity as Android
 * does and prints what its screen shows. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        strange app = AppHost.launch().get();
        System.out.println("Launcher activity: " + app.getIntent().getComponent().getShortClassName());
        System.out.println("Wallpapers in the gallery: " + ((Gallery) app.findViewById(R.id.ramprasad)).getCount());
        System.out.println("Preview holds an image: " + (((ImageView) app.findViewById(R.id.suppress)).getDrawable() != null));
        for (int id : new int[] {R.id.granny, R.id.crystal, R.id.worldcat}) {
            System.out.println("Button: " + ((Button) app.findViewById(id)).getText());
        }
    }
}
