package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

/**
 * The difference between the chat rows shown and the rows of the current conversation state,
 * worked out off the main thread and applied to the adapter on it.
 */
public class ChatListDiffEvaluator {

    /**
     * It is returned with the new items, so whoever applies the diff gets the state the rows came
     * from.
     */
    public final ConversationHelper conversationHelper;
    public final List<ChatItem> oldItems;
    public final List<ChatItem> newItems;
    public final DiffUtil.DiffResult diffResult;

    public ChatListDiffEvaluator(ConversationHelper conversationHelper, List<ChatItem> oldItems, List<ChatItem> newItems) {
        this.conversationHelper = conversationHelper;
        this.oldItems = oldItems;
        this.newItems = newItems;
        // The whole diff is computed here, on the thread that builds this object. The lists must
        // not change until this returns.
        this.diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });
    }

    public ConversationHelper getConversationHelper() {
        return conversationHelper;
    }

    public List<ChatItem> getNewItems() {
        return newItems;
    }

    /**
     * Tells the adapter of the changes; its items must already be the new ones.
     */
    public void applyDiff(RecyclerView.Adapter adapter) {
        // This issues the adapter's notify calls, so it must run on the main thread.
        diffResult.dispatchUpdatesTo(adapter);
    }
}
