/*
 * Measures as a normal TextView, then, when fill mode is on, replaces the measured width with a
 * caller-supplied width while keeping the height computed for the original width. setFillParent
 * stores both values and requests a new layout so the change takes effect.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that can be forced to a given width, such as the width of its parent.
 */
public class ExpandableTextView extends TextView {
    /**
     * Read only in onMeasure; mParentWidth is used as a pixel width.
     */
    public boolean mFillParent;
    public int mParentWidth;

    public ExpandableTextView(final Context context) {
        super(context);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mFillParent) {
            setMeasuredDimension(mParentWidth, getMeasuredHeight());
        }
    }

    public void setFillParent(final boolean fillParent, int parentWidth) {
        mFillParent = fillParent;
        mParentWidth = parentWidth;
        requestLayout();
    }
}
