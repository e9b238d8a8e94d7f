/*
 * Base activity: onCreate inflates the binding, sets it as content, gets the view model and then
 * calls initView, so subclasses can use binding and model there. It also keeps the status bar
 * state and offers toasts and a loading dialog that may be called from any thread.
 */
package com.lansadex.lib_base.app

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * Inflates its binding, creates its view model when a class is given, then calls initView.
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB,
    private val modelClass: Class<VM>? = null
) : AppCompatActivity() {

    lateinit var binding: VB
    var model: VM? = null

    /**
     * The colours of the window's bars, as "#AARRGGBB".
     */
    data class BarState(val statusBar: String? = null)

    private var barState = BarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        /**
         * The view model is scoped to this activity; it stays null when no class is given.
         */
        model = modelClass?.let { ViewModelProvider(this)[it] }
        initView()
    }

    abstract fun initView()

    fun changeBarState(change: (BarState) -> BarState) {
        // The change function receives the last state, so callers can copy() it and alter one
        // field; parseColor throws on a string it cannot read.
        barState = change(barState)
        barState.statusBar?.let { window.statusBarColor = Color.parseColor(it) }
    }

    fun showToast(text: String) = runOnUiThread {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    fun showLoading(text: String) = runOnUiThread { WaitDialog.show(text) }

    fun stopLoading() = runOnUiThread { WaitDialog.dismiss() }
}
