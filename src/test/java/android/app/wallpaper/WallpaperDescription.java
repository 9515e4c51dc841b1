package android.app.wallpaper;

/**
 * Host fix for the tests, not app code: a class of Android 16 that Robolectric 4.18.1's
 * WallpaperManager shadow names in its methods, so that WallpaperManager loads on SDK 35.
 */
public final class WallpaperDescription {
}
