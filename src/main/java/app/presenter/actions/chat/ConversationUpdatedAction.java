/*
 * Rx action that passes a conversation helper to the chat view's updated callback; unlike the
 * loaded variant it targets the chat view rather than chat details.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.functions.Action1;

public final class ConversationUpdatedAction implements Action1<Object> {
    private final ConversationHelper conversationHelper;

    public ConversationUpdatedAction(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    @Override
    public void call(Object o) {
        ((ChatPresenter.View) o).onConversationUpdated(conversationHelper);
    }
}
