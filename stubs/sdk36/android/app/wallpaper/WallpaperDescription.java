package android.app.wallpaper;

/**
 * An SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its methods; SDK 35
 * lacks it, so WallpaperManager fails to load without this (a compile SDK 36 jar would give it).
 */
public final class WallpaperDescription {
}
