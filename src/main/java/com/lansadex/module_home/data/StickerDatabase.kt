/*
 * Sticker database prepopulated from the bundled tiezhi2.db asset and cached in the companion as a
 * single shared instance.
 */
package com.lansadex.module_home.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [StickerEntity::class], version = 1)
abstract class StickerDatabase : RoomDatabase() {

    abstract fun stickerDao(): StickerDao

    companion object {
        private var instance: StickerDatabase? = null

        fun getInstance(context: Context) : StickerDatabase {
            // After the first successful build, later calls return the cached instance without
            // taking the lock.
            return instance ?: synchronized(this) {
                Room.databaseBuilder(context, StickerDatabase::class.java, "sticker.db")
                    .createFromAsset("tiezhi2.db")
                    .fallbackToDestructiveMigration()
                    .build().also {
                        instance = it
                    }
            }
        }
    }
}
