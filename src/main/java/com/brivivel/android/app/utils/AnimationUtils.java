package com.brivivel.android.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Small builders for the property animations of the app.
 */
public class AnimationUtils {

    /**
     * Shared by every animation that uses them. These interpolators hold no per-animation state.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    // the usual "ease in out cubic" curve
    public static final Interpolator EASE_IN_OUT_CUBIC_INTERPOLATOR =
            PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f);

    /**
     * Runs the animators at the same time.
     */
    public static Animator together(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        // The returned set is not started; the caller must call start(). sequence() behaves the
        // same.
        set.playTogether(animators);
        return set;
    }

    /**
     * Runs the animators one after the other.
     */
    public static Animator sequence(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animators);
        return set;
    }

    public static ObjectAnimator translateX(View view, float translationX) {
        // With a single value, the animation starts from the view's translation at the moment it
        // starts. translateY works the same way.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translationX);
    }

    public static ObjectAnimator translateY(View view, float translationY) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, translationY);
    }

    public static ObjectAnimator fadeIn(View view) {
        // Starts from the current alpha and changes only alpha. fadeOut leaves the view visible at
        // alpha 0, where it still receives touches.
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1f);
    }

    public static ObjectAnimator fadeOut(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f);
    }

    /**
     * Animates an int colour property (a setter such as setBackgroundColor or setTint) from one
     * colour to the other.
     */
    public static ObjectAnimator changeColor(Object target, String property, int startColor, int endColor) {
        // Interpolates each ARGB channel separately. The property name is resolved to its setter,
        // so "backgroundColor" calls setBackgroundColor.
        return ObjectAnimator.ofArgb(target, property, startColor, endColor);
    }

    /**
     * Listener whose callbacks do nothing; override the ones you need.
     */
    public static abstract class CommonAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
