/*
 * Binds wallpaper entities into a multi-select list, where each row shows its selection state and
 * loads a remote thumbnail with Glide.
 */
package com.lansadex.module_home.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.local.WallpaperEntity
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ItemWallpaperSelectBinding
import com.fenghuajueli.module_home.Constants

class WallpaperSelectAdapter : BaseRvMultiSelectAdapter<WallpaperEntity>() {
    override fun getLayoutId(): Int {
        return R.layout.item_wallpaper_select
    }

    override fun onBind(itemView: View, item: WallpaperEntity, position: Int) {
        ItemWallpaperSelectBinding.bind(itemView).run {
            // The selection flag comes from the base adapter's isSelected(item), so it reflects
            // the selection state at the time this row is bound.
            itemSelect.isSelected = isSelected(item)
            // thumbUrl is decrypted and its backslashes are turned into forward slashes before it
            // is appended to Constants.BASE_URL.
            Glide.with(itemView).load(Constants.BASE_URL + item.thumbUrl?.decrypt()?.replace("\\", "/")).into(itemImage)
        }
    }
}
