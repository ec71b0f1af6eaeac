/*
 * Lets the superclass and parent settle the width, then derives the height from a stored ratio.
 * setHeightRatio changes the ratio and asks for a new layout, and onMeasure applies it.
 */
package com.telrevan.activity.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view whose height follows its width: height = width * ratio, once a ratio above 0 is
 * set.
 */
public class DynamicHeightImageView extends AppCompatImageView {

    /**
     * 0 by default, which leaves the measured size exactly as the superclass chose it.
     */
    private double heightRatio;

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightRatio(double ratio) {
        // Skipping an unchanged ratio avoids an extra layout pass when a reused view gets the same
        // value again.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (heightRatio > 0.0) {
            int width = getMeasuredWidth();
            // The height spec is ignored here. For example, a width of 720 px with ratio 0.5625
            // gives 405 px; the cast drops any fraction.
            setMeasuredDimension(width, (int) (width * heightRatio));
        }
    }
}
