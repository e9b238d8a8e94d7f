/*
 * Lists every wallpaper in a recycler and offers entry points to the user's own wallpapers, the
 * custom editor and the classify tabs. initView builds the adapter and gives it a click handler
 * that opens WallpaperInfoActivity for the tapped item. It then asks the model for all wallpapers
 * and fills the adapter when the callback returns.
 */
package com.lansadex.module_home.ui.wallpaper

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.adapter.WallpaperAdapter
import com.lansadex.module_home.databinding.FragmentWallpaperBinding

class WallpaperFragment : BaseFragment<WallpaperModel, FragmentWallpaperBinding>(
    FragmentWallpaperBinding::inflate, WallpaperModel::class.java
) {
    override fun initView() {
        val adapter = WallpaperAdapter(requireActivity(), javaClass.simpleName)
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        model?.getAllWallpaper {
            adapter.setNewData(it)
        }
        // The adapter is attached at once, so the list fills in whenever setNewData runs in the
        // model callback above.
        binding.rv.adapter = adapter

        // These buttons open the user's own wallpapers, the custom wallpaper editor and the classify pages.
        binding.wallpaperMine.setOnClickListener {
            goActivity(MineWallpaperActivity::class.java)
        }
        binding.wallpaperCustom.setOnClickListener {
            goActivity(DIYStaticActivity::class.java)
        }
        binding.wallpaperMore.setOnClickListener { goActivity(MoreWallpaperActivity::class.java) }
    }
}
