package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivivel.android.app.utils.BottomCurveDrawable;

/**
 * Simple image view that shows a curve at the bottom.
 * Could be used to create background with cut off.
 * <p>
 * To specify background for an image, please use {@link BottomCurveView#setBackground(Drawable)}.
 * Setting background color works without additional calls.
 * Initial curve factor is equal to 1.
 */
public class BottomCurveView extends AppCompatImageView {


    public BottomCurveDrawable backgroundDrawable;
    public float curveRadius;
    public float curveFactor = 1;

    public BottomCurveView(Context context) {
        this(context, null);
    }

    public BottomCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadiusMultiplier(curveFactor);
        }
    }

    @Override
    public void setBackground(Drawable background) {
        // Wraps any new drawable and keeps the existing wrapper, so re-setting it does not nest
        // one wrapper inside another. The wrapper receives the current radius and factor.
        if (background != backgroundDrawable) {
            backgroundDrawable = new BottomCurveDrawable(background);
            backgroundDrawable.setRadius(curveRadius);
            backgroundDrawable.setRadiusMultiplier(curveFactor);
        }
        super.setBackground(backgroundDrawable);
    }

    public void setCurveRadius(float curveRadius) {
        // The value is stored even without a background, and is applied when a background is set
        // later.
        this.curveRadius = curveRadius;
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadius(curveRadius);
            invalidate();
        }
    }

    /**
     * Sets the multiplier applied to the curve radius.
     *
     * @param curveFactor default value is 1
     */
    public void updateCurveFactor(float curveFactor) {
        this.curveFactor = curveFactor;
        if (backgroundDrawable != null) {
            backgroundDrawable.setRadiusMultiplier(curveFactor);
            invalidate();
        }
    }
}
