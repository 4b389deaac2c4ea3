package com.brivivel.android.app.ui.navigation.transition;

import android.app.Activity;
import android.os.Build;
import android.transition.Slide;
import android.view.Window;

/**
 * A window transition waiting for the activity it was queued for. The new activity applies it in
 * onCreate and starts a postponed enter transition once it is resumed.
 */
public class PendingWindowTransition {

    /**
     * Edge the window slides from, as a {@link android.view.Gravity} value.
     */
    private final int slideEdge;
    /**
     * When true, the activity's enter transition waits until startPostponed is called. If that
     * call never comes, the enter transition never runs.
     */
    private final boolean postponeEnter;

    public PendingWindowTransition(int slideEdge, boolean postponeEnter) {
        this.slideEdge = slideEdge;
        this.postponeEnter = postponeEnter;
    }

    /**
     * A plain slide never postpones the enter transition.
     */
    public static PendingWindowTransition slide(int slideEdge) {
        return new PendingWindowTransition(slideEdge, false);
    }

    public void apply(Activity activity) {
        // Window transitions exist from Lollipop on; older devices keep the default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = activity.getWindow();
            window.setEnterTransition(new Slide(slideEdge));
            // Same edge for returning, so the window leaves toward the edge it came from.
            window.setReturnTransition(new Slide(slideEdge));
            if (postponeEnter) {
                activity.postponeEnterTransition();
            }
        }
    }

    public void startPostponed(Activity activity) {
        // Does nothing when apply did not postpone, so it may be called for every queued
        // transition.
        if (postponeEnter && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.startPostponedEnterTransition();
        }
    }
}
