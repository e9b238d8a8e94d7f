/*
 * Base of the RecyclerView adapters: subclasses supply createItemHolder and bindItem, and this
 * class handles the data list, clicks, selection and an optional empty-state row. Every data or
 * selection change redraws the whole list.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * What every list adapter here shares: the data, the item click, an empty view that stands alone
 * while there is no data, and the selected items by position.
 */
private const val EMPTY = -1

@SuppressLint("NotifyDataSetChanged")
abstract class ListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = arrayListOf<T>()
    /**
     * Keys are positions in data and values are the items at those positions; insertion order is
     * kept.
     */
    val selectedItems = linkedMapOf<Int, T>()

    /**
     * When true a tap toggles the item's selection instead of calling the click listener.
     */
    protected var multiSelect = false
    /**
     * 0 means no empty view; any other value is a layout that is inflated when data is empty.
     */
    private var emptyLayoutId = 0
    private var onClickListener: ((T) -> Unit)? = null

    abstract fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int)

    fun setOnClickListener(listener: (T) -> Unit) {
        onClickListener = listener
    }

    fun setEmptyView(layoutId: Int) {
        emptyLayoutId = layoutId
    }

    fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        // Positions would point at other items in the new list, so the selection is dropped.
        selectedItems.clear()
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Compares by value, so an item equal to a selected one also reports as selected.
     */
    fun isSelected(item: T) = selectedItems.containsValue(item)

    fun selectAll() {
        data.forEachIndexed { i, item -> selectedItems[i] = item }
        notifyDataSetChanged()
    }

    fun clearSelections() {
        selectedItems.clear()
        notifyDataSetChanged()
    }

    private fun isEmptyView() = data.isEmpty() && emptyLayoutId != 0

    /**
     * With an empty view set and no data, the list shows exactly one row, the empty view.
     */
    override fun getItemCount() = if (isEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int) = if (isEmptyView()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EMPTY) {
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false)
            ) {}
        } else createItemHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isEmptyView()) return
        val item = data[position]
        bindItem(holder, item, position)
        // The listener is set on every bind and captures this position; in multi-select mode a tap
        // removes the entry if present or adds it if not, then rebinds only that row.
        holder.itemView.setOnClickListener {
            if (multiSelect) {
                if (selectedItems.remove(position) == null) selectedItems[position] = item
                notifyItemChanged(position)
            } else onClickListener?.invoke(item)
        }
    }
}
