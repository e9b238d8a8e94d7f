/*
 * Small helpers for fragment arguments, starting activities and view visibility.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Stand-in for the app's encoding of its bundled data, which is not reproduced here: the text is
 * returned unchanged, and the data shipped with this build is plain.
 */
fun String.decrypt(): String = this

/**
 * Replaces any arguments already set with a new bundle filled by block, and returns the fragment
 * for chaining.
 */
fun <T : Fragment> T.putData(block: Bundle.() -> Unit): T = apply { arguments = Bundle().apply(block) }

fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(this, cls).apply(block))

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) = requireContext().goActivity(cls, block)

fun View.hide() {
    // GONE also frees the view's layout space.
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
