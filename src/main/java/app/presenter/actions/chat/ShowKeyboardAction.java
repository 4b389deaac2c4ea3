/*
 * Rx action bound to a chat view at construction; each call ignores the emitted value and asks
 * that view to show the keyboard.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ShowKeyboardAction implements Action1<Object> {
    private final ChatPresenter.View view;

    public ShowKeyboardAction(ChatPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(Object res) {
        view.onShowKeyboard();
    }
}
