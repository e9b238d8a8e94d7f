/*
 * Room database for the custom_wallpaper table, built once per process on first access and shared
 * through getInstance().
 */
package com.lansadex.module_home.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [CustomWallpaperEntity::class], version = 1)
abstract class CustomWallpaperDatabase : RoomDatabase() {

    abstract val dao: CustomWallpaperDao

    companion object {
        /**
         * Kotlin's default lazy is already synchronized, so the database is built exactly once.
         * BaseApplication.application must be set before the first call, or the !! throws.
         */
        private val instance: Lazy<CustomWallpaperDatabase> = lazy {
            synchronized(CustomWallpaperDatabase) {
                Room.databaseBuilder(
                    BaseApplication.application!!,
                    CustomWallpaperDatabase::class.java,
                    "custom_wallpaper.db"
                ).build()
            }
        }

        /**
         * Callers reach the dao through this shared instance.
         */
        fun getInstance(): CustomWallpaperDatabase {
            return instance.value
        }
    }
}
