/*
 * Turns on multiSelect, so taps toggle selectedItems rather than calling the click listener.
 */
package com.lansadex.lib_base.adapter

/**
 * A list in which a tap toggles an item's selection.
 */
abstract class BaseRvMultiSelectAdapter<T> : BaseRvAdapter<T>() {
    init {
        multiSelect = true
    }
}
