/*
 * Room queries over the wallpaper table: full and per-classify lists ordered by id, the list of
 * classify names, a live stream of collected rows, and a bulk update of the collect flag.
 */
package com.lansadex.module.wallpaper.local

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WallpaperDao {

    @Query("SELECT * FROM wallpaper ORDER BY id")
    suspend fun getAll(): List<WallpaperEntity>

    @Query("SELECT * FROM wallpaper WHERE classify = :classify ORDER BY id")
    suspend fun getByClassify(classify: String): List<WallpaperEntity>

    /** Distinct classify names, in order of their first id. */
    @Query("SELECT classify FROM wallpaper WHERE classify IS NOT NULL GROUP BY classify ORDER BY MIN(id)")
    suspend fun getClassifies(): List<String>

    /** Emits the collected rows again after each change to the table. */
    @Query("SELECT * FROM wallpaper WHERE collect = 1 ORDER BY id")
    fun flowCollect(): Flow<List<WallpaperEntity>>

    /**
     * Writes the same flag to every listed id and returns the number of rows changed; ids with no
     * row are passed over.
     */
    @Query("UPDATE wallpaper SET collect = :collect WHERE id IN (:ids)")
    suspend fun setCollect(collect: Boolean, ids: List<Int>): Int
}
