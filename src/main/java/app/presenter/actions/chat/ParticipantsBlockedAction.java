/*
 * Rx action that passes a raw-typed participants list, stored by reference, to the chat blocks
 * view's blocked callback after casting the call argument to that view.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;

import java.util.List;

import rx.functions.Action1;

public final class ParticipantsBlockedAction implements Action1<Object> {
    private final List participants;

    public ParticipantsBlockedAction(List participants) {
        this.participants = participants;
    }

    @Override
    public void call(Object o) {
        ((ChatBlocksPresenter.View) o).onParticipantsBlocked(participants);
    }
}
