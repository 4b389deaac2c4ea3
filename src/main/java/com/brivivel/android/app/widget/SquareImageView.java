/*
 * Rounded image view that measures itself square, with the side taken from the width. It reads
 * background and src from the layout itself through a tint-aware attribute array.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

import com.makeramen.roundedimageview.RoundedImageView;

public class SquareImageView extends RoundedImageView {

    /**
     * Order matters: the constructor reads index 0 as the background and index 1 as the src.
     */
    public static final int[] TINT_ATTRS = {
            android.R.attr.background, android.R.attr.src
    };

    public SquareImageView(Context context) {
        this(context, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the superclass measure against width
        // constraints only, so the height spec is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // The width measured by the superclass is used as the measured size.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //Apply background and src drawables stated in layout
        TintTypedArray a =
                TintTypedArray.obtainStyledAttributes(getContext(), attrs, TINT_ATTRS, defStyle, 0);
        if (a.getWrappedTypeArray().length() > 0) {
            if (a.hasValue(0)) {
                setBackgroundDrawable(a.getDrawable(0));
            }
            if (a.hasValue(1)) {
                setImageDrawable(a.getDrawable(1));
            }
        }
        // The wrapped array is recycled directly once both drawables have been read.
        a.getWrappedTypeArray().recycle();
    }

}
