/*
 * An ImageView built only in code with a fill color. On API 21 and above it gets an oval
 * ShapeDrawable background in that color and 4 dp of elevation. It relays the view's own animation
 * start and end callbacks to one optional AnimationListener. The circle's color can later be
 * changed through a color resource.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.ColorRes;

import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {
    /**
     * 3.5 dp in pixels, truncated: density 2 gives 7. This class stores it but does not read it.
     */
    public int shadowRadius;
    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context, int color, final float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;

        shadowRadius = (int) (density * 3.5f);
        // Below Lollipop no background is set, so a later setBackgroundColor call has no effect
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * 4);
            circle.getPaint().setColor(color);
            setBackgroundDrawable(circle);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }


    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            // onAnimationStart and onAnimationEnd are View callbacks run around animations on this
            // view, and getAnimation passes the current animation to the listener.
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
    }

    /**
     * Unlike the inherited method, the argument is a color resource id resolved through resources.
     * Only the circle's paint color changes, and with no ShapeDrawable background the call does
     * nothing.
     */
    @Override
    public void setBackgroundColor(@ColorRes int colorRes) {
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(res.getColor(colorRes));
        }
    }
}
