/*
 * Reads a bundled asset as text; BaseApplication.onCreate must have run first, or the !! throws.
 */
package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication

object LoadAssetUtils {
    /**
     * The whole asset as UTF-8 text.
     */
    fun loadJSONFromAsset(name: String): String =
        BaseApplication.application!!.assets.open(name).bufferedReader().use { it.readText() }
}
