/*
 * DialogHolder lets code inside a dialog close it without holding a reference to the dialog
 * itself.
 */
package com.lansadex.lib_base.utils

object DialogUtils {
    /**
     * Closes the dialog it was made for, for the handlers bound inside that dialog.
     */
    class DialogHolder(private val onDismiss: () -> Unit) {
        fun dismiss() = onDismiss()
    }
}
