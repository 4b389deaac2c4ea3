/*
 * Rx error mapping for fallback use: every throwable, whatever its type, maps to the same
 * conversation state fixed at construction.
 */
package app.push;

import com.brivivel.android.app.data.reductor.meta.ConversationState;

import rx.functions.Func1;

public final class ConstantConversationStateFunc implements Func1<Throwable, ConversationState> {
    private final ConversationState conversationState;

    public ConstantConversationStateFunc(ConversationState conversationState) {
        this.conversationState = conversationState;
    }

    @Override
    public ConversationState call(Throwable throwable) {
        return conversationState;
    }
}
