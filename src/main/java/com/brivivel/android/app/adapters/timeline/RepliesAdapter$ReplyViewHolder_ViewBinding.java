/*
 * Fills a ReplyViewHolder with the reply row's avatar, texts, click area and divider, reads the
 * avatar size in pixels, and nulls the view references when unbinding.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class RepliesAdapter$ReplyViewHolder_ViewBinding implements Unbinder {

    public RepliesAdapter$ReplyViewHolder_ViewBinding(RepliesAdapter.ReplyViewHolder target, View source) {
        this.target = target;

        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.post_time_text_view, "field 'time'", TextView.class);
        // These two are bound as plain Views because only their visibility and click listener are
        // used.
        target.replyLayout = Utils.findRequiredView(source, R.id.reply_layout, "field 'replyLayout'");
        target.divider = Utils.findRequiredView(source, R.id.comment_divider, "field 'divider'");
        // Resolved once per binding, and bindReply resizes each avatar to this size.
        target.dSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.comment_avatar_size);
    }

    @Override
    public void unbind() {
        RepliesAdapter.ReplyViewHolder target = this.target;
        // Calling unbind again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.message = null;
        target.author = null;
        target.time = null;
        target.replyLayout = null;
        target.divider = null;
    }

    public RepliesAdapter.ReplyViewHolder target;
}
