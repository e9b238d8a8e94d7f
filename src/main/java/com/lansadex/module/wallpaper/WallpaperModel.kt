/*
 * Wraps the wallpaper DAO for screens: each method starts a coroutine in the view model's scope
 * and hands the result to a callback, so the work stops when the model is cleared.
 */
package com.lansadex.module.wallpaper

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.local.WallpaperDatabase
import com.lansadex.module.wallpaper.local.WallpaperEntity
import kotlinx.coroutines.launch

/**
 * Room runs the queries off the main thread; the callbacks run on the main thread.
 */
class WallpaperModel : BaseViewModel() {

    /**
     * A getter, not a stored field: every access goes through WallpaperDatabase.getInstance, which
     * returns the same built database each time.
     */
    private val dao get() = WallpaperDatabase.getInstance().wallpaperDao()

    fun getAllWallpaper(callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch { callback(dao.getAll()) }
    }

    fun getDataByClassify(classify: String, callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch { callback(dao.getByClassify(classify)) }
    }

    fun getAllClassify(callback: (List<String>) -> Unit) {
        viewModelScope.launch { callback(dao.getClassifies()) }
    }

    /** Calls back again after every change, until the model is cleared. */
    fun getAllCollect(callback: (List<WallpaperEntity>) -> Unit) {
        viewModelScope.launch { dao.flowCollect().collect { callback(it) } }
    }

    /** Sets the collect flag of those ids; true on success. */
    fun unCollect(collect: Boolean, ids: List<Int>, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // The callback reports whether the update threw, not how many rows changed: ids that
            // match no row still give true.
            val ok = try {
                dao.setCollect(collect, ids)
                true
            } catch (e: Exception) {
                false
            }
            callback(ok)
        }
    }
}
