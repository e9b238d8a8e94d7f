/*
 * Single-choice lists: both methods empty selectedItems before adding one entry, so at most one
 * position is ever selected.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint

/**
 * A list with one selected item.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class BaseRvSelectAdapter<T> : BaseRvAdapter<T>() {

    fun setSelectItem(position: Int) {
        selectedItems.clear()
        // An out-of-range position leaves nothing selected rather than throwing.
        data.getOrNull(position)?.let { selectedItems[position] = it }
        notifyDataSetChanged()
    }

    /**
     * Called by a row's own click handler: the selection moves to that item.
     */
    fun setExtraOnClickEvent(item: T, position: Int) {
        selectedItems.clear()
        selectedItems[position] = item
        notifyDataSetChanged()
    }
}
