/*
 * Pairs a file name with an int img; Serializable, so it can go into a Bundle.
 */
package com.lansadex.module_home.data

import java.io.Serializable

data class VoiceData(
    val fileName: String,
    val img: Int
) : Serializable
