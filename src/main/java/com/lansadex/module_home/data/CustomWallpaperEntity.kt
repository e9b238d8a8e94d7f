package com.lansadex.module_home.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id null on insert so Room generates the primary key.
 */
@Entity(tableName = "custom_wallpaper")
data class CustomWallpaperEntity(val uriPath: String, @PrimaryKey(true) val id: Int? = null)
