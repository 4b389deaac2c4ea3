package com.brivivel.android.app.ui.navigation.transition;

import android.view.Gravity;

/**
 * Opens the content in a new activity. The activity belongs to the given event stage (the
 * current activity's event when none is set); its window transition, if any, is queued in
 * {@link ActivityTransitionQueue} and applied by the new activity when it is created.
 */
public class ActivityTransitionParams extends TransitionParams {

    private final String eventId;
    /**
     * A separate flag because a null eventId is itself a valid choice (the app itself). Null
     * therefore cannot also mean "not set".
     */
    private final boolean hasEventId;
    private final PendingWindowTransition windowTransition;

    /**
     * Package-private: instances come only from Builder.
     */
    ActivityTransitionParams(String eventId, boolean hasEventId, PendingWindowTransition windowTransition) {
        this.eventId = eventId;
        this.hasEventId = hasEventId;
        this.windowTransition = windowTransition;
    }

    /**
     * Event of the new activity; only meaningful when {@link #hasEventId()} is true.
     */
    public String eventId() {
        return eventId;
    }

    public boolean hasEventId() {
        return hasEventId;
    }

    /**
     * Window transition for the new activity, or null for the default animation.
     */
    public PendingWindowTransition windowTransition() {
        return windowTransition;
    }

    public static class Builder {
        private String eventId;
        private boolean hasEventId;
        private PendingWindowTransition windowTransition;

        /**
         * Opens the content in the stage of this event (null for the app itself).
         */
        public Builder eventId(String eventId) {
            this.eventId = eventId;
            // Set even when eventId is null, so "open in the app stage" stays distinct from "keep
            // the current activity's event".
            this.hasEventId = true;
            return this;
        }

        public Builder slideAnimation(boolean slideAnimation) {
            // Passing false clears any window transition set before, including one from
            // windowTransition(). Whichever of these two calls comes last wins.
            this.windowTransition = slideAnimation ? PendingWindowTransition.slide(Gravity.END) : null;
            return this;
        }

        public Builder windowTransition(PendingWindowTransition windowTransition) {
            this.windowTransition = windowTransition;
            return this;
        }

        public ActivityTransitionParams build() {
            return new ActivityTransitionParams(eventId, hasEventId, windowTransition);
        }
    }
}
