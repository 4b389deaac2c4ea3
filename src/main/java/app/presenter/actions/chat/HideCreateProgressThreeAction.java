/*
 * Stateless Rx action that hides the conversation-create view's progress indicator by passing
 * false to its progress callback; only the shared instance can exist.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class HideCreateProgressThreeAction implements Action1<Object> {
    public static final HideCreateProgressThreeAction INSTANCE = new HideCreateProgressThreeAction();

    private HideCreateProgressThreeAction() {
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onShowProgress(false);
    }
}
