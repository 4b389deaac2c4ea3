/*
 * Rx action that forwards a chat details diff evaluator, captured at construction, to the chat
 * details view's update callback; the argument must be that view or the cast fails.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class ChatDetailsUpdatedAction implements Action1<Object> {
    private final ChatDetailsDiffEvaluator diffEvaluator;

    public ChatDetailsUpdatedAction(ChatDetailsDiffEvaluator diffEvaluator) {
        this.diffEvaluator = diffEvaluator;
    }

    @Override
    public void call(Object o) {
        ((ChatDetailsPresenter.View) o).onChatDetailsUpdated(diffEvaluator);
    }
}
