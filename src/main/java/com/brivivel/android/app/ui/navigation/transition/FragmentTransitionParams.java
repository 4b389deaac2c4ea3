/*
 * Holds what ContentSwitcherImpl applies when it replaces content in place. The enter and
 * shared-element enter transitions go on the new fragment, the exit transition goes on the
 * outgoing fragment, and each shared element is added to the transaction. Instances come from
 * Builder, whose build call fixes the collected values, so params can be made once and used later.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.view.View;

import androidx.core.util.Pair;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Replaces the current activity's content with the new fragment, using these fragment
 * transitions and shared elements. The replacement is in place: it does not go on the back stack.
 */
public class FragmentTransitionParams extends TransitionParams {

    /**
     * Set on the new fragment as it is, null included, which clears any enter transition that
     * fragment had.
     */
    private final Transition enterTransition;
    /**
     * Used only when the switcher was made from a fragment, and only when not null.
     */
    private final Transition exitTransition;
    private final Transition sharedElementEnterTransition;
    /**
     * An unmodifiable copy, so later calls on the builder leave already built params unchanged.
     */
    private final List<Pair<View, String>> sharedElements;

    FragmentTransitionParams(Transition enterTransition, Transition exitTransition,
                             Transition sharedElementEnterTransition,
                             List<Pair<View, String>> sharedElements) {
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sharedElementEnterTransition = sharedElementEnterTransition;
        this.sharedElements = sharedElements;
    }

    public Transition enterTransition() {
        return enterTransition;
    }

    public Transition exitTransition() {
        return exitTransition;
    }

    public Transition sharedElementEnterTransition() {
        return sharedElementEnterTransition;
    }

    /**
     * Views of the current screen paired with the transition names they take in the new one.
     */
    public List<Pair<View, String>> sharedElements() {
        return sharedElements;
    }

    public static class Builder {
        private Transition enterTransition;
        private Transition exitTransition;
        private Transition sharedElementEnterTransition;
        /**
         * Kept in call order, which is the order the shared elements are added to the transaction.
         */
        private final List<Pair<View, String>> sharedElements = new ArrayList<>();

        public Builder enterTransition(Transition transition) {
            this.enterTransition = transition;
            return this;
        }

        public Builder exitTransition(Transition transition) {
            this.exitTransition = transition;
            return this;
        }

        public Builder sharedElementEnterTransition(Transition transition) {
            this.sharedElementEnterTransition = transition;
            return this;
        }

        public Builder addSharedElement(View view, String name) {
            sharedElements.add(Pair.create(view, name));
            return this;
        }

        public FragmentTransitionParams build() {
            // The list is copied before wrapping, so one Builder can keep adding and build again
            // without affecting earlier params.
            return new FragmentTransitionParams(enterTransition, exitTransition,
                    sharedElementEnterTransition,
                    Collections.unmodifiableList(new ArrayList<>(sharedElements)));
        }
    }
}
