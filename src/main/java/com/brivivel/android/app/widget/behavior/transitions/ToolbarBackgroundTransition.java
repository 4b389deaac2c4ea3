/*
 * Records the colour of a view's ColorDrawable background in both scenes. When the two colours
 * differ it returns an animator that blends them with ArgbEvaluator and sets each blended colour
 * as the end view's background. A view whose background is not a ColorDrawable records nothing,
 * and createAnimator then returns null for it.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates a plain colour background (such as a toolbar's or an app bar's) from its colour in the
 * start scene to its colour in the end scene. Views without a plain colour background are left as
 * they are.
 */
public class ToolbarBackgroundTransition extends Transition {

    /**
     * Key in the values map, carrying a prefix so it stays apart from other transitions' keys.
     */
    public static final String PROPNAME_BACKGROUND = "brivivel:toolbarBackground:color";

    /**
     * Returned by getTransitionProperties, so the framework knows which key to compare for this
     * transition.
     */
    public static final String[] TRANSITION_PROPERTIES = {PROPNAME_BACKGROUND};

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override
    public void captureEndValues(@NonNull TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    private void captureValues(TransitionValues transitionValues) {
        // Only a ColorDrawable gives a single colour; gradients, images and a null background
        // record nothing.
        Drawable background = transitionValues.view.getBackground();
        if (background instanceof ColorDrawable) {
            transitionValues.values.put(PROPNAME_BACKGROUND, ((ColorDrawable) background).getColor());
        }
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues,
                                   @Nullable TransitionValues endValues) {
        if (startValues == null || endValues == null
                || !startValues.values.containsKey(PROPNAME_BACKGROUND)
                || !endValues.values.containsKey(PROPNAME_BACKGROUND)) {
            return null;
        }
        // getColor was stored boxed as an Integer, and these casts unbox it.
        final int startColor = (Integer) startValues.values.get(PROPNAME_BACKGROUND);
        final int endColor = (Integer) endValues.values.get(PROPNAME_BACKGROUND);
        // The same colour in both scenes needs no animator.
        if (startColor == endColor) {
            return null;
        }

        final View view = endValues.view;
        // The start colour is shown at once, so the end colour does not appear before the first
        // frame.
        view.setBackgroundColor(startColor);
        // ArgbEvaluator blends alpha, red, green and blue together, so a change in transparency
        // animates as well.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        animator.addUpdateListener(animation ->
                view.setBackgroundColor((Integer) animation.getAnimatedValue()));
        return animator;
    }
}
