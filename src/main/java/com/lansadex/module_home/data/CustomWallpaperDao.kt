/*
 * Room access methods for user-added wallpapers: insert one row, delete a batch, and observe the
 * whole table.
 */
package com.lansadex.module_home.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface CustomWallpaperDao {

    @Insert
    suspend fun add(entity: CustomWallpaperEntity)

    @Delete
    suspend fun delete(entities: List<CustomWallpaperEntity>)

    /**
     * The Flow re-emits the full list whenever the table changes, so collectors see adds and
     * deletes without querying again.
     */
    @Query("SELECT * FROM custom_wallpaper")
    fun flowAll(): Flow<List<CustomWallpaperEntity>>
}
