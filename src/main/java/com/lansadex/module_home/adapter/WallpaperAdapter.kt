/*
 * Binds wallpaper thumbnails into an ad-capable list built on BaseAdAdapter, loading each one with
 * Glide into the row's image view.
 */
package com.lansadex.module_home.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseAdAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemWallpaperBinding
import com.fenghuajueli.module_home.Constants

class WallpaperAdapter(
    activity: FragmentActivity,
    adTag: String
) : BaseAdAdapter<WallpaperEntity>(activity, adTag) {

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        val binding = ItemWallpaperBinding.bind(itemView)
        // thumbUrl goes through decrypt, then every backslash becomes a forward slash, so
        // "a\b.jpg" turns into "a/b.jpg". Constants.BASE_URL is then put in front.
        Glide.with(itemView).load(Constants.BASE_URL + item.thumbUrl?.decrypt()?.replace("\\", "/")).into(binding.itemImage)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_wallpaper
    }
}
