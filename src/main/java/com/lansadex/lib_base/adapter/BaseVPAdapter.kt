/*
 * Wraps FragmentStateAdapter for a page count fixed at construction; the pager calls
 * onCreateFragment with positions 0 to count - 1 whenever it needs a fresh fragment.
 */
package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * count pages, each made by onCreateFragment.
 */
abstract class BaseVPAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val count: Int) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    abstract fun onCreateFragment(position: Int): Fragment

    override fun getItemCount() = count

    override fun createFragment(position: Int) = onCreateFragment(position)
}
