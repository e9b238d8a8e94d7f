/*
 * A sticker drawn from a given drawable, rejecting null at construction.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.drawable.Drawable

/**
 * 图片贴纸。drawable 为 null（如图片解码失败）时抛出 IllegalArgumentException。
 */
class DrawableSticker(drawable: Drawable?) : Sticker() {
    override val drawable: Drawable = drawable ?: throw IllegalArgumentException("drawable is null")
}
