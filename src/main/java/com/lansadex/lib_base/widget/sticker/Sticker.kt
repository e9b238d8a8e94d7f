/*
 * Each sticker keeps its own transform; drawing concatenates it onto the canvas, and hit testing
 * maps touch points back through its inverse.
 */
package com.lansadex.lib_base.widget.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * 贴纸基类：用 [matrix] 把贴纸自身的 (0, 0, width, height) 映射到 StickerView 中。
 */
abstract class Sticker {
    /**
     * StickerView changes this when placing and dragging; it starts as the identity matrix.
     */
    val matrix = Matrix()

    abstract val drawable: Drawable

    /** 没有固有尺寸的 drawable 使用 [DEFAULT_SIZE] */
    open val width: Int get() = drawable.intrinsicWidth.let { if (it > 0) it else DEFAULT_SIZE }
    open val height: Int get() = drawable.intrinsicHeight.let { if (it > 0) it else DEFAULT_SIZE }

    /** 在 StickerView 坐标中的外框 */
    val bounds: RectF
        get() = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    open fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }

    /** (x, y) 为 StickerView 坐标，经逆矩阵换算后判断是否落在贴纸内 */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix with zero scale has no inverse, and such a sticker is never hit.
        if (!matrix.invert(inverse)) return false
        val p = floatArrayOf(x, y)
        inverse.mapPoints(p)
        // Example: a 200x200 sticker with scale 0.5 and translation (100, 50); a touch at (150,
        // 100) maps back to (100, 100), which is inside.
        return p[0] >= 0 && p[0] <= width && p[1] >= 0 && p[1] <= height
    }

    companion object {
        const val DEFAULT_SIZE = 200
    }
}
