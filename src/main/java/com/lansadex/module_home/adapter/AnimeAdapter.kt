/*
 * Binds anime items into an ad-capable list built on BaseAdAdapter. Each row shows the item's
 * title and loads its picture with Glide, falling back to a fixed remote image when that load
 * fails.
 */
package com.lansadex.module_home.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.data.AnimeData
import com.lansadex.module_home.databinding.ItemAnimeBinding

class AnimeAdapter(
    activity: FragmentActivity,
    informationFlowAdTag: String
) : BaseAdAdapter<AnimeData>(activity, informationFlowAdTag) {
    override fun onBind(itemView: View, item: AnimeData, position: Int) {
        // Binds to a row view already inflated from the layout that getLayoutId returns, rather
        // than inflating a new one.
        val binding = ItemAnimeBinding.bind(itemView)
        binding.itemTitle.text = item.title
        Glide.with(itemView.context)
            .load(item.picture)
            .error("https://pic.rmb.bdstatic.com/bjh/new/67775ea4b3bc37fbe0400a9a83574003.jpeg")
            .into(binding.itemImg)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_anime
    }
}
