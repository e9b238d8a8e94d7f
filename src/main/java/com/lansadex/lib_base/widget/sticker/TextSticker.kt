/*
 * Draws text over a background drawable, both through the sticker matrix; the text is laid out
 * into a cached StaticLayout, which is rebuilt whenever a change to the text, background, typeface
 * or alignment clears it.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue

/**
 * 文字贴纸：背景 drawable 之上绘制文字，[resizeText] 缩小字号直到文字放得下。
 */
class TextSticker(context: Context) : Sticker() {
    private val metrics = context.resources.displayMetrics
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var background: Drawable = ColorDrawable(Color.TRANSPARENT)
    private var content = ""
    private var alignment = Layout.Alignment.ALIGN_CENTER
    private var layout: StaticLayout? = null

    override val drawable: Drawable get() = background

    /**
     * With no intrinsic size, as with the default transparent colour, the sticker is 200dp by
     * 80dp.
     */
    override val width: Int
        get() = background.intrinsicWidth.let { if (it > 0) it else dp(200f).toInt() }
    override val height: Int
        get() = background.intrinsicHeight.let { if (it > 0) it else dp(80f).toInt() }

    val text: String get() = content
    val textColor: Int get() = paint.color

    fun setDrawable(d: Drawable): TextSticker = apply {
        background = d
        layout = null
    }

    fun setText(value: String): TextSticker = apply {
        content = value
        layout = null
    }

    /**
     * A colour change alone keeps the cached layout, which draws with this same paint.
     */
    fun setTextColor(color: Int): TextSticker = apply { paint.color = color }

    fun setTypeface(typeface: Typeface?): TextSticker = apply {
        paint.typeface = typeface
        layout = null
    }

    fun setTextAlign(align: Layout.Alignment): TextSticker = apply {
        alignment = align
        layout = null
    }

    /** 在背景范围内排版文字，从 32sp 开始逐步缩小字号直到高度放得下（最小 6sp） */
    fun resizeText(): TextSticker {
        val pad = dp(PADDING)
        // Example at density 2: 200dp is 400px, and minus 8px padding on each side that gives a
        // 384px wrap width.
        val w = (width - 2 * pad).toInt().coerceAtLeast(1)
        val h = height - 2 * pad
        val min = sp(6f)
        var size = sp(32f)
        var l: StaticLayout
        do {
            paint.textSize = size
            l = StaticLayout.Builder.obtain(content, 0, content.length, paint, w)
                .setAlignment(alignment)
                .build()
            // Steps are one pixel, not one sp: at scale 2 the loop starts at 64px and stops at the
            // first size that fits, or after trying 12px.
            size -= 1f
        } while (l.height > h && size >= min)
        layout = l
        return this
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The layout is built lazily on the first draw after a change.
        if (layout == null) resizeText()
        val l = layout ?: return
        canvas.save()
        canvas.concat(matrix)
        // The text starts after the left padding and is centred vertically: a 60px layout in a
        // 160px sticker sits 50px down.
        canvas.translate(dp(PADDING), (height - l.height) / 2f)
        l.draw(canvas)
        canvas.restore()
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, metrics)

    private fun sp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, metrics)

    private companion object {
        const val PADDING = 4f
    }
}
