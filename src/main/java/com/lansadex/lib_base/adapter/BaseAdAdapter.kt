package com.lansadex.lib_base.adapter

import androidx.fragment.app.FragmentActivity

/**
 * A list that would carry the information-flow ads of the given tag; no ad SDK is built in, so it
 * shows none.
 */
abstract class BaseAdAdapter<T>(val activity: FragmentActivity, val adTag: String) : BaseRvAdapter<T>()
