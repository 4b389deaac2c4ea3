/*
 * Picks chat-specific animations for RecyclerView item changes, adds and removes, and falls back
 * to the default factory's executors for every other case. A change between two text-message
 * holders gets a combined slide and cross-fade. An add at adapter position 0 that is a text
 * message gets either the morph from the input field, for an own message still sending, or the
 * plain new-message animation. Removing an own message gets a slide-and-fade. The parent view and
 * adapter are kept so add decisions can read the item and the morph can find the input-field
 * views.
 */
package com.brivivel.android.app.adapters.chat.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.MyMessageViewHolder;
import com.brivivel.android.app.adapters.chat.TextMessageViewHolder;
import com.brivivel.android.app.adapters.sections.Item;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.widget.recyclerview.animation.AbstractItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.DefaultItemAnimationExecutorFactory;
import com.brivivel.android.app.widget.recyclerview.animation.ItemAnimationExecutor;

/**
 * Custom animations for chat
 */
public class ChatItemAnimationExecutorFactoryImpl extends DefaultItemAnimationExecutorFactory {

    public static final long MOVE_DURATION = 210;
    public static final long ADD_DURATION = 350;

    /**
     * Passed to MyMessageAddExecutorImpl, which looks up the chat container, list, input field and
     * footer inside it.
     */
    public final View parentView;
    /**
     * Used only to read the item at a holder's adapter position when choosing an add animation.
     */
    public final ChatAdapter adapter;

    public ChatItemAnimationExecutorFactoryImpl(View parentView, ChatAdapter chatAdapter) {
        this.parentView = parentView;
        adapter = chatAdapter;
    }

    @Override
    public ItemAnimationExecutor createChangeExecutor(AbstractItemAnimationExecutorFactory.ChangeInfo changeInfo) {
        // Both holders must be text-message holders, because MessageChangeExecutorImpl casts both
        // to compare their message text.
        if (changeInfo.oldHolder() instanceof TextMessageViewHolder && changeInfo.newHolder() instanceof TextMessageViewHolder) {
            return new MessageChangeExecutorImpl(changeInfo);
        } else {
            return super.createChangeExecutor(changeInfo);
        }
    }

    @Override
    public ItemAnimationExecutor createAddExecutor(RecyclerView.ViewHolder holder) {
        // A holder with no adapter position yields RecyclerView's NO_POSITION (-1), which fails
        // the position check and goes to the default add animation.
        int position = holder.getAdapterPosition();
        // The short-circuit means the adapter is only queried for position 0, so only the first
        // item can get a chat-specific add.
        if (position == 0 && adapter.getItem(position).isTextMessageType()) {
            Item<?> item = adapter.getItem(position);
            // An own message still in SENDING state gets the morph from the input field, and the
            // cast to MyMessageViewHolder relies on MY_MESSAGE items always being bound to that
            // holder type. Any other text message at position 0 uses the plain new-message
            // animation.
            if (item.getType() == ChatItem.Type.MY_MESSAGE && ((Message)item.get()).status() == Message.Status.SENDING) {
                return new MyMessageAddExecutorImpl((MyMessageViewHolder) holder, parentView);
            } else {
                return new NewMessageAddExecutorImpl(holder);
            }
        } else {
            return super.createAddExecutor(holder);
        }
    }

    @Override
    public ItemAnimationExecutor createRemoveExecutor(RecyclerView.ViewHolder holder) {
        // Only own-message holders slide out; removals of any other holder type keep the default
        // animation.
        if (holder instanceof MyMessageViewHolder) {
            return new MessageRemoveExecutorImpl(holder);
        } else {
            return super.createRemoveExecutor(holder);
        }
    }
}
