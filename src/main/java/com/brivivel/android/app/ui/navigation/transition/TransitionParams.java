package com.brivivel.android.app.ui.navigation.transition;

import android.view.Gravity;

import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionSet;

/**
 * How new content is brought on screen. {@link ActivityTransitionParams} opens it in a new
 * activity (with an optional window transition); {@link FragmentTransitionParams} replaces the
 * content of the current activity with fragment transitions.
 */
public abstract class TransitionParams {

    /**
     * Default transition: a new activity with the default window animation.
     */
    public static ActivityTransitionParams.Builder builder() {
        // builder(), activityTransitionBuilder() and buildActivityTransition() all return a fresh
        // builder. None of them sets an event or a window transition.
        return activityTransitionBuilder();
    }

    public static ActivityTransitionParams.Builder activityTransitionBuilder() {
        return new ActivityTransitionParams.Builder();
    }

    public static ActivityTransitionParams.Builder buildActivityTransition() {
        return activityTransitionBuilder();
    }

    /**
     * With slideAnimation the new activity slides in from the end edge.
     */
    public static ActivityTransitionParams.Builder buildActivityTransition(boolean slideAnimation) {
        return activityTransitionBuilder().slideAnimation(slideAnimation);
    }

    public static FragmentTransitionParams.Builder fragmentTransitionBuilder() {
        return new FragmentTransitionParams.Builder();
    }

    /**
     * A conversation replaces the current screen, sliding in from the end edge while fading in.
     */
    public static FragmentTransitionParams.Builder conversationTransition() {
        // Only the enter transition is set. Exit and shared-element transitions stay null unless
        // the caller adds them.
        return fragmentTransitionBuilder()
                .enterTransition(new TransitionSet()
                        .addTransition(new Slide(Gravity.END))
                        .addTransition(new Fade(Fade.IN))
                        .setDuration(300));
    }

    /**
     * The participants picker opens in its own activity that slides up from the bottom.
     */
    public static ActivityTransitionParams.Builder participantsSelectionTransition() {
        // Uses a framework window Slide through PendingWindowTransition, unlike the androidx Slide
        // used for fragments above. The enter transition is not postponed.
        return activityTransitionBuilder()
                .windowTransition(PendingWindowTransition.slide(Gravity.BOTTOM));
    }
}
