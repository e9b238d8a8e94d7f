// Stand-in for the shape library's ShapeConstraintLayout: a ConstraintLayout with a rounded
// GradientDrawable background whose solid and stroke colours are set in code.
package com.allen.library.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is fixed at 8 dp; the library's ShapeConstraintLayout reads corners and
        // colours from XML attributes, which are ignored here.
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
    }

    public void setSolidColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    /** A colour of 0 leaves no visible stroke. */
    public void setStrokeColor(int color) {
        shape.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        setBackground(shape);
    }
}
