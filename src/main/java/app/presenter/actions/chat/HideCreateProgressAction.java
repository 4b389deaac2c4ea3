/*
 * Stateless Rx action that hides the conversation-create view's progress indicator by calling its
 * progress callback with false; a single shared instance is exposed.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class HideCreateProgressAction implements Action1<Object> {
    public static final HideCreateProgressAction INSTANCE = new HideCreateProgressAction();

    private HideCreateProgressAction() {
    }

    @Override
    public void call(Object o) {
        ((ConversationCreatePresenter.View) o).onShowProgress(false);
    }
}
