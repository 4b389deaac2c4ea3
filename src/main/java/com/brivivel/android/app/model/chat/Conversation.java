/*
 * Immutable conversation model that can be parcelled and read from JSON through jacksonModule().
 * That module fills in defaults when the messages, participants or permissions lists or updatedAt
 * are missing. The JSON "content" key maps to description(), dates go through
 * FullDateDeserializer, and type goes through ConversationTypeDeserializer.
 * sortParticipantsByLastSeen orders a copy of the participant list with
 * ParticipantsLastSeenComparator. It returns a new instance only when that order differs from the
 * current one.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class Conversation implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_Conversation.Builder();
    }

    public static Module jacksonModule() {
        // Absent keys get empty lists and an updatedAt at the epoch (Date(0)). createdAt gets no
        // default.
        return new $AutoValue_Conversation.JacksonModule()
                .setDefaultMessages(Collections.<Message>emptyList())
                .setDefaultParticipants(Collections.<ChatParticipant>emptyList())
                .setDefaultPermissions(Collections.<String>emptyList())
                .setDefaultUpdatedAt(new Date(0));
    }

    public static Conversation empty() {
        // Placeholder with empty strings, empty lists, a zero unread count and epoch dates. It is
        // typed DIRECT.
        return builder()
                .id("")
                .rev("")
                .event(ConversationEvent.empty())
                .description(ConversationDescription.empty())
                .type(ConversationType.DIRECT)
                .messages(Collections.<Message>emptyList())
                .participants(Collections.<ChatParticipant>emptyList())
                .permissions(Collections.<String>emptyList())
                .unread(0)
                .muted(false)
                .createdAt(new Date(0))
                .updatedAt(new Date(0))
                .build();
    }

    public abstract String id();

    public abstract String rev();

    public abstract ConversationEvent event();

    /**
     * Read from and written to the JSON key "content".
     */
    @JsonProperty("content")
    public abstract ConversationDescription description();

    public abstract List<Message> messages();

    public abstract List<ChatParticipant> participants();

    public abstract List<String> permissions();

    public abstract int unread();

    public abstract boolean muted();

    public abstract String lastCleared();

    /**
     * Parses the type from a JSON string by trimming it and upper-casing it. For example, "
     * private " becomes PRIVATE.
     */
    public static class ConversationTypeDeserializer extends JsonDeserializer<ConversationType> {

        @Override
        public ConversationType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            if (p.getCurrentToken() == JsonToken.VALUE_STRING) {
                String value = p.getText().trim();
                if (value.length() != 0) {
                    // Locale.ENGLISH keeps upper-casing the same on every device locale, for
                    // example under Turkish rules for "i". A name that is not a ConversationType
                    // constant makes valueOf throw IllegalArgumentException.
                    return ConversationType.valueOf(value.toUpperCase(Locale.ENGLISH));
                }
            }
            // Reached for non-string tokens and for blank or whitespace-only strings.
            throw new IllegalStateException("Unable to find conversation type");
        }

    }

    /**
     * Both timestamps use FullDateDeserializer, the same parser as ChatParticipant.joinedAt.
     */
    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date createdAt();

    @JsonDeserialize(as = Date.class, using = JsonUtils.FullDateDeserializer.class)
    public abstract Date updatedAt();

    @JsonDeserialize(using = ConversationTypeDeserializer.class)
    public abstract ConversationType type();

    public abstract Builder toBuilder();

    /**
     * Returns this when there are no participants or the list is already in order, so an identity
     * check tells callers whether anything changed. For example, [B seen "2", A seen "1"] becomes
     * a new conversation with [A, B].
     */
    public Conversation sortParticipantsByLastSeen() {
        if (!participants().isEmpty()) {
            // Sorts a copy, because the list inside a value object is not modified.
            List<ChatParticipant> copy = new ArrayList<>(participants());
            Collections.sort(copy, new ParticipantsLastSeenComparator());
            // Skips building a new instance when sorting left the order unchanged.
            if (!copy.equals(participants())) {
                return toBuilder().participants(copy).build();
            }
        }
        return this;
    }

    /**
     * The order is seen participants first, by ascending lastSeen string and then by name,
     * followed by unseen ones by ascending joinedAt. The private constructor limits creation to
     * code inside Conversation.
     */
    public static class ParticipantsLastSeenComparator implements Comparator<ChatParticipant> {
        private ParticipantsLastSeenComparator() {}

        @Override
        public int compare(ChatParticipant lhs, ChatParticipant rhs) {
            if (lhs.lastSeen() == null && rhs.lastSeen() == null) {
                // Both participants has not been seen, sort by joinedAt time
                return lhs.joinedAt().compareTo(rhs.joinedAt());
            } else if (lhs.lastSeen() == null) {
                // Only lhs has not been seen, it should be after rhs
                return 1;
            } else if (rhs.lastSeen() == null) {
                // Only rhs has not been seen, it should be after lhs
                return -1;
            } else {
                // Both were seen, sort by last seen time, then by name
                int compare = lhs.lastSeen().compareTo(rhs.lastSeen());
                // Equal lastSeen strings fall back to name. For example, two participants seen at
                // "10:00" put "Ann" before "Bob".
                return compare == 0 ? lhs.name().compareTo(rhs.name()) : compare;
            }
        }
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder rev(String rev);

        public abstract Builder event(ConversationEvent event);

        public abstract Builder type(ConversationType type);

        public abstract Builder description(ConversationDescription description);

        public abstract Builder messages(List<Message> messages);

        public abstract Builder participants(List<ChatParticipant> participants);

        public abstract Builder permissions(List<String> permissions);

        public abstract Builder unread(int unread);

        public abstract Builder muted(boolean muted);

        public abstract Builder lastCleared(String lastCleared);

        public abstract Builder createdAt(Date createdAt);

        public abstract Builder updatedAt(Date updatedAt);

        public abstract Conversation build();

    }
}
