/*
 * Builds the button's background in code as a GradientDrawable with one fill color, rounded
 * corners and a stroked border. Defaults of 4 dp corners, a 1 dp white border and a blue fill are
 * set first. Any values from the FlatButton styled attributes then replace them, and
 * updateBackground copies the fields into the drawable before it becomes the background.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.R;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Simple button with dynamically generated background
 */
public class FlatButton extends AppCompatButton {

    public GradientDrawable mGradientDrawable = new GradientDrawable();

    public int mBorderWidth;
    public int mBorderColor;
    public int mCornerRadius;
    public int mColor;

    public FlatButton(Context context) {
        this(context, null, 0);
    }

    public FlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // applyDimension returns a float and the cast truncates it: at density 2.0 this is 8 px,
        // and the 1 dp border at density 0.75 becomes 0 px.
        mCornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        mBorderColor = Color.WHITE;
        mColor = Color.BLUE;

        // Each read falls back to the default set above.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FlatButton);
        mColor = a.getColor(R.styleable.FlatButton_flatColor, mColor);
        mBorderColor = a.getColor(R.styleable.FlatButton_flatBorderColor, mBorderColor);
        mCornerRadius = a.getDimensionPixelSize(R.styleable.FlatButton_flatCornerRadius, mCornerRadius);
        mBorderWidth = a.getDimensionPixelSize(R.styleable.FlatButton_flatBorderWidth, mBorderWidth);
        a.recycle();

        updateBackground();
        setBackgroundDrawable(mGradientDrawable);
    }

    /**
     * Only copies the fields into the drawable, so after a field changes this must run again for
     * the background to follow.
     */
    private void updateBackground() {
        mGradientDrawable.setColor(mColor);
        mGradientDrawable.setCornerRadius(mCornerRadius);
        mGradientDrawable.setStroke(mBorderWidth, mBorderColor);
    }
}
