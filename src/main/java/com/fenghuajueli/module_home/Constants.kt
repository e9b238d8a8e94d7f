/*
 * Two base addresses for image requests, one for wallpaper thumbnails and one for stickers; both
 * point at the same server.
 */
package com.fenghuajueli.module_home

/**
 * Where wallpaper thumbnails and sticker images are fetched from: here the placeholder image
 * server in stubs/ on this machine.
 */
object Constants {
    const val BASE_URL = "http://127.0.0.1:18080/"
    const val STICKER_URL = "http://127.0.0.1:18080/"
}
