/*
 * Draws Stickers over its child views and drags the topmost touched one by finger deltas, with a
 * border on the selected one. Stickers added before the first layout wait in pending until
 * onSizeChanged gives a size.
 */
package com.lansadex.lib_base.widget.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * 贴纸容器：在子 View 之上绘制贴纸，点选最上层的贴纸并拖动（未锁定时）。
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * This is the drawing order: later entries draw over earlier ones and are hit first.
     */
    private val list = ArrayList<Sticker>()

    /** 尚未布局时添加的贴纸及其位置，布局后再摆放 */
    private val pending = HashMap<Sticker, Int>()
    private var stickerLocked = false
    /**
     * The last touch position, so each move applies only the delta since the previous event.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = 2 * resources.displayMetrics.density
    }

    val stickers: List<Sticker> get() = list

    /** 当前选中的贴纸 */
    var currentSticker: Sticker? = null
        private set

    /** 为 true 时拖动不超出本 View */
    var isConstrained = false

    fun setLocked(locked: Boolean) {
        stickerLocked = locked
    }

    /** 按 [position]（CENTER、TOP、BOTTOM、LEFT、RIGHT 的组合）添加贴纸，过大时缩小到放得下 */
    @JvmOverloads
    fun addSticker(sticker: Sticker, position: Int = CENTER) {
        list.add(sticker)
        // Without a size yet, the position is kept and applied in onSizeChanged.
        if (width > 0 && height > 0) place(sticker, position) else pending[sticker] = position
        invalidate()
    }

    fun remove(sticker: Sticker): Boolean {
        pending.remove(sticker)
        if (currentSticker === sticker) currentSticker = null
        val removed = list.remove(sticker)
        invalidate()
        return removed
    }

    fun clearSelect() {
        currentSticker = null
        invalidate()
    }

    private fun place(sticker: Sticker, position: Int) {
        // Scaling only shrinks, never enlarges: a 2160x1000 sticker in a 1080x1920 view gets scale
        // 0.5, so it is 1080x500 at x 0, y 710.
        val scale = minOf(1f, width.toFloat() / sticker.width, height.toFloat() / sticker.height)
        val w = sticker.width * scale
        val h = sticker.height * scale
        var x = (width - w) / 2
        var y = (height - h) / 2
        // Flags are tested in order, so BOTTOM wins over TOP and RIGHT over LEFT; CENTER itself is
        // never tested, and with no side flag both axes stay centred.
        if (position and TOP != 0) y = 0f
        if (position and BOTTOM != 0) y = height - h
        if (position and LEFT != 0) x = 0f
        if (position and RIGHT != 0) x = width - w
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate(x, y)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stickers placed earlier are not moved when the size changes later.
        if (w > 0 && h > 0 && pending.isNotEmpty()) {
            pending.forEach { (sticker, position) -> place(sticker, position) }
            pending.clear()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        list.forEach { it.draw(canvas) }
        currentSticker?.let { canvas.drawRect(it.bounds, borderPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The search runs from the end, so the topmost sticker under the finger wins; a
                // miss clears the selection.
                currentSticker = list.lastOrNull { it.contains(event.x, event.y) }
                invalidate()
                // Returning false on a miss gives up the rest of this gesture.
                if (currentSticker == null) return false
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = currentSticker ?: return false
                if (!stickerLocked) {
                    var dx = event.x - lastX
                    var dy = event.y - lastY
                    if (isConstrained) {
                        val b = sticker.bounds
                        // Example: bounds with left 100 and right 600 in a 1080 wide view limit dx
                        // to -100..480.
                        dx = clamp(dx, -b.left, width - b.right)
                        dy = clamp(dy, -b.top, height - b.bottom)
                    }
                    sticker.matrix.postTranslate(dx, dy)
                    invalidate()
                }
                // Updated even when locked, so unlocking later causes no jump.
                lastX = event.x
                lastY = event.y
            }
        }
        return true
    }

    /**
     * When the sticker is larger than the view the range inverts, and the sticker is not moved.
     */
    private fun clamp(v: Float, min: Float, max: Float) = if (min > max) 0f else v.coerceIn(min, max)

    companion object {
        const val CENTER = 1
        const val TOP = 2
        const val BOTTOM = 4
        const val LEFT = 8
        const val RIGHT = 16
    }
}
