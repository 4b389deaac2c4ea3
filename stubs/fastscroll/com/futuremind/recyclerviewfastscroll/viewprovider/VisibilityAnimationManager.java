// Stand-in for the recycler-fast-scroll library (com.futuremind.recyclerfastscroll:fastscroll, not served by the registry):
// com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager. The library's default animator
// resources are not here (a stand-in has no resources): without animator resources it scales and fades in code.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Shows a view with one animation and hides it, after a delay, with another. The view starts hidden.
 */
public class VisibilityAnimationManager {

    protected final View view;

    protected AnimatorSet hideAnimator;
    protected AnimatorSet showAnimator;

    private final float pivotXRelative;
    private final float pivotYRelative;

    protected VisibilityAnimationManager(final View view, int showAnimatorResource, int hideAnimatorResource,
                                         float pivotXRelative, float pivotYRelative, int hideDelay) {
        this.view = view;
        this.pivotXRelative = pivotXRelative;
        this.pivotYRelative = pivotYRelative;

        hideAnimator = load(hideAnimatorResource, false);
        hideAnimator.setStartDelay(hideDelay);
        hideAnimator.setTarget(view);
        showAnimator = load(showAnimatorResource, true);
        showAnimator.setTarget(view);

        hideAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean wasCanceled;

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!wasCanceled) view.setVisibility(View.INVISIBLE);
                wasCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                wasCanceled = true;
            }
        });

        view.setVisibility(View.INVISIBLE);
        updatePivot();
    }

    private AnimatorSet load(int animatorResource, boolean show) {
        if (animatorResource != 0) {
            return (AnimatorSet) AnimatorInflater.loadAnimator(view.getContext(), animatorResource);
        }
        // With a resource id of 0, which is this builder's default, the stub builds the animation
        // in code: scale and alpha run together from 0 to 1 to show, or 1 to 0 to hide, over 200
        // ms. The library's builder instead defaults to animator resources bundled with the
        // library and always inflates a resource.
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to),
                ObjectAnimator.ofFloat(view, View.ALPHA, from, to));
        set.setDuration(200);
        return set;
    }

    public void show() {
        hideAnimator.cancel();
        if (view.getVisibility() == View.INVISIBLE) {
            view.setVisibility(View.VISIBLE);
            updatePivot();
            showAnimator.start();
        }
    }

    public void hide() {
        updatePivot();
        hideAnimator.start();
    }

    protected void updatePivot() {
        view.setPivotX(pivotXRelative * view.getMeasuredWidth());
        view.setPivotY(pivotYRelative * view.getMeasuredHeight());
    }

    public abstract static class AbsBuilder<T extends VisibilityAnimationManager> {
        protected final View view;
        protected int showAnimatorResource = 0;
        protected int hideAnimatorResource = 0;
        protected int hideDelay = 1000;
        protected float pivotX = 0.5f;
        protected float pivotY = 0.5f;

        public AbsBuilder(View view) {
            this.view = view;
        }

        public AbsBuilder<T> withShowAnimator(int showAnimatorResource) {
            this.showAnimatorResource = showAnimatorResource;
            return this;
        }

        public AbsBuilder<T> withHideAnimator(int hideAnimatorResource) {
            this.hideAnimatorResource = hideAnimatorResource;
            return this;
        }

        public AbsBuilder<T> withHideDelay(int hideDelay) {
            this.hideDelay = hideDelay;
            return this;
        }

        public AbsBuilder<T> withPivotX(float pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        public AbsBuilder<T> withPivotY(float pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public abstract T build();
    }

    public static class Builder extends AbsBuilder<VisibilityAnimationManager> {

        public Builder(View view) {
            super(view);
        }

        @Override
        public VisibilityAnimationManager build() {
            return new VisibilityAnimationManager(view, showAnimatorResource, hideAnimatorResource, pivotX, pivotY, hideDelay);
        }
    }
}
