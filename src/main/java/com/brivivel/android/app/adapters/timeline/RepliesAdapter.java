/*
 * Lists replies of a timeline item as comment rows. bindView casts the holder and item and fills
 * the avatar, linkified text, author name, relative time and divider, then wires clicks on the
 * icon and the text to an optional listener. getItem reads the list from its end, so position 0 is
 * the last stored reply.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RepliesAdapter extends ImmutableListCustomViewAdapter {

    public interface ReplyActionListener {
        /**
         * Does nothing unless overridden, so a listener that only handles text clicks can be given
         * as a lambda or method reference.
         */
        default void onIconClicked(int position, TimelineDetails.Reply reply) {
        }

        /**
         * Fired by a tap on the reply layout, with the row position and reply.
         */
        void onTextClicked(int position, TimelineDetails.Reply reply);
    }

    public static class ReplyViewHolder {
        public RoundedImageView icon;
        public TextView message;
        public TextView author;
        public TextView time;
        public View replyLayout;
        public View divider;

        /**
         * Avatar size in pixels, set by the generated binding.
         */
        public int dSize;
    }

    public final AvatarLoader.Cache mAvatarCache;
    public final ReplyActionListener mListener;

    public RepliesAdapter(Context context, List<TimelineDetails.Reply> items, ReplyActionListener listener) {
        // Passes the row layout and holder class to the superclass, which creates the holders for
        // this adapter.
        super(context, R.layout.comments_item, items, ReplyViewHolder.class);
        mListener = listener;
        mAvatarCache = new AvatarLoader.Cache();
    }

    @Override
    public void bindView(Object vh, Object reply, int pos, View convertView, ViewGroup parent) {
        bindReply((ReplyViewHolder) vh, (TimelineDetails.Reply) reply, pos);
    }

    public void bindReply(ReplyViewHolder holder, TimelineDetails.Reply reply, int position) {
        // Hides the divider under the last row only. With three rows, rows 0 and 1 show it and row
        // 2 does not.
        holder.divider.setVisibility(position < getCount() - 1 ? View.VISIBLE : View.GONE);

        AvatarLoader.with(getContext())
            .forItem(reply.owner)
            .resize(holder.dSize)
            .placeholderCache(mAvatarCache, holder)
            .into(holder.icon);

        holder.message.setText(reply.text);
        LinkClickMovementMethod.setTextViewLinkClickable(holder.message);

        // Takes the author's name from the owner's badge attributes.
        holder.author.setText(reply.owner.badge().attrs().name());
        holder.time.setText(TimeUtils.getRelativeTimeSpanString(
            reply.createdAt.getTime(), getContext()));

        // Each bind replaces the listeners, so a recycled row reports its current position and
        // reply. A null listener makes taps do nothing.
        holder.icon.setOnClickListener((v) -> {
            if (mListener != null) mListener.onIconClicked(position, reply);
        });

        holder.replyLayout.setOnClickListener((v) -> {
            if (mListener != null) mListener.onTextClicked(position, reply);
        });
    }

    /**
     * Reverses the order: with five replies, position 0 reads index 4 and position 4 reads index
     * 0.
     */
    @Override
    public TimelineDetails.Reply getItem(int position) {
        // Get position from the end
        return (TimelineDetails.Reply) super.getItem(getCount() - position - 1);
    }
}
