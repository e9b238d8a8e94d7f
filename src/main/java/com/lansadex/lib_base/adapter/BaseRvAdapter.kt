/*
 * Turns a layout resource into list rows: createItemHolder inflates getLayoutId into a plain
 * holder, and bindItem hands that row's view to onBind, so subclasses work with views rather than
 * holders.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are inflated from getLayoutId and filled by onBind.
 */
abstract class BaseRvAdapter<T> : ListAdapter<T>() {

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /**
     * The row is inflated without attaching, because the RecyclerView adds it itself.
     */
    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        ) {}

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T, position: Int) =
        onBind(holder.itemView, item, position)
}
