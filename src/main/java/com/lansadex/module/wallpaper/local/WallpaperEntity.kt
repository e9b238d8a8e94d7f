package com.lansadex.module.wallpaper.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A row of the bundled wallpaper.db; it matches that table's schema exactly.
 */
@Entity(tableName = "wallpaper")
data class WallpaperEntity(
    @PrimaryKey val id: Int,
    val thumbUrl: String?,
    val classify: String?,
    val collect: Boolean
) : Serializable
