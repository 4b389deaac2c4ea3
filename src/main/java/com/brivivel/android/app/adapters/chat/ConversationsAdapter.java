/*
 * Binds each of the user's conversations to one inflated row whose foreground shows the icon,
 * title, last reply, time, muted badge and unread counter, with mute and delete buttons in the
 * same row. The caller swaps the list with update and then tells the view about the change, for
 * example through ConversationsListDiffEvaluator.applyDiff. Each bind builds a ConversationHelper
 * from the conversation and the profile to derive the shown texts, and routes clicks to the three
 * optional actions.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * The user's conversations: icon, title, last reply and its time, unread counter and muted badge.
 * Each row hides a mute and a delete button behind its content (see ConversationMenuCallback).
 */
public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder> {

    public final Profile user;

    /**
     * Replaced wholesale by update, not copied, so later changes made by the caller to that list
     * show up here.
     */
    public List<Conversation> items = new ArrayList<>();

    /**
     * Each action may stay null; the click handlers check it when the click happens, so an action
     * set after binding still works.
     */
    public Action1<Conversation> clickListener;
    public Action1<Conversation> muteAction;
    public Action1<Conversation> deleteAction;

    public ConversationsAdapter(Profile user) {
        this.user = user;
    }

    public void setClickListener(Action1<Conversation> clickListener) {
        this.clickListener = clickListener;
    }

    public void setMuteAction(Action1<Conversation> muteAction) {
        this.muteAction = muteAction;
    }

    public void setDeleteAction(Action1<Conversation> deleteAction) {
        this.deleteAction = deleteAction;
    }

    /**
     * Replaces the items without telling the view; the caller applies the diff.
     */
    public void update(List<Conversation> items) {
        // The view is not notified here; without a following dispatch, the RecyclerView keeps its
        // old item count and can read positions past the new list's end.
        this.items = items;
    }

    public List<Conversation> getItems() {
        // Read-only view over the current list, so it follows the list's later contents but cannot
        // change them.
        return Collections.unmodifiableList(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        final Conversation conversation = items.get(position);
        // Derives every shown value from this conversation together with the profile passed at
        // construction.
        final ConversationHelper helper = new ConversationHelper(conversation, user);
        final Context context = holder.itemView.getContext();

        // A recycled row may have been left open.
        holder.foregroundView.setTranslationX(0);

        holder.titleView.setText(helper.getTitle(context));
        holder.lastReplyView.setText(helper.getLastReply(context));
        holder.timeView.setText(helper.getLastReplyTime(context));
        holder.mutedBadge.setVisibility(helper.isMuted() ? View.VISIBLE : View.GONE);
        holder.counterView.setCounterValue(helper.unreadMessagesCount());

        // The placeholder is generated at the icon's layout width, so the layout must give the
        // icon a fixed pixel width.
        final int iconSize = holder.iconView.getLayoutParams().width;
        // The same generated placeholder shows while loading and on failure; fit() scales the
        // image to the icon's measured size.
        PicassoProvider.get()
                .load(helper.getConversationIconUrl())
                .placeholder(helper.getConversationIconPlaceholder(context, iconSize))
                .error(helper.getConversationIconPlaceholder(context, iconSize))
                .fit()
                .into(holder.iconView);

        // Listeners are set on every bind and capture this conversation, so a recycled row never
        // reports the item it showed before.
        holder.foregroundView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.call(conversation);
            }
        });
        holder.muteButton.setOnClickListener(v -> {
            if (muteAction != null) {
                muteAction.call(conversation);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (deleteAction != null) {
                deleteAction.call(conversation);
            }
        });
    }

    /**
     * Looks up every child view once, when the row is created, so binding does no view searches.
     */
    public static class ConversationViewHolder extends RecyclerView.ViewHolder {

        public final View foregroundView;
        public final View menuView;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView lastReplyView;
        public final TextView timeView;
        public final CounterFrameLayout counterView;
        public final View mutedBadge;
        public final View muteButton;
        public final View deleteButton;

        public ConversationViewHolder(View itemView) {
            super(itemView);
            foregroundView = itemView.findViewById(R.id.conversation_foreground);
            menuView = itemView.findViewById(R.id.conversation_menu);
            iconView = (ImageView) itemView.findViewById(R.id.avatar_image_view);
            titleView = (TextView) itemView.findViewById(R.id.title_text_view);
            lastReplyView = (TextView) itemView.findViewById(R.id.last_reply_text_view);
            timeView = (TextView) itemView.findViewById(R.id.time_text_view);
            counterView = (CounterFrameLayout) itemView.findViewById(R.id.unread_counter);
            mutedBadge = itemView.findViewById(R.id.muted_badge);
            muteButton = itemView.findViewById(R.id.mute_button);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }
}
