package com.brivivel.android.app.adapters.chat;

import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.MessageTypes;

import java.util.Date;

/**
 * One row of the chat list (newest first): a message, a date label, the "new messages" delimiter,
 * the event header, a message status line or the loader of older messages.
 */
public class ChatItem implements Item<Object> {

    /**
     * The adapter uses the ordinal as the view type.
     */
    public enum Type {
        /**
         * Adding or reordering constants changes the view types.
         */
        MY_MESSAGE,
        OPPONENT_MESSAGE,
        SYSTEM_MESSAGE,
        TIME,
        NEW_MESSAGES_DELIMITER,
        HEADER,
        MESSAGE_STATUS,
        LOADER
    }

    public final Type type;
    public final Object data;

    public ChatItem(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public static ChatItem myMessage(Message message) {
        return new ChatItem(Type.MY_MESSAGE, message);
    }

    public static ChatItem opponentMessage(Message message) {
        return new ChatItem(Type.OPPONENT_MESSAGE, message);
    }

    public static ChatItem systemMessage(Message message) {
        return new ChatItem(Type.SYSTEM_MESSAGE, message);
    }

    public static ChatItem time(Date date) {
        return new ChatItem(Type.TIME, date);
    }

    public static ChatItem newMessagesDelimiter() {
        // Marker rows use their type as data, so equals and hashCode get a non-null value that
        // never changes.
        return new ChatItem(Type.NEW_MESSAGES_DELIMITER, Type.NEW_MESSAGES_DELIMITER);
    }

    public static ChatItem header(ConversationEvent event) {
        return new ChatItem(Type.HEADER, event);
    }

    public static ChatItem messageStatus(MessageStatusViewHolder.Status status) {
        return new ChatItem(Type.MESSAGE_STATUS, status);
    }

    public static ChatItem loader() {
        return new ChatItem(Type.LOADER, Type.LOADER);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Object get() {
        return data;
    }

    public boolean isMessageType() {
        return type == Type.MY_MESSAGE || type == Type.OPPONENT_MESSAGE || type == Type.SYSTEM_MESSAGE;
    }

    public boolean isTextMessageType() {
        // The cast is reached only for the two message types, whose data is a Message.
        return (type == Type.MY_MESSAGE || type == Type.OPPONENT_MESSAGE)
                && MessageTypes.TEXT_MESSAGE.equals(((Message) data).type());
    }

    /**
     * Two items stand for the same row: same type and the same message (by id, or by tag while
     * the id is unknown), or the same date, event or status.
     */
    public boolean isSameItem(ChatItem other) {
        if (type != other.type) {
            return false;
        }
        if (isMessageType()) {
            Message one = (Message) data;
            Message two = (Message) other.data;
            // A null id never matches here. Ids that differ also fall through to the tag
            // comparison.
            if (one.id() != null && one.id().equals(two.id())) {
                return true;
            }
            return com.brivivel.android.app.model.chat.messages.TextMessage.isTagsEqual(one, two);
        }
        if (type == Type.HEADER) {
            // There is only one header row, so the type alone matches it. equals still reports a
            // changed event as changed content.
            return true;
        }
        // Dates, statuses and the marker rows match by value.
        return data.equals(other.data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatItem)) return false;
        ChatItem other = (ChatItem) o;
        // data must not be null, since it is called directly.
        return type == other.type && data.equals(other.data);
    }

    @Override
    public int hashCode() {
        return 31 * type.hashCode() + data.hashCode();
    }
}
