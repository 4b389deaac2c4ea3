/*
 * Holds the polls list given at construction and passes that same list to a session polls view's
 * onPollsUpdated when invoked.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class PollsUpdatedAction implements Action1<SessionPollsPresenter.View> {

    private final List polls;

    @Override
    public void call(SessionPollsPresenter.View view) {
        view.onPollsUpdated(polls);
    }
}
