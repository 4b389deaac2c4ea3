/*
 * Shows a conversation as ChatItem rows, and the ordinal of each row's type enum serves as its
 * RecyclerView view type. onCreateViewHolder turns the ordinal back into a type and inflates the
 * matching holder. onBindViewHolder casts both the holder and the item's payload according to that
 * type. Message rows get a stack position worked out from nearby items, a menu action and a
 * selected state. When a menu request is accepted by the callback, the message's id, or its tag,
 * is recorded as the selection; clearMessageSelection resets it.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ConversationEvent;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func2;

public class ChatAdapter extends RecyclerView.Adapter<AbstractItemViewHolder> {

    /**
     * Replaced whole by update; getItems gives a read-only view of it.
     */
    public List<ChatItem> items = new ArrayList<>();
    public Action1<ChatParticipant> participantClickListener;
    public Func2<TextMessageViewHolder.MessageMenuHelper, TextMessage, Boolean> messageMenuCallback;

    public ConversationHelper conversationHelper;
    /**
     * Holds either a message id or, for a message without an id, its tag; binding compares it
     * against both.
     */
    public String selectedMessageId;

    public void setMessageMenuCallback(
            Func2<TextMessageViewHolder.MessageMenuHelper, TextMessage, Boolean> messageMenuCallback) {
        this.messageMenuCallback = messageMenuCallback;
    }

    public ChatItem getItem(int pos) {
        return items.get(pos);
    }

    public void setParticipantClickListener(Action1<ChatParticipant> participantClickListener) {
        this.participantClickListener = participantClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder, which indexes ChatItem.Type.values() with
        // this number.
        return getItem(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(AbstractItemViewHolder holder, int position) {
        Item item = getItem(position);
        // Each cast assumes the holder that onCreateViewHolder made for this type and a payload of
        // the matching class. LOADER has no case and the delimiter case is empty, so those rows
        // bind no data.
        switch ((ChatItem.Type) item.getType()) {
            case SYSTEM_MESSAGE: {
                SystemMessageViewHolder smholder = (SystemMessageViewHolder) holder;
                smholder.onBindData((Message) item.get());
                smholder.onBindConversation(conversationHelper);
                break;
            }
            case MY_MESSAGE: {
                onBindMessageView((MyMessageViewHolder) holder, position);
                break;
            }
            case OPPONENT_MESSAGE: {
                ParticipantMessageViewHolder pholder = (ParticipantMessageViewHolder) holder;
                onBindMessageView(pholder, position);
                pholder.onBindConversation(conversationHelper);
                pholder.setParticipantAction(participantClickListener);
                break;
            }
            case NEW_MESSAGES_DELIMITER: {
                break;
            }
            case TIME: {
                ((ChatDateViewHolder) holder).onBindData((Date) item.get());
                break;
            }
            case HEADER: {
                ((EventHeaderViewHolder) holder).onBindData((ConversationEvent) item.get());
                break;
            }
            case MESSAGE_STATUS: {
                ((MessageStatusViewHolder) holder).onBindData((MessageStatusViewHolder.Status) item.get());
                break;
            }
        }
    }

    private void onBindMessageView(TextMessageViewHolder holder, int position) {
        final TextMessage message = (TextMessage) getItem(position).get();
        // The stack position is computed from the whole items list and this index, not from this
        // message alone.
        holder.updateStackLocation(TextMessageViewHolder.StackPosition.findStackPosition(items, position));
        holder.onBindData(message);
        holder.setMenuActionListener((menuHelper) -> onMessageMenuRequested(menuHelper, message));
        // The row shows as selected when the stored value equals either this message's id or its
        // tag.
        holder.setSelected(selectedMessageId != null
                && (selectedMessageId.equals(message.id())
                || selectedMessageId.equals(message.tag())));
    }

    private void onMessageMenuRequested(TextMessageViewHolder.MessageMenuHelper menuHelper, TextMessage message) {
        // Selection is recorded only when the callback returns true. The id is preferred and the
        // tag is used when the id is null. No row is notified here.
        if (messageMenuCallback != null
                && messageMenuCallback.call(menuHelper, message)) {
            selectedMessageId = message.id();
            if (selectedMessageId == null) {
                selectedMessageId = message.tag();
            }
        }
    }

    @Override
    public AbstractItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The inverse of getItemViewType: a viewType outside the enum throws
        // ArrayIndexOutOfBoundsException before the switch runs.
        ChatItem.Type type = ChatItem.Type.values()[viewType];
        switch (type) {
            case MY_MESSAGE:
                return new MyMessageViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_my_message, parent, false));
            case OPPONENT_MESSAGE:
                return new ParticipantMessageViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_opponent_message, parent, false));
            case SYSTEM_MESSAGE:
                return new SystemMessageViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_system_message, parent, false));
            case TIME:
                return new ChatDateViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_date, parent, false));
            case NEW_MESSAGES_DELIMITER:
                // The delimiter row binds nothing, so an empty anonymous subclass of the base
                // holder is enough.
                return new AbstractItemViewHolder(
                        inflater.inflate(R.layout.adapter_item_new_messages, parent, false)) {
                };
            case HEADER:
                return new EventHeaderViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_event_header, parent, false));
            case MESSAGE_STATUS:
                return new MessageStatusViewHolder(
                        inflater.inflate(R.layout.adapter_item_chat_message_status, parent, false));
            case LOADER:
                return new ChatLoaderViewHolder(
                        inflater.inflate(R.layout.adapter_item_progress, parent, false));
            default:
                throw new IllegalArgumentException("Unknown view type for chat item.");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<ChatItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public void clearMessageSelection() {
        this.selectedMessageId = null;
        notifyDataSetChanged();
    }

    /**
     * Scans forward from position, raised to 0 if negative. It skips non-message rows and messages
     * whose status is neither LOADED nor SENT, and returns the first match, or null if none is
     * found. Example: position -3 starts the scan at 0.
     */
    public Message findFirstCompletedMessageFor(int position) {
        int start = Math.max(0, position);
        int count = getItemCount();
        for (int i = start; i < count; i++) {
            ChatItem item = getItem(i);
            if (item.isMessageType()) {
                Message message = (Message) item.get();
                Message.Status status = message.status();
                if (status == Message.Status.LOADED || status == Message.Status.SENT) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Does not notify the adapter, so callers must trigger a refresh for the new list to appear.
     */
    public void update(@NonNull ConversationHelper helper,
                       @NonNull List<ChatItem> messages) {
        this.conversationHelper = helper;
        this.items = messages;
    }

    @Override
    public void onViewAttachedToWindow(AbstractItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The loader animation runs only while its row is attached; onViewDetachedFromWindow stops
        // it before calling the superclass.
        if (holder instanceof ChatLoaderViewHolder) {
            ((ChatLoaderViewHolder) holder).showProgress(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(AbstractItemViewHolder holder) {
        if (holder instanceof ChatLoaderViewHolder) {
            ((ChatLoaderViewHolder) holder).showProgress(false);
        }
        super.onViewDetachedFromWindow(holder);
    }
}
