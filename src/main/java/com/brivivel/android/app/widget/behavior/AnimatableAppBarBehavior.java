package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.brivivel.android.app.widget.behavior.animators.AbstractCollapsibleTitleAnimator;
import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior that lets a title animator follow the content's vertical scrolling, whether or
 * not the app bar itself can scroll.
 */
public class AnimatableAppBarBehavior extends AppBarLayout.Behavior {

    public AbstractCollapsibleTitleAnimator titleAnimator;

    public AnimatableAppBarBehavior() {
        super();
    }

    public AnimatableAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the app bar this behavior (unless it has it already) with the animator. The app bar
     * must be a child of a CoordinatorLayout.
     */
    public static void updateTitleAnimator(AppBarLayout appBarLayout, AbstractCollapsibleTitleAnimator animator) {
        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        // Without CoordinatorLayout params there is no behavior to attach, so the call does
        // nothing.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            return;
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        AnimatableAppBarBehavior behavior;
        // A behavior of this class is reused, so a repeated call only swaps the animator. Any
        // other behavior is replaced, along with its settings.
        if (coordinatorParams.getBehavior() instanceof AnimatableAppBarBehavior) {
            behavior = (AnimatableAppBarBehavior) coordinatorParams.getBehavior();
        } else {
            behavior = new AnimatableAppBarBehavior();
            coordinatorParams.setBehavior(behavior);
        }
        // Null clears the animator; the scroll callbacks then act like a plain
        // AppBarLayout.Behavior.
        behavior.titleAnimator = animator;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                       @NonNull View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning true for scrolls the superclass rejected routes their onNestedScroll calls
        // here too, where super still runs first.
        boolean started = super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
        // Vertical scrolls are followed even when the app bar has nothing to scroll.
        return started || (titleAnimator != null
                && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                               @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type, consumed);
        if (titleAnimator != null) {
            // Called after super has moved the app bar for this step, so the animator sees the
            // updated positions.
            titleAnimator.updateState();
        }
    }
}
