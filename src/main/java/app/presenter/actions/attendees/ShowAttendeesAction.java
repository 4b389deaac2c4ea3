/*
 * Rx action that passes a raw-typed attendees list, stored by reference as given, to the
 * mention-attendees view's found callback.
 */
package app.presenter.actions.attendees;

import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;

import java.util.List;

import rx.functions.Action1;

public final class ShowAttendeesAction implements Action1<Object> {
    private final List attendees;

    public ShowAttendeesAction(List attendees) {
        this.attendees = attendees;
    }

    @Override
    public void call(Object v) {
        ((MentionAttendeesPresenter.View) v).onAttendeesFound(attendees);
    }
}
