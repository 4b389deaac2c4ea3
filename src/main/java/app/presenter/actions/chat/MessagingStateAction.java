/*
 * Rx action that delivers a messaging state, captured at construction, to the conversation-create
 * view's received callback; the call argument must be that view type or the cast throws.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;

import rx.functions.Action1;

public final class MessagingStateAction implements Action1<Object> {
    private final MessagingState messagingState;

    public MessagingStateAction(MessagingState messagingState) {
        this.messagingState = messagingState;
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onMessagingStateReceived(messagingState);
    }
}
