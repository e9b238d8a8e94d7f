/*
 * Hosts the app's three top-level screens in a ViewPager2 and binds a TabLayout to it, so swiping
 * the pager and tapping a tab move together.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.BaseVPAdapter
import com.lansadex.module_home.ui.HomeFragment2
import com.lansadex.module_home.ui.SettingFragment
import com.lansadex.module_home.ui.wallpaper.WallpaperFragment

/**
 * The launcher: three tabs, 首页, 壁纸 and 设置.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        // The page count of 3 must match both the positions handled below and the three tab
        // titles; any position above 1 falls to the settings page.
        pager.adapter = object : BaseVPAdapter(supportFragmentManager, lifecycle, 3) {
            override fun onCreateFragment(position: Int) = when (position) {
                0 -> HomeFragment2()
                1 -> WallpaperFragment()
                else -> SettingFragment()
            }
        }
        // attach() pairs tabs with pages and asks for each tab's title by position, which indexes
        // the same three-item order as the fragments.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab), pager) { tab, position ->
            tab.text = listOf("首页", "壁纸", "设置")[position]
        }.attach()
    }
}
