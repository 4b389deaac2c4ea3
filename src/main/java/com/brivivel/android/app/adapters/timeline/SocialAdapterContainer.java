package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.Observable;

/**
 * The screen that hosts a social content list (timeline, attendee activity, session polls): the
 * list's rows reach the activity, the pull-to-refresh and the polls through it.
 */
public interface SocialAdapterContainer {

    /**
     * Rows switch screens through this activity, as PostViewHolder does for post details.
     */
    BaseAppActivity getBaseActivity();

    /**
     * Turns pull-to-refresh off while a row handles a horizontal drag, and on again after.
     */
    void disableSwipeToRefresh(boolean disable);

    /**
     * Animates the poll row to the new state of its poll and stores that state.
     */
    void notifyPollUpdated(PollItemViewHolder pollItem, QuickPollTimeLineItem updatedPollItem);

    /**
     * Fetches the current state of the poll with the given id.
     */
    Observable<QuickPollTimeLineItem> updatePoll(String id);
}
