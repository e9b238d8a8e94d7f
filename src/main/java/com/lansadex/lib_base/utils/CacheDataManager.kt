/*
 * Sizes are summed recursively over both directories and formatted for display; clearing removes
 * each directory's children.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** Measures and clears the app's cache directories (cacheDir and externalCacheDir). */
object CacheDataManager {

    /**
     * Any exception while walking the files comes back as a failure Result rather than being
     * thrown.
     */
    fun getTotalCacheSize(context: Context): Result<String> = runCatching {
        format(dirs(context).sumOf { size(it) })
    }

    /** Deletes what the cache directories hold; the directories stay. */
    fun clearAllCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun dirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A directory whose listFiles gives null counts as 0.
     */
    private fun size(f: File): Long =
        if (f.isDirectory) f.listFiles()?.sumOf { size(it) } ?: 0L else f.length()

    private fun format(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var v = bytes.toDouble()
        var i = 0
        // Divides by 1024 until the value is under 1024 or the unit is TB: 1536 bytes gives
        // "1.50KB", and 500 bytes gives "500B".
        while (v >= 1024 && i < units.size - 1) {
            v /= 1024
            i++
        }
        return if (i == 0) "${bytes}B" else String.format(Locale.US, "%.2f%s", v, units[i])
    }
}
