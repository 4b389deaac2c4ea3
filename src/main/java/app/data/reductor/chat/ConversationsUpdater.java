package app.data.reductor.chat;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.github.andrewoma.dexx.collection.Function;

import java.util.List;

/**
 * Passes each Conversation, together with the list given at construction, to
 * Conversations.ConversationsReducer.addSortedParticipants; its effect comes only through that
 * call, since invoke always returns null.
 */
public final class ConversationsUpdater implements Function {

    private final List conversations;

    @Override
    public final Object invoke(Object obj) {
        Conversations.ConversationsReducer.addSortedParticipants(conversations, (Conversation) obj);
        return null;
    }

    public ConversationsUpdater(List list) {
        conversations = list;
    }
}
