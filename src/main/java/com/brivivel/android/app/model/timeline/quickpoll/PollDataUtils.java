package com.brivivel.android.app.model.timeline.quickpoll;

import rx.functions.Func1;

/**
 * Helpers for quick polls.
 */
public class PollDataUtils {

    /**
     * Lets through the polls that are to be shown: not hidden by a moderator and not past their
     * "thank you" time.
     */
    public static final Func1<QuickPollTimeLineItem, Boolean> nonHidden = item ->
            item.entry != null
                    && (item.entry.hidden == null || !item.entry.hidden.status())
                    && item.entry.getState() != QuickPollEntry.State.HIDDEN;
}
