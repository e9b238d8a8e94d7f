/*
 * Room database holding the single wallpaper table, opened lazily as one shared instance through
 * getInstance.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [WallpaperEntity::class], version = 1)
abstract class WallpaperDatabase : RoomDatabase() {

    abstract fun wallpaperDao(): WallpaperDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var instance: WallpaperDatabase? = null

        /** Built once; on first open it is copied from the bundled wallpaper.db asset. */
        fun getInstance(): WallpaperDatabase = instance ?: synchronized(this) {
            // Checked again inside the lock so that two threads racing past the first check build
            // only one database; BaseApplication.application must already be set.
            instance ?: Room.databaseBuilder(
                BaseApplication.application!!, WallpaperDatabase::class.java, "wallpaper.db"
            ).createFromAsset("wallpaper.db")
                .fallbackToDestructiveMigration()
                .build().also { instance = it }
        }
    }
}
