/*
 * Reads every row of the sticker table in one suspend query.
 */
package com.lansadex.module_home.data

import androidx.room.Dao
import androidx.room.Query

@Dao
interface StickerDao {

    @Query("SELECT * FROM sticker")
    suspend fun getAll(): List<StickerEntity>
}
