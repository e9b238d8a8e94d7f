/*
 * Shows the wallpaper classifies as tabs over a ViewPager, with one page for each classify and
 * custom tab views that are restyled on selection. initView first registers the activity as the
 * tab listener and then asks the model for the list of classifies. When that list arrives, the
 * pager gets a page adapter, and TabLayoutMediator builds each tab from LayoutTabBinding, labelled
 * with its classify name. The select and unselect callbacks bind that same custom view again to
 * swap its background and text colour.
 */
package com.lansadex.module_home.ui.wallpaper

import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.WallpaperPageAdapter
import com.lansadex.module_home.databinding.ActivityWallpaperMoreBinding
import com.lansadex.module_home.databinding.LayoutTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MoreWallpaperActivity : BaseActivity<WallpaperModel, ActivityWallpaperMoreBinding>(
    ActivityWallpaperMoreBinding::inflate, WallpaperModel::class.java
), TabLayout.OnTabSelectedListener {

    override fun initView() {
        binding.tab.addOnTabSelectedListener(this)
        // When model is null the callback never runs, so no pager or tabs are set up.
        model?.getAllClassify { data ->
            binding.viewPager.adapter = WallpaperPageAdapter(this.supportFragmentManager, this.lifecycle, data.toSet())
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                val binding = LayoutTabBinding.inflate(LayoutInflater.from(this), tab.parent, false)
                binding.tabText.text = data[position]
                tab.customView = binding.root
            }.attach()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view is left unstyled.
        tab?.customView?.let {
            val binding = LayoutTabBinding.bind(it)
            binding.root.background = ResourcesCompat.getDrawable(resources, R.drawable.tab_bg_select, null)
            binding.tabText.setTextColor(Color.WHITE)
        }
    }

    /**
     * This mirrors onTabSelected, restoring the normal background and black text.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val binding = LayoutTabBinding.bind(it)
            binding.root.background = ResourcesCompat.getDrawable(resources, R.drawable.tab_bg_normal, null)
            binding.tabText.setTextColor(Color.BLACK)
        }
    }

    /**
     * Reselecting a tab keeps its selected style, so nothing needs to change.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
