// Stand-in for the shape library's ShapeButton: a button with a round GradientDrawable
// background whose solid and stroke colours are set in code.
package com.allen.library.shape;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {
    private final GradientDrawable shape = new GradientDrawable();

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is fixed at 100 dp; the library's ShapeButton reads corners and colours from
        // XML attributes, which are ignored here.
        shape.setCornerRadius(100 * getResources().getDisplayMetrics().density);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape.setCornerRadius(100 * getResources().getDisplayMetrics().density);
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
