/*
 * Rx action carrying one stripped attendee; when called with the mention-attendees view it asks
 * that view to mention the attendee, and any other argument type fails the cast.
 */
package app.presenter.actions.attendees;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.mvp.attendees.MentionAttendeesPresenter;

import rx.functions.Action1;

public final class MentionAttendeeAction implements Action1<Object> {

    private final AttendeeStripped attendee;

    public MentionAttendeeAction(AttendeeStripped attendee) {
        this.attendee = attendee;
    }

    @Override
    public void call(Object o) {
        ((MentionAttendeesPresenter.View) o).mentionAttendee(attendee);
    }
}
