/*
 * A sticker row keyed by idx, with img and classfy text columns.
 */
package com.lansadex.module_home.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sticker")
data class StickerEntity(
    @PrimaryKey val idx: Int,
    val img: String,
    val classfy: String
)
