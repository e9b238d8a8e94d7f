/*
 * A title bar built in code: a bold centred title and a tappable text at the end, read from
 * android:text and android:hint in XML, with a height of at least 48dp.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 标题栏：居中标题（android:text）和右侧文字（android:hint）。
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val titleTextView = TextView(context)
    val rightTextView = TextView(context)

    init {
        // 两个属性 id 须按升序排列：text < hint
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.hint))
        // Indexes follow the attribute array, so 0 is text and 1 is hint; either is null when
        // absent.
        titleTextView.text = a.getText(0)
        rightTextView.text = a.getText(1)
        // The TypedArray must be recycled once it has been read.
        a.recycle()

        val density = resources.displayMetrics.density
        // Density converts dp to pixels: 48dp is 144px at density 3.
        minimumHeight = (48 * density).toInt()
        titleTextView.textSize = 18f
        titleTextView.setTypeface(titleTextView.typeface, Typeface.BOLD)
        rightTextView.textSize = 15f
        rightTextView.gravity = Gravity.CENTER_VERTICAL
        val pad = (16 * density).toInt()
        rightTextView.setPadding(pad, 0, pad, 0)
        addView(titleTextView, FrameLayout.LayoutParams(WRAP, WRAP, Gravity.CENTER))
        // Full height and 16dp side padding make the whole end strip of the bar respond to taps.
        addView(
            rightTextView,
            FrameLayout.LayoutParams(WRAP, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL)
        )
    }

    fun setRightText(text: String) {
        rightTextView.text = text
    }

    fun setRightTextClick(listener: View.OnClickListener) {
        rightTextView.setOnClickListener(listener)
    }

    private companion object {
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
