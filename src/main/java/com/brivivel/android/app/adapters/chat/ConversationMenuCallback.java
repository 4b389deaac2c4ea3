/*
 * Lets only conversation rows be swiped, slides their foreground view and sizes the swipe by the
 * current width of the menu view.
 */
package com.brivivel.android.app.adapters.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper;

/**
 * Conversation rows slide to uncover their mute and delete buttons.
 */
public class ConversationMenuCallback extends AdvancedItemTouchHelper.Callback {

    @Override
    public boolean canSwipe(RecyclerView.ViewHolder holder) {
        return holder instanceof ConversationsAdapter.ConversationViewHolder;
    }

    @Override
    public View getForegroundView(RecyclerView.ViewHolder holder) {
        // Only holders accepted by canSwipe should be passed; any other holder throws
        // ClassCastException here.
        return ((ConversationsAdapter.ConversationViewHolder) holder).foregroundView;
    }

    @Override
    public int getMenuWidth(RecyclerView.ViewHolder holder) {
        // getWidth is the laid-out width, so it is 0 until the menu view has been measured and
        // laid out.
        return ((ConversationsAdapter.ConversationViewHolder) holder).menuView.getWidth();
    }
}
