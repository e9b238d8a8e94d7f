/*
 * Base fragment: onCreateView inflates the binding and gets the view model, and onViewCreated then
 * calls initView, so both are ready there.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Inflates its binding, creates its view model when a class is given, then calls initView.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val modelClass: Class<VM>? = null
) : Fragment() {

    lateinit var binding: VB
    var model: VM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager.
        binding = inflate(inflater, container, false)
        // The view model is scoped to this fragment, not to its activity; it is null when no class
        // was given.
        model = modelClass?.let { ViewModelProvider(this)[it] }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    abstract fun initView()
}
