package com.brivivel.android.app.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws another drawable (which may be null: then nothing is drawn) with its bottom edge cut into
 * a downward curve: the sides end radius * multiplier above the bottom and the middle reaches the
 * bottom. A radius of 0 leaves the drawable as it is.
 */
public class BottomCurveDrawable extends Drawable implements Drawable.Callback {

    @Nullable
    public final Drawable drawable;
    public float radius;
    public float radiusMultiplier = 1;

    public final Path path = new Path();

    public BottomCurveDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            // The inner drawable reports its redraws and animation frames here, and the three
            // callback methods at the bottom pass them on to this drawable's own host.
            drawable.setCallback(this);
        }
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // The path depends on both the radius and the bounds. onBoundsChange runs only when the
        // bounds change, so the setters rebuild the path from the current bounds.
        updatePath(getBounds());
        invalidateSelf();
    }

    public void setRadiusMultiplier(float radiusMultiplier) {
        this.radiusMultiplier = radiusMultiplier;
        updatePath(getBounds());
        invalidateSelf();
    }

    private void updatePath(Rect bounds) {
        path.reset();
        // The depth is kept between 0 and the height. For example, with a height of 100 and radius
        // 30 × multiplier 2, the depth is 60. With radius 80 × 2 it stops at 100, so the sides end
        // at the top. A negative product gives 0, a straight bottom.
        float depth = Math.max(0, Math.min(radius * radiusMultiplier, bounds.height()));
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        path.lineTo(bounds.right, bounds.bottom - depth);
        // The control point lies as far below the bottom as the sides end above it, so the curve's
        // middle touches the bottom.
        path.quadTo(bounds.exactCenterX(), bounds.bottom + depth, bounds.left, bounds.bottom - depth);
        path.close();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (drawable != null) {
            // The inner drawable gets the same bounds so that the clip path lines up with its
            // content.
            drawable.setBounds(bounds);
        }
        updatePath(bounds);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable == null) {
            return;
        }
        // The save and restore keep the clip from reaching whatever is drawn on the canvas
        // afterwards.
        int saveCount = canvas.save();
        canvas.clipPath(path);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // The cut-off corners are transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return drawable != null && drawable.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // This returns whether the inner drawable changed, so the host redraws only then.
        return drawable != null && drawable.setState(state);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means there is no intrinsic size.
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
