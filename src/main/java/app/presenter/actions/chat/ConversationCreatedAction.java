/*
 * Rx action that reports a created conversation, captured at construction, to the
 * conversation-create view; the call argument is cast to that view type before the callback.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreatedAction implements Action1<Object> {
    private final Conversation conversation;

    public ConversationCreatedAction(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onConversationCreated(conversation);
    }
}
