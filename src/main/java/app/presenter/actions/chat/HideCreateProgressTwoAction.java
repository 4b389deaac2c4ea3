/*
 * Stateless Rx action that turns off the conversation-create view's progress indicator through its
 * progress callback with false; exposed as one shared instance.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class HideCreateProgressTwoAction implements Action1<Object> {
    public static final HideCreateProgressTwoAction INSTANCE = new HideCreateProgressTwoAction();

    private HideCreateProgressTwoAction() {
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onShowProgress(false);
    }
}
