package com.brivivel.android.app.adapters.timeline;

import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.brivivel.android.app.widget.recyclerview.LinearLayoutManagerExtended;

import d.b0.Fade;
import d.b0.TransitionListenerAdapter;
import d.b0.i_2;

public class PollAnimationHelper {
    /**
     * Builds a 400 ms animation for poll changes; list scrolling is off while it runs.
     */
    public static TransitionSet createTransition(final LinearLayoutManagerExtended layoutManager) {
        return new TransitionSet()
                .b(0)
                .a(new Fade(2))
                .a(new i_2())
                .a(new Fade(1))
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(400L)
                .addListener(new TransitionListenerAdapter() {
                    @Override
                    public void a(Transition transition) {
                        // Scrolling stops at the start, so the layout does not shift during the
                        // animation.
                        layoutManager.setScrollingEnabled(false);
                    }

                    @Override
                    public void e(Transition transition) {
                        // Scrolling is turned back on when the transition ends.
                        layoutManager.setScrollingEnabled(true);
                    }
                });
    }
}
