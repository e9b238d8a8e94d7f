/*
 * Shows sticker images in a plain list, loading each with Glide from Constants.STICKER_URL joined
 * to the entity's img path. No click handling or error image is set here.
 */
package com.lansadex.module_home.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.module_home.R
import com.lansadex.module_home.data.StickerEntity
import com.lansadex.module_home.databinding.ItemStickerBinding
import com.fenghuajueli.module_home.Constants

class StickerAdapter : BaseRvAdapter<StickerEntity>() {
    override fun onBind(itemView: View, item: StickerEntity, position: Int) {
        val binding = ItemStickerBinding.bind(itemView)
        Glide.with(itemView.context).load(Constants.STICKER_URL + item.img).into(binding.itemImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_sticker
    }
}
