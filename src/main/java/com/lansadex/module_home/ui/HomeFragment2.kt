/*
 * Shows a list of anime entries read from a bundled JSON asset, and tapping an entry opens
 * AnimeInfoActivity for it. All loading, parsing and binding happen once, in initView.
 */
package com.lansadex.module_home.ui

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.adapter.AnimeAdapter
import com.lansadex.module_home.data.AnimeData
import com.lansadex.module_home.databinding.FragmentHome2Binding
import com.lansadex.module_home.ui.anime.AnimeInfoActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeFragment2 : BaseFragment<WallpaperModel, FragmentHome2Binding>(FragmentHome2Binding::inflate, WallpaperModel::class.java) {

    override fun initView() {
        // The asset content is decrypted before parsing. This read and the Gson parse run
        // synchronously on the thread that calls initView.
        val json = LoadAssetUtils.loadJSONFromAsset("anime.json").decrypt()
        // The anonymous TypeToken keeps the generic List<AnimeData> type, so Gson builds AnimeData
        // elements rather than generic maps.
        val animeData: List<AnimeData> = Gson().fromJson(json, object : TypeToken<List<AnimeData>>() {}.type)
        val adapter = AnimeAdapter(requireActivity(), javaClass.simpleName).apply {
            // The clicked item is passed straight to AnimeInfoActivity.start with the fragment's
            // context.
            setOnClickListener { AnimeInfoActivity.start(requireContext(), it) }
        }
        binding.rv.adapter = adapter
        adapter.setNewData(animeData)
    }

}
