/*
 * Stateless Rx action that shows the conversation-create view's progress indicator by calling its
 * progress callback with true; one shared instance is exposed.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ShowCreateProgressAction implements Action1<Object> {
    public static final ShowCreateProgressAction INSTANCE = new ShowCreateProgressAction();

    private ShowCreateProgressAction() {
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onShowProgress(true);
    }
}
