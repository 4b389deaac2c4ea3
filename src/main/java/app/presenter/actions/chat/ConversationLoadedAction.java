/*
 * Rx action that delivers a conversation helper, fixed at construction, to the chat details view's
 * loaded callback, casting the call argument to that view first.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.functions.Action1;

public final class ConversationLoadedAction implements Action1<Object> {
    private final ConversationHelper conversationHelper;

    public ConversationLoadedAction(ConversationHelper conversationHelper) {
        this.conversationHelper = conversationHelper;
    }

    @Override
    public void call(Object o) {
        ((ChatDetailsPresenter.View) o).onConversationLoaded(conversationHelper);
    }
}
