package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Behavior for a bar at the bottom of a CoordinatorLayout: it slides down out of view while the
 * content scrolls down and back up while it scrolls up.
 */
public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {

    public BottomBarBehavior() {
        super();
    }

    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target,
                                       int axes, int type) {
        // Accepts every vertical nested scroll, whatever the scrolling view is.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // consumed is left untouched, so the content still scrolls by the whole dy.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // The bar moves by the scrolled distance, between fully shown (0) and fully hidden.
        float translation = Math.max(0f, Math.min(child.getHeight(), child.getTranslationY() + dy));
        // E.g. a 56 px bar at 40 px: dy 30 clamps to 56 (hidden), dy -50 clamps to 0 (shown).
        child.setTranslationY(translation);
    }
}
