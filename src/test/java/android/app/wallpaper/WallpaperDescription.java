// The host's part, not the app's: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class,
// which android-all 35 lacks.
package android.app.wallpaper;

public final class WallpaperDescription {
}
