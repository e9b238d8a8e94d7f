/*
 * Forwards a colour to ShapeConstraintLayout or ShapeButton, the only two shape types it knows.
 */
package com.lansadex.lib_base.utils

import android.view.View
import com.allen.library.shape.ShapeButton
import com.allen.library.shape.ShapeConstraintLayout

/** Sets the stroke or solid colour of a shape view; other views are left as they are. */
object ShapeViewUtils {

    fun setStroke(view: View, color: Int) {
        // Each branch smart-casts the view to call its own setter; a when without else leaves
        // other types untouched.
        when (view) {
            is ShapeConstraintLayout -> view.setStrokeColor(color)
            is ShapeButton -> view.setStrokeColor(color)
        }
    }

    fun setBackground(view: View, color: Int) {
        when (view) {
            is ShapeConstraintLayout -> view.setSolidColor(color)
            is ShapeButton -> view.setSolidColor(color)
        }
    }
}
