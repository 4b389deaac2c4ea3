/*
 * Passes each QuickPollTimeLineItem, with the poll id fixed at construction, to
 * PollItemViewHolder.checkIfUpdated and returns that result unchanged.
 */
package app.ui.polls;

import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.functions.Func1;

public final class PollUpdateFilter implements Func1 {

    private final int pollId;

    @Override
    public final Object call(Object obj) {
        return PollItemViewHolder.checkIfUpdated((QuickPollTimeLineItem) obj, pollId);
    }

    public PollUpdateFilter(int pollId) {
        this.pollId = pollId;
    }

}
