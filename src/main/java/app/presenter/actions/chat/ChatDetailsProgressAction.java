/*
 * Rx action that tells the chat details view to show or hide its progress indicator, according to
 * the flag fixed at construction.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class ChatDetailsProgressAction implements Action1<Object> {
    private final boolean progressVisible;

    public ChatDetailsProgressAction(boolean progressVisible) {
        this.progressVisible = progressVisible;
    }

    @Override
    public void call(Object o) {
        ((ChatDetailsPresenter.View) o).onShowProgress(progressVisible);
    }
}
