/*
 * Defines the common shape of every chat message and how JSON picks the concrete type. Jackson
 * reads the "type" property already in the object to choose among the four subtypes, and keeps
 * that property visible so it also fills the type field. An object whose type is absent or unknown
 * falls back to TextMessage. Also holds the shared status enum, a chainable builder base and a
 * comparator on creation time.
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Comparator;
import java.util.Date;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        defaultImpl = TextMessage.class,
        visible = true
)
@JsonSubTypes({
        @JsonSubTypes.Type(name = MessageTypes.TEXT_MESSAGE, value = TextMessage.class),
        @JsonSubTypes.Type(name = MessageTypes.JOIN_MESSAGE, value = JoinMessage.class),
        @JsonSubTypes.Type(name = MessageTypes.LEAVE_MESSAGE, value = LeaveMessage.class),
        @JsonSubTypes.Type(name = MessageTypes.EDIT_MESSAGE, value = EditMessage.class)
})
public interface Message extends Parcelable {

    enum Status {
        LOADED,
        CREATED,
        SENDING,
        FAILED,
        SENT
    }

    // B is the concrete builder type, so chained setters on the base keep returning the subclass
    // builder that has build().
    abstract class Builder<B extends Builder> {
        public abstract B id(String id);

        public abstract B rev(String rev);

        public abstract B type(@MessageTypes.MessageType String type);

        public abstract B ownerId(String ownerId);

        public abstract B conversationId(String conversationId);

        public abstract B createdAt(Date createdAt);

        public abstract B seen(boolean seen);

        public abstract B status(Status status);
    }

    // Orders newest first: lhs created at 10:00 and rhs at 11:00 gives a positive result, so rhs
    // sorts ahead. Both createdAt values must be non-null.
    class MessageDateComparator implements Comparator<Message> {
        @Override
        public int compare(final Message lhs, final Message rhs) {
            return rhs.createdAt().compareTo(lhs.createdAt());
        }
    }

    String id();

    String type();

    String ownerId();

    String conversationId();

    boolean seen();

    Status status();

    String rev();

    Message withSeen(boolean seen);

    Date createdAt();
}
