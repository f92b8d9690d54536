package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 type in its methods, and SDK 35's
 * android-all lacks it, so WallpaperManager cannot load there. Only its name is needed, on the test
 * class path (robolectric issue 11520).
 */
public final class WallpaperDescription {
}
