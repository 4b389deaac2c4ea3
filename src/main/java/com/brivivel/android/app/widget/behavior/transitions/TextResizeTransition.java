/*
 * Records the text size, in pixels, of each TextView in both scenes under one key. When the two
 * sizes differ it returns an animator that sets the size on the end-scene view on every frame.
 * Other views record nothing, so createAnimator returns null for them and for unchanged sizes.
 */
package com.brivivel.android.app.widget.behavior.transitions;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Animates the text size of a TextView from its size in the start scene to its size in the end
 * scene.
 */
public class TextResizeTransition extends Transition {

    /**
     * Key in the values map, carrying a prefix so it stays apart from other transitions' keys.
     */
    public static final String PROPNAME_TEXT_SIZE = "brivivel:textResize:textSize";

    /**
     * Returned by getTransitionProperties, so the framework knows which keys to compare for this
     * transition.
     */
    public static final String[] TRANSITION_PROPERTIES = {PROPNAME_TEXT_SIZE};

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
        if (transitionValues.view instanceof TextView) {
            // getTextSize gives pixels as a float, stored boxed; createAnimator unboxes it with a
            // Float cast.
            transitionValues.values.put(PROPNAME_TEXT_SIZE, ((TextView) transitionValues.view).getTextSize());
        }
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues,
                                   @Nullable TransitionValues endValues) {
        // A view found in only one scene has null values, and a view that is not a TextView has no
        // key; neither is animated.
        if (startValues == null || endValues == null
                || !startValues.values.containsKey(PROPNAME_TEXT_SIZE)
                || !endValues.values.containsKey(PROPNAME_TEXT_SIZE)) {
            return null;
        }
        final float startSize = (Float) startValues.values.get(PROPNAME_TEXT_SIZE);
        final float endSize = (Float) endValues.values.get(PROPNAME_TEXT_SIZE);
        // Equal sizes need no animator.
        if (startSize == endSize) {
            return null;
        }

        final TextView view = (TextView) endValues.view;
        // Sizes stay in pixels because getTextSize reported pixels; the default sp unit would
        // scale them again. The start size is set at once, so the end view does not show its final
        // size before the first frame.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize);
        ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
        animator.addUpdateListener(animation ->
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) animation.getAnimatedValue()));
        return animator;
    }
}
