package com.brivivel.android.app.ui.navigation.transition;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Hands window transitions from the screen that starts an activity to the activity it starts:
 * the switcher offers one before startActivity, the new activity polls it in onCreate (or
 * onNewIntent). All access is on the main thread.
 */
public class ActivityTransitionQueue {

    private static final ActivityTransitionQueue INSTANCE = new ActivityTransitionQueue();

    /**
     * First in, first out. Each started activity takes the oldest transition, so every offer needs
     * exactly one matching poll. An offer with no poll shifts every later activity onto the wrong
     * transition.
     */
    private final Queue<PendingWindowTransition> queue = new LinkedList<>();

    public static ActivityTransitionQueue getInstance() {
        return INSTANCE;
    }

    public void offer(PendingWindowTransition transition) {
        // A null offer takes a slot like any other, and its poll returns null just as an empty
        // queue does.
        queue.offer(transition);
    }

    /**
     * Returns and removes the oldest queued transition, or null when none is waiting.
     */
    public PendingWindowTransition poll() {
        return queue.poll();
    }
}
