package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.model.chat.Conversation;

import java.util.List;

/**
 * The difference between the conversations shown and the current list; a conversation is the same
 * row when its id matches.
 */
public class ConversationsListDiffEvaluator {

    public final List<Conversation> oldItems;
    public final List<Conversation> newItems;
    public final DiffUtil.DiffResult diffResult;

    /**
     * Both lists are kept by reference. Changing either one before applyDiff makes the dispatched
     * updates disagree with the adapter.
     */
    public ConversationsListDiffEvaluator(List<Conversation> oldItems, List<Conversation> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // The diff is computed right away, on the calling thread, with move detection, so the cost
        // grows with both list sizes.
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
                // Every old conversation must have a non-null id, since equals is called on it.
                return oldItems.get(oldItemPosition).id().equals(newItems.get(newItemPosition).id());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // A row is rebound only when Conversation.equals reports a change.
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });
    }

    public List<Conversation> getNewItems() {
        return newItems;
    }

    /**
     * Tells the adapter of the changes; its items must already be the new ones.
     */
    public void applyDiff(RecyclerView.Adapter adapter) {
        diffResult.dispatchUpdatesTo(adapter);
    }
}
