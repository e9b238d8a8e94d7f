/*
 * Writes bitmaps into the shared image collection through MediaStore.
 */
package com.lansadex.lib_base.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

object MediaUtils {
    /**
     * Saves the bitmap as a PNG in the gallery, then calls back (true, its uri) or (false, null).
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, callback: (Boolean, Uri?) -> Unit) {
        val values = ContentValues().apply {
            // The time in milliseconds keeps file names apart between saves.
            put(MediaStore.Images.Media.DISPLAY_NAME, "wallpaper_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // A null insert, a null stream or any exception ends as a null uri, so every failure
        // reaches the callback as false.
        val uri = runCatching {
            val resolver = context.contentResolver
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!.also { uri ->
                resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }.getOrNull()
        // The callback is called synchronously, on the caller's thread.
        callback(uri != null, uri)
    }
}
