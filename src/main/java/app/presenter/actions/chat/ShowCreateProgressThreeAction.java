/*
 * Stateless Rx action that turns on the conversation-create view's progress indicator by passing
 * true to its progress callback; only the shared instance can exist.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ShowCreateProgressThreeAction implements Action1<Object> {
    public static final ShowCreateProgressThreeAction INSTANCE = new ShowCreateProgressThreeAction();

    private ShowCreateProgressThreeAction() {
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onShowProgress(true);
    }
}
