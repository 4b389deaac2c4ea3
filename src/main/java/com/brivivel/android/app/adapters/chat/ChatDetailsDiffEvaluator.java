/*
 * Runs DiffUtil over two lists of ChatDetailsItem in the constructor, so building one does all the
 * work on the calling thread and fixes the result. Rows match by isSameItem (the type, and the id
 * for participants) and count as unchanged when equals holds. A caller puts getNewItems() into the
 * adapter and then calls applyDiff.
 */
package com.brivivel.android.app.adapters.chat;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The difference between the detail rows shown and those of the current conversation.
 */
public class ChatDetailsDiffEvaluator {

    public final List<ChatDetailsItem> oldItems;
    public final List<ChatDetailsItem> newItems;
    public final DiffUtil.DiffResult diffResult;

    public ChatDetailsDiffEvaluator(List<ChatDetailsItem> oldItems, List<ChatDetailsItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        // calculateDiff runs here, once. Both lists must stay unchanged until the result is
        // dispatched, or its positions would no longer match them.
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
                // This decides moves: a participant found by id in both lists is moved or updated,
                // not removed and inserted again.
                return oldItems.get(oldItemPosition).isSameItem(newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });
    }

    public List<ChatDetailsItem> getNewItems() {
        return newItems;
    }

    /**
     * Tells the adapter of the changes; its items must already be the new ones.
     */
    public void applyDiff(RecyclerView.Adapter adapter) {
        diffResult.dispatchUpdatesTo(adapter);
    }
}
