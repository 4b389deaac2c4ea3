/*
 * Rx action bound to a conversation list view at construction; whatever value triggers it is
 * ignored and the view is asked to invalidate its conversations.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import rx.functions.Action1;

public final class InvalidateConversationsAction implements Action1<Object> {
    private final ConversationListPresenter.View view;

    public InvalidateConversationsAction(ConversationListPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(Object res) {
        view.onInvalidateConversations();
    }
}
