/*
 * Rx action that hands a chat list diff evaluator to the chat view's updated callback; the view
 * arrives as the call argument and is cast.
 */
package app.presenter.actions.chat;

import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ChatViewUpdatedAction implements Action1<Object> {
    private final ChatListDiffEvaluator diffEvaluator;

    public ChatViewUpdatedAction(ChatListDiffEvaluator diffEvaluator) {
        this.diffEvaluator = diffEvaluator;
    }

    @Override
    public void call(Object o) {
        ((ChatPresenter.View) o).onChatViewUpdated(diffEvaluator);
    }
}
