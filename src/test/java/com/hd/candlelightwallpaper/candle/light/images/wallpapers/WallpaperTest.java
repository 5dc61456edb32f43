/*
 * Checks the launcher's wallpaper gallery and its three buttons. Selecting an item decodes its
 * full image into the preview. Set applies the image and opens the dialog. Save copies it into
 * Downloads and registers it with the media store. Share writes a PNG into the cache and offers it
 * through the content provider. Each test starts with a fresh process and launch, so counters in
 * the preferences begin at zero.
 */
package com.hd.candlelightwallpaper.candle.light.images.wallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    strange app;
    Gallery gallery;

    @Before
    public void start() throws Exception {
        AppHost.freshProcess();
        app = AppHost.launch().get();
        gallery = (Gallery) app.findViewById(R.id.ramprasad);
    }

    /**
     * The preview updates through the gallery's listener on the main looper, so the looper is
     * idled after each selection.
     */
    void select(int position) {
        gallery.setSelection(position);
        AppHost.settle();
    }

    void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void startShowsOneThumbnailPerArrayEntryFromTheSettings() {
        // The gallery has one item for each entry of the raiders array.
        assertEquals(app.getResources().getStringArray(R.array.raiders).length, gallery.getCount());
        ImageView first = (ImageView) gallery.getSelectedView();
        assertEquals(R.drawable.candle_red_thumb, shadowOf(first.getDrawable()).getCreatedFromResId());
        // "samvath" is 1 after the first launch.
        assertEquals(1, AppHost.prefs().getLong("samvath", 0));
        // The key is "felt" followed by the value stored under "screaming", and it must hold a
        // number from 1 to 100.
        long cap = AppHost.prefs().getLong("felt" + AppHost.prefs().getString("screaming", ""), 0);
        assertTrue(cap >= 1 && cap <= 100);
    }

    @Test
    public void selectingAnItemDecodesItsFullImageIntoThePreview() {
        select(2);
        BitmapDrawable preview = (BitmapDrawable) ((ImageView) app.findViewById(R.id.suppress)).getDrawable();
        // Position 2 is the blue candle; the bitmap records which resource it was decoded from.
        assertEquals(R.drawable.candle_blue, shadowOf(preview.getBitmap()).getCreatedFromResId());
    }

    @Test
    public void setWallpaperSetsTheSelectedImageAndOpensTheDialog() {
        select(1);
        app.findViewById(R.id.granny).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // "balances" is 1 after one set.
        assertEquals(1, AppHost.prefs().getLong("balances", 0));
        luxury dialog = AppHost.follow(app, luxury.class).get();
        assertEquals("The wallpaper is set", AppHost.text(dialog, R.id.talin));
    }

    @Test
    public void saveCopiesTheImageIntoDownloadsAndRegistersIt() throws Exception {
        grantStorage();
        select(1);
        app.findViewById(R.id.crystal).performClick();
        assertSaved();
    }

    @Test
    public void saveWithoutPermissionAsksForItAndGoesOnWhenGranted() throws Exception {
        select(1);
        app.findViewById(R.id.crystal).performClick();
        // The save press asks for storage permission instead of saving, and only the first
        // requested permission is checked.
        String[] asked = shadowOf(app).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // The permission is granted before the callback, so the save goes ahead when the result
        // arrives.
        grantStorage();
        app.onRequestPermissionsResult(0, asked, new int[] {PackageManager.PERMISSION_GRANTED, 0, 0});
        assertSaved();
    }

    @Test
    public void savingTheSameWallpaperAgainReplacesTheEarlierCopy() throws Exception {
        grantStorage();
        select(1);
        app.findViewById(R.id.crystal).performClick();
        // Saving twice leaves one file whose bytes still match the resource.
        app.findViewById(R.id.crystal).performClick();
        assertCopied();
    }

    File assertCopied() throws Exception {
        // The saved name is "Candle_" plus the resource name plus ".png"; position 1 is
        // candle_green.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Candle_candle_green.png");
        InputStream original = app.getResources().openRawResource(R.drawable.candle_green);
        // The buffer is sized by available() and filled with a single read.
        byte[] expected = new byte[original.available()];
        original.read(expected);
        assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));
        return saved;
    }

    void assertSaved() throws Exception {
        File saved = assertCopied();
        // The first insert into the content resolver registers the file with the media store.
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals(saved.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("image/*", insert.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // "nuclei" is 1 after one save.
        assertEquals(1, AppHost.prefs().getLong("nuclei", 0));
        luxury dialog = AppHost.follow(app, luxury.class).get();
        assertEquals("Saved to Downloads as Candle_candle_green.png", AppHost.text(dialog, R.id.talin));
    }

    @Test
    public void shareWritesThePngToTheCacheAndOffersItThroughTheProvider() {
        grantStorage();
        select(2);
        app.findViewById(R.id.worldcat).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share wallpaper via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is made of the provider's authority and the images path.
        assertEquals("content://com.hd.candlelightwallpaper.candle.light.images.wallpapers/images/image.png", uri.toString());
        assertEquals("image/png", send.getType());
        // The PNG is written into the cache directory, so the file's length is positive.
        assertTrue(new File(app.getCacheDir(), "images/image.png").length() > 0);
    }
}
