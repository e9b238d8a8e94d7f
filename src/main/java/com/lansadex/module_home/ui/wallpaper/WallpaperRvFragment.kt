/*
 * Shows the wallpapers of one classify in a three-column grid. The classify name comes from the
 * "string" argument. The adapter and layout manager are set only after the model's callback
 * delivers data for that classify.
 */
package com.lansadex.module_home.ui.wallpaper

import androidx.recyclerview.widget.GridLayoutManager
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.adapter.WallpaperAdapter
import com.lansadex.module_home.databinding.FragmentWallpaperRvBinding

class WallpaperRvFragment : BaseFragment<WallpaperModel, FragmentWallpaperRvBinding>(
    FragmentWallpaperRvBinding::inflate, WallpaperModel::class.java
) {
    override fun initView() {
        // requireArguments throws if the fragment has no arguments. A missing key becomes an empty
        // classify name.
        val str = requireArguments().getString("string") ?: ""
        model?.getDataByClassify(str) {
            val adapter = WallpaperAdapter(requireActivity(), javaClass.simpleName)
            adapter.setOnClickListener {

            }
            binding.rvWallpaper.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvWallpaper.adapter = adapter
            adapter.setNewData(it)
        }
    }
}
