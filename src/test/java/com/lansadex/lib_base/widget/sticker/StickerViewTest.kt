package com.lansadex.lib_base.widget.sticker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {

    private fun StickerView.touch(action: Int, x: Float, y: Float) =
        onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    /**
     * A sticker is placed by its position, a touch on it selects it, a drag moves it while
     * unlocked and stays inside the view when constrained, and a touch elsewhere passes through.
     */
    @Test
    fun placesSelectsAndDragsWithinBounds() {
        val view = StickerView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 400, 400)
        val sticker = DrawableSticker(ColorDrawable(Color.RED)) // 200 x 200
        view.addSticker(sticker, StickerView.TOP)
        assertEquals(100f, sticker.bounds.left)
        assertEquals(0f, sticker.bounds.top)

        assertFalse(view.touch(MotionEvent.ACTION_DOWN, 10f, 390f))
        assertNull(view.currentSticker)
        view.touch(MotionEvent.ACTION_DOWN, 150f, 50f)
        assertSame(sticker, view.currentSticker)
        view.setLocked(true)
        view.touch(MotionEvent.ACTION_MOVE, 160f, 60f)
        assertEquals(0f, sticker.bounds.top)
        view.setLocked(false)
        view.touch(MotionEvent.ACTION_MOVE, 170f, 80f)
        assertEquals(110f, sticker.bounds.left)
        assertEquals(20f, sticker.bounds.top)
        view.isConstrained = true
        view.touch(MotionEvent.ACTION_MOVE, 570f, 80f)
        assertEquals(400f, sticker.bounds.right)

        view.clearSelect()
        assertNull(view.currentSticker)
        view.remove(sticker)
        assertEquals(0, view.stickers.size)
    }
}
