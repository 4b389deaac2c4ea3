/*
 * The foreground drawable is wired into the view's drawable handling by hand. setForeground swaps
 * it in and sets its callback, bounds and state. onSizeChanged keeps its bounds equal to the view.
 * onDraw paints it after the image. The verify, state and hotspot overrides keep it animating and
 * reacting to touch in step with the view.
 */
package com.brivivel.android.app.widget.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A {@link RoundedImageView} that draws a foreground drawable (for example a border that matches
 * the rounded or oval shape) over its image, on every API level.
 */
public class RoundedForegroundImageView extends RoundedImageView {

    public Drawable foregroundDrawable;

    public RoundedForegroundImageView(Context context) {
        super(context);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedForegroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Setting the same drawable again does nothing, so its callback and state are not reset.
        if (foregroundDrawable == foreground) {
            return;
        }
        // The old drawable is detached and its scheduled frames are dropped, so it can no longer
        // invalidate this view.
        if (foregroundDrawable != null) {
            foregroundDrawable.setCallback(null);
            unscheduleDrawable(foregroundDrawable);
        }

        foregroundDrawable = foreground;

        if (foreground != null) {
            // The callback lets an animated drawable redraw this view. Before the first layout the
            // bounds start at 0 by 0, until onSizeChanged sets them.
            foreground.setCallback(this);
            foreground.setBounds(0, 0, getWidth(), getHeight());
            if (foreground.isStateful()) {
                foreground.setState(getDrawableState());
            }
        }
        invalidate();
    }

    @Override
    public Drawable getForeground() {
        return foregroundDrawable;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundDrawable != null) {
            foregroundDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after the image, so it covers the image's edge.
        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    /**
     * Without this, invalidations coming from the foreground's callback would be ignored and its
     * animations would not show.
     */
    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        return super.verifyDrawable(who) || who == foregroundDrawable;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundDrawable != null) {
            foregroundDrawable.jumpToCurrentState();
        }
    }

    /**
     * This copies the pressed or focused state into the foreground, so a state-list border changes
     * with touch.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundDrawable != null && foregroundDrawable.isStateful()) {
            foregroundDrawable.setState(getDrawableState());
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foregroundDrawable != null) {
            foregroundDrawable.setHotspot(x, y);
        }
    }
}
