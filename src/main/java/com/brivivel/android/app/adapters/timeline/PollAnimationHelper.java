/*
 * Builds the 400 ms transition used for poll changes: a fade-out, a bounds change and a fade-in,
 * run together with an accelerate-decelerate curve. It turns the list's scrolling off while the
 * transition runs.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

public class PollAnimationHelper {
    public static TransitionSet createTransition(final LinearLayoutManagerExtended layoutManager) {
        return new TransitionSet()
                .setOrdering(0)
                .addTransition(new Fade(2))
                .addTransition(new ChangeBounds())
                .addTransition(new Fade(1))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400L)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionStart(Transition transition) {
                        // Scrolling is turned off at start and on again at end, so the list does
                        // not move while bounds are animating.
                        layoutManager.setScrollingEnabled(false);
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        layoutManager.setScrollingEnabled(true);
                    }
                });
    }
}
