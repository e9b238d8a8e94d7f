/*
 * Creates one WallpaperRvFragment page per string in the set and hands that string to the fragment
 * under the key "string".
 */
package com.lansadex.module_home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.lansadex.lib_base.adapter.BaseVPAdapter
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_home.ui.wallpaper.WallpaperRvFragment

class WallpaperPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val strings: Set<String>
) :
    BaseVPAdapter(fragmentManager, lifecycle, strings.size) {
    override fun onCreateFragment(position: Int): Fragment {
        return  WallpaperRvFragment().putData {
            // elementAt follows the set's iteration order, so the pages appear in that order. The
            // page count given to BaseVPAdapter is the set's size.
            putString("string", strings.elementAt(position))
        }
    }

}
