package com.lansadex.module_home.data

import java.io.Serializable

/**
 * One anime of assets/anime.json; Serializable, as it travels in an Intent.
 */
data class AnimeData(
    val title: String,
    val picture: String,
    val content: String
) : Serializable
