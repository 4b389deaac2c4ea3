/*
 * Models one detail row as a Type plus the data that row needs, and builds the full row list for a
 * conversation. from starts with the mute row; group conversations add a count header, one row per
 * joined participant and, when isParticipatingIn holds, a leave row. isSameItem gives row identity
 * for diffing and equals gives equality of content.
 */
package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the conversation details: the mute switch, the participants header, a participant,
 * or the leave action.
 */
public class ChatDetailsItem implements Item<Object> {

    public enum Type {
        MUTE,
        PARTICIPANTS_HEADER,
        PARTICIPANT,
        LEAVE
    }

    public final Type type;
    /**
     * Boolean for MUTE, an Integer count for PARTICIPANTS_HEADER, a ChatParticipant for
     * PARTICIPANT and the LEAVE constant for LEAVE. equals and hashCode call methods on it, so it
     * must not be null.
     */
    public final Object data;

    public ChatDetailsItem(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The rows for the conversation: mute, then (for groups) the joined participants, then leave.
     */
    public static List<ChatDetailsItem> from(ConversationHelper conversationHelper) {
        List<ChatDetailsItem> items = new ArrayList<>();
        // isMuted is boxed to a Boolean, which the adapter casts back when binding.
        items.add(new ChatDetailsItem(Type.MUTE, conversationHelper.isMuted()));
        // Direct conversations get only the mute row.
        if (!conversationHelper.isDirectConversation()) {
            List<ChatParticipant> participants = conversationHelper.getJoinedParticipants();
            items.add(new ChatDetailsItem(Type.PARTICIPANTS_HEADER, participants.size()));
            for (ChatParticipant participant : participants) {
                items.add(new ChatDetailsItem(Type.PARTICIPANT, participant));
            }
            if (conversationHelper.isParticipatingIn()) {
                // The data is the LEAVE constant, not null, so equals and hashCode work on it.
                items.add(new ChatDetailsItem(Type.LEAVE, Type.LEAVE));
            }
        }
        return items;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object get() {
        return data;
    }

    public boolean isSameItem(ChatDetailsItem other) {
        if (type != other.type) {
            return false;
        }
        if (type == Type.PARTICIPANT) {
            // Participants are the same row when their ids match, even if other details changed.
            // For other types, from() makes at most one row of each type, so the type alone
            // decides.
            return ((ChatParticipant) data).id().equals(((ChatParticipant) other.data).id());
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatDetailsItem)) return false;
        ChatDetailsItem other = (ChatDetailsItem) o;
        // Equality also compares the data; e.g. a mute row with true differs from one with false,
        // so DiffUtil rebinds it.
        return type == other.type && data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + data.hashCode();
    }
}
