package com.brivivel.android.app.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * A filled rectangle in one colour whose four corners each get their own radius, named by start
 * and end so that they mirror in right-to-left layouts. The ripple variant shows a touch ripple
 * clipped to the same shape.
 */
public class RoundedCornersDrawable extends LayerDrawable {

    /**
     * Colour of the touch ripple.
     */
    public static final int RIPPLE_COLOR = 0x33000000;

    /**
     * The filled rectangle whose corners are rounded. In the ripple variant it is the ripple's
     * content, not the layer itself.
     */
    public final GradientDrawable shape;
    /**
     * Null for the plain colour variant, which has no ripple to clip.
     */
    public final GradientDrawable mask;

    public boolean rtl;
    public float topStartRadius;
    public float topEndRadius;
    public float bottomEndRadius;
    public float bottomStartRadius;

    private RoundedCornersDrawable(Drawable layer, GradientDrawable shape, GradientDrawable mask) {
        // Exactly one layer: the shape itself, or the ripple that wraps the shape.
        super(new Drawable[]{layer});
        this.shape = shape;
        this.mask = mask;
    }

    public static RoundedCornersDrawable colorDrawable(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // The shape is both the only layer and the drawable whose radii change.
        return new RoundedCornersDrawable(shape, shape, null);
    }

    public static RoundedCornersDrawable rippleDrawable(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        GradientDrawable mask = new GradientDrawable();
        // The mask only outlines the ripple, so its colour just has to be opaque.
        mask.setColor(Color.WHITE);
        RippleDrawable ripple = new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), shape, mask);
        return new RoundedCornersDrawable(ripple, shape, mask);
    }

    /**
     * Under right-to-left layout start corners are on the right.
     */
    public RoundedCornersDrawable setRtL(boolean rtl) {
        this.rtl = rtl;
        // Every setter reapplies all four radii, so setters can be called in any order.
        updateRadii();
        return this;
    }

    public RoundedCornersDrawable setTopStartRadius(float radius) {
        topStartRadius = radius;
        updateRadii();
        return this;
    }

    public RoundedCornersDrawable setTopEndRadius(float radius) {
        topEndRadius = radius;
        updateRadii();
        return this;
    }

    public RoundedCornersDrawable setBottomEndRadius(float radius) {
        bottomEndRadius = radius;
        updateRadii();
        return this;
    }

    public RoundedCornersDrawable setBottomStartRadius(float radius) {
        bottomStartRadius = radius;
        updateRadii();
        return this;
    }

    private void updateRadii() {
        // Start corners are on the left unless rtl is set. E.g. with rtl, a topStartRadius of 8
        // and a topEndRadius of 0 round the top right corner by 8 and leave the top left square.
        float topLeft = rtl ? topEndRadius : topStartRadius;
        float topRight = rtl ? topStartRadius : topEndRadius;
        float bottomRight = rtl ? bottomStartRadius : bottomEndRadius;
        float bottomLeft = rtl ? bottomEndRadius : bottomStartRadius;
        // Pairs of x and y radii, clockwise from the top left corner.
        float[] radii = {
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        shape.setCornerRadii(radii);
        if (mask != null) {
            // The mask gets the same radii so the ripple is clipped to the drawn shape. It is
            // given its own array rather than the shape's.
            mask.setCornerRadii(radii.clone());
        }
        // Radii changes alone would not redraw the layer.
        invalidateSelf();
    }
}
