/*
 * Immutable snapshot of one conversation: the message list, paging cursors and flags for older and
 * newer pages, a read marker and a nested ViewState for UI flags. Each changing method copies the
 * message list, edits the copy and returns a new instance through toBuilder, leaving this one
 * untouched; update and remove return this when nothing matches. Placement and identity go through
 * isMoreRecent, which treats messages with equal tags as the same and otherwise orders by id,
 * falling back to creation time when an id is missing. Text messages can also be located by tag
 * alone through findByTag.
 */
package com.brivivel.android.app.data.reductor.meta;

import androidx.annotation.Nullable;

import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * AutoValue generates the concrete class with equals, hashCode and the builder, so instances come
 * only from builder() or toBuilder().
 */
@AutoValue
public abstract class ConversationState {

    /**
     * Kept with the message that ranks highest under isMoreRecent at index 0, which is why add()
     * prepends.
     */
    public abstract List<Message> messages();

    public abstract String oldCursor();

    public abstract String newCursor();

    public abstract boolean hasMoreOld();

    public abstract boolean hasMoreNew();

    @Nullable
    public abstract String lastReadId();

    public abstract ViewState viewState();

    public abstract Builder toBuilder();

    /**
     * True only before anything was paged or read: no more pages in either direction and no read
     * marker on the state or on its ViewState.
     */
    public boolean isInitialState() {
        return !hasMoreNew() && !hasMoreOld() && lastReadId() == null && viewState().lastReadId() == null;
    }

    /**
     * Fresh state with an empty mutable list, no paging in either direction and an empty
     * ViewState.
     */
    public static ConversationState empty() {
        return ConversationState.builder()
                .messages(new ArrayList<>())
                .hasMoreOld(false)
                .hasMoreNew(false)
                .viewState(ViewState.empty())
                .build();
    }

    public List<Message> unmodifiableMessages() {
        return Collections.unmodifiableList(messages());
    }

    /**
     * Linear scan for a message that isMoreRecent treats as the same one. The list is ordered
     * highest first, so meeting an element the target outranks means it is absent, and the scan
     * stops early with -1.
     */
    public int findPosition(Message other) {
        List<Message> messages = unmodifiableMessages();
        for (int i = 0; i < messages.size(); i++) {
            int result = isMoreRecent(other, messages.get(i));
            if (result == 0) {
                return i;
            } else if (result > 0) {
                // already passed insertion point
                break;
            }
        }
        return -1;
    }

    /**
     * Only elements of type text-message are cast and compared. A message with a null tag never
     * matches and yields -1.
     */
    private int findByTag(TextMessage message, List<Message> messages) {
        if (message.tag() != null) {
            for (int i = 0; i < messages.size(); i++) {
                Message other = messages.get(i);
                if ("text-message".equals(other.type()) && (message.tag().equals(((TextMessage) other).tag()))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The passed list is sorted in place, so it must be mutable and the caller sees its new order.
     */
    public ConversationState mergeWith(List<Message> list) {
        int insertIndex = 0;
        ArrayList<Message> messages = new ArrayList<>(messages());
        Collections.sort(list, new Message.MessageDateComparator());

        // insertIndex only moves forward, so each message resumes the search where the previous
        // one landed. This places every message correctly only if the comparator orders the batch
        // the same way as the stored list.
        for (Message sortedMessage : list) {
            insertIndex = addOrUpdate(messages, sortedMessage, insertIndex);
        }

        return toBuilder()
                .messages(messages)
                .build();
    }

    /**
     * Scans from insertIndex to the first element the new message outranks and inserts before it,
     * replaces an element it equals, or appends at the end, returning the index just past the
     * placed message. Example: in [A, B], with N ranking below A and above B, A is skipped, N goes
     * in at 1 giving [A, N, B], and 2 is returned.
     */
    private int addOrUpdate(List<Message> messages, Message sortedMessage, int insertIndex) {
        while (insertIndex < messages.size()) {
            Message existingMsg = messages.get(insertIndex);
            int compareResult = isMoreRecent(sortedMessage, existingMsg);
            if (compareResult > 0) {
                messages.add(insertIndex, sortedMessage);
                return insertIndex + 1;
            } else if (compareResult < 0) {
                insertIndex++;
            } else {
                Message upd;
                // When both are text messages, the replacement keeps the stored message's tag, so
                // later findByTag lookups still find it.
                if ("text-message".equals(sortedMessage.type())) {
                    if ("text-message".equals(existingMsg.type())) {
                        String tag = ((TextMessage) existingMsg).tag();
                        upd = ((TextMessage) sortedMessage).withTag(tag);
                    } else {
                        upd = sortedMessage;
                    }
                } else {
                    upd = sortedMessage;
                }
                messages.set(insertIndex, upd);
                return insertIndex + 1;
            }
        }
        // The message ranked below everything, and returning size makes later messages of the same
        // batch append after it.
        messages.add(sortedMessage);
        return messages.size();
    }

    /**
     * 0 means the same message (equal tags) and a positive result means one belongs before other.
     * Without an id on one, creation times decide. When only other lacks an id and is still
     * SENDING, one goes after it, so pending sends stay ahead of messages with ids. Otherwise ids
     * are compared.
     */
    private int isMoreRecent(Message one, Message other) {
        if (TextMessage.isTagsEqual(one, other)) {
            return 0;
        } else if (one.id() == null) {
            return one.createdAt().compareTo(other.createdAt());
        } else if (other.id() == null) {
            return other.status() == Message.Status.SENDING ?
                    -1 : one.createdAt().compareTo(other.createdAt());
        } else {
            return one.id().compareTo(other.id());
        }
    }


    /**
     * Upsert keyed by tag. An unseen tag is placed by ordering from index 0. A known tag whose
     * stored copy was created earlier is removed and reinserted, so the list stays ordered.
     * Otherwise the stored copy is replaced at its index.
     */
    public ConversationState addOrUpdate(TextMessage message) {
        ArrayList<Message> updatedMessages = new ArrayList<>(messages());
        int index = findByTag(message, updatedMessages);
        if (index == -1) {
            // new tag
            addOrUpdate(updatedMessages, message, 0);
        } else {
            Message existingMsg = updatedMessages.get(index);
            if (existingMsg.createdAt().before(message.createdAt())) {
                // re-sorting needed
                updatedMessages.remove(index);
                addOrUpdate(updatedMessages, message, 0);
            } else {
                updatedMessages.set(index, message);
            }
        }
        return toBuilder()
                .messages(updatedMessages)
                .build();
    }

    /**
     * Prepends with no ordering check or duplicate test, so it fits only a message that belongs
     * first.
     */
    public ConversationState add(TextMessage message) {
        List<Message> updatedMessages = new ArrayList<>(messages());
        updatedMessages.add(0, message);

        return toBuilder()
                .messages(updatedMessages)
                .build();
    }

    /**
     * Replaces the element isMoreRecent treats as equal, keeping its index. If none is found, this
     * same instance is returned.
     */
    public ConversationState update(Message message) {
        int index = findPosition(message);
        if (index != -1) {
            List<Message> updatedMessages = new ArrayList<>(messages());
            updatedMessages.set(index, message);

            return toBuilder()
                    .messages(updatedMessages)
                    .build();
        } else {
            return this;
        }
    }

    /**
     * Removes the first text message with the same tag. An untagged message or an unknown tag
     * leaves the state as is.
     */
    public ConversationState remove(TextMessage message) {
        ArrayList<Message> updatedMessages = new ArrayList<>(messages());
        int index = findByTag(message, updatedMessages);
        if (index != -1) {
            updatedMessages.remove(index);
            return toBuilder()
                    .messages(updatedMessages)
                    .build();
        } else {
            return this;
        }
    }

    public static Builder builder() {
        return new $AutoValue_ConversationState.Builder();
    }

    /**
     * Jackson module from the generated class. It is registered on an ObjectMapper so this type
     * can be written and read back.
     */
    public static Module jacksonModule() {
        return new AutoValue_ConversationState.JacksonModule();
    }

    /**
     * UI-side flags for a conversation: read marker, unread count, loading states and whether it
     * is active. They are kept apart from the message data.
     */
    @AutoValue
    public static abstract class ViewState {

        @Nullable
        public abstract String lastReadId();

        public abstract String newMessagesAfterId();

        public abstract int unreadCount();
        
        public abstract boolean reloading();

        public abstract boolean loadingNew();

        public abstract boolean loadingOld();

        public abstract boolean active();

        /**
         * Generated copy method that changes only active.
         */
        public abstract ViewState withActive(boolean active);

        public abstract Builder toBuilder();

        /**
         * Nothing loading and inactive, with unreadCount starting at -1 rather than 0.
         */
        public static ViewState empty() {
            return ViewState.builder()
                    .unreadCount(-1)
                    .reloading(false)
                    .loadingNew(false)
                    .loadingOld(false)
                    .active(false)
                    .build();
        }

        public static Builder builder() {
            return new $$AutoValue_ConversationState_ViewState.Builder();
        }

        public static Module jacksonModule() {
            return new $AutoValue_ConversationState_ViewState.JacksonModule();
        }

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder lastReadId(@Nullable String id);

            public abstract Builder newMessagesAfterId(String id);

            public abstract Builder unreadCount(int count);

            public abstract Builder loadingNew(boolean loadingNew);

            public abstract Builder loadingOld(boolean loadingOld);

            public abstract Builder reloading(boolean reloading);

            public abstract Builder active(boolean active);

            public abstract ViewState build();
        }
    }

    /**
     * toBuilder() pre-fills every field from an existing state, which lets the changing methods
     * above replace only messages.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder messages(List<Message> messages);

        public abstract Builder oldCursor(String cursor);

        public abstract Builder newCursor(String cursor);

        public abstract Builder hasMoreOld(boolean more);

        public abstract Builder hasMoreNew(boolean more);

        public abstract Builder lastReadId(@Nullable String id);

        public abstract Builder viewState(ViewState viewState);

        public abstract ConversationState build();
    }
}
