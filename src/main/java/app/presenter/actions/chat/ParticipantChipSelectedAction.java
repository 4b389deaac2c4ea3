/*
 * Rx action that tells the participant chips view an attendee's chip was selected, passing the
 * attendee captured at construction; the call argument is cast to that view.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;

import rx.functions.Action1;

public final class ParticipantChipSelectedAction implements Action1<Object> {
    private final Attendee attendee;

    public ParticipantChipSelectedAction(Attendee attendee) {
        this.attendee = attendee;
    }

    @Override
    public void call(Object o) {
        ((ParticipantChipsPresenter.View) o).onParticipantChipSelected(attendee);
    }
}
