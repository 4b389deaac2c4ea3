/*
 * Rx action that asks the participant chips view to remove a chip, passing both the position and
 * the attendee fixed at construction; the call argument is cast to that view.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.chat.ParticipantChipsPresenter;

import rx.functions.Action1;

public final class RemoveChipAction implements Action1<Object> {
    private final int position;
    private final Attendee attendee;

    public RemoveChipAction(int position, Attendee attendee) {
        this.position = position;
        this.attendee = attendee;
    }

    @Override
    public void call(Object o) {
        ((ParticipantChipsPresenter.View) o).onRemoveChip(position, attendee);
    }
}
