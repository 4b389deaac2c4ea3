/*
 * Rx action that tells the conversation list view initialization has completed, passing it the
 * profile captured at construction; the call argument is cast to that view.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import rx.functions.Action1;

public final class InitializationCompletedAction implements Action1<Object> {
    private final Profile profile;

    public InitializationCompletedAction(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void call(Object o) {
        ((ConversationListPresenter.View) o).onInitializationCompleted(profile);
    }
}
