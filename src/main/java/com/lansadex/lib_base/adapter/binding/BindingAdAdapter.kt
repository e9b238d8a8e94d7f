package com.lansadex.lib_base.adapter.binding

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * A binding list that would carry the ads of the given tag; no ad SDK is built in, so it shows none.
 */
abstract class BindingAdAdapter<T, VB : ViewBinding>(val activity: FragmentActivity, val adTag: String) :
    BindingRvAdapter<T, VB>()
