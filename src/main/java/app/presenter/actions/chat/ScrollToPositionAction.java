/*
 * Rx action that scrolls the chat view, received as the call argument and cast, to the list
 * position captured at construction.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ScrollToPositionAction implements Action1<Object> {
    private final int position;

    public ScrollToPositionAction(int position) {
        this.position = position;
    }

    @Override
    public void call(Object o) {
        ((ChatPresenter.View) o).onChatViewScrollTo(position);
    }
}
