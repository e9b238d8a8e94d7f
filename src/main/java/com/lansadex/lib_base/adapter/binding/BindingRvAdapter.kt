/*
 * Like BaseRvAdapter but with view bindings: getItemBinding creates each row, and onBind gets the
 * typed holder.
 */
package com.lansadex.lib_base.adapter.binding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.ListAdapter

/**
 * A list whose rows are bindings made by getItemBinding and filled by onBind.
 */
abstract class BindingRvAdapter<T, VB : ViewBinding> : ListAdapter<T>() {

    abstract fun getItemBinding(parent: ViewGroup): VB

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder = BaseBindingHolder(getItemBinding(parent))

    /**
     * The cast holds because every non-empty row comes from createItemHolder, and ListAdapter
     * never binds the empty row.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) =
        onBind(holder as BaseBindingHolder<VB>, item)
}
