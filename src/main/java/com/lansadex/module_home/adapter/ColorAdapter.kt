/*
 * Shows color swatches from color strings in a selectable list. The chosen swatch gets a ring, and
 * each tap goes first to an optional listener and then to the base class's click handling.
 */
package com.lansadex.module_home.adapter

import android.graphics.Color
import android.view.View

import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemColorBinding

class ColorAdapter : BaseRvSelectAdapter<String>() {

    private var onColorClickListener: OnColorClickListener? = null

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemColorBinding.bind(itemView)
        // Only the selected item gets a translucent black stroke on the outer ring; every other
        // item gets colour 0, which is fully transparent.
        ShapeViewUtils.setStroke(
            binding.sclStroke,
            if (isSelected(item)) Color.parseColor("#26000000") else 0
        )
        // Only the exact string "#FFFFFFFF" gets a black outline; "#FFFFFF" or a lowercase
        // spelling falls to the else branch and gets none.
        if (item == "#FFFFFFFF") {
            ShapeViewUtils.setStroke(binding.sbColor, Color.parseColor("#000000"))
        } else ShapeViewUtils.setStroke(binding.sbColor, 0)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // item must be a valid color string.
        ShapeViewUtils.setBackground(binding.sbColor, Color.parseColor(item))
        binding.sbColor.setOnClickListener {
            onColorClickListener?.onClick(item)
            setExtraOnClickEvent(item, position)
        }
    }

    fun setOnColorClickListener(onColorClickListener: OnColorClickListener) {
        this.onColorClickListener = onColorClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.item_color
    }

    fun interface OnColorClickListener {
        fun onClick(item: String)
    }

}
