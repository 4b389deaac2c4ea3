/*
 * Rx action bound to a chat view at construction; each call ignores its argument and asks that
 * view to invalidate the chat.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class InvalidateChatAction implements Action1<Object> {
    private final ChatPresenter.View view;

    public InvalidateChatAction(ChatPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(Object res) {
        view.onInvalidateChat();
    }
}
