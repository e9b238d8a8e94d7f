/*
 * A binding list with multiSelect turned on, so a tap toggles the item in selectedItems.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/**
 * A binding list in which a tap toggles an item's selection.
 */
abstract class BindingRvMultiSelectAdapter<T, VB : ViewBinding> : BindingRvAdapter<T, VB>() {
    init {
        multiSelect = true
    }
}
