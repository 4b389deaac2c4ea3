package com.brivivel.android.app.providers.timeline;

import rx.functions.Action0;

/**
 * A row of the failed-posts strip: its message, and what retrying or cancelling the failed
 * creation or edit does.
 */
public class FailedAction {

    public final String text;

    public final Action0 retry;

    public final Action0 cancel;

    public FailedAction(String text, Runnable retry, Runnable cancel) {
        this.text = text;
        // A method reference on a null Runnable throws here, at construction, not later when the
        // row is tapped.
        this.retry = retry::run;
        this.cancel = cancel::run;
    }
}
