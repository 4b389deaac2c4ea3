/*
 * ButterKnife binding for LikeReplyStoryViewHolder: it looks up five required views by id, reads
 * the small icon size in pixels, and nulls the views again on unbind. It implements Unbinder
 * directly, so it binds only these fields and has no superclass binding to chain to.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class LikeReplyStoryViewHolder_ViewBinding implements Unbinder {
  public LikeReplyStoryViewHolder target;

  public LikeReplyStoryViewHolder_ViewBinding(LikeReplyStoryViewHolder target, View source) {
    this.target = target;

    // Required lookups fail with an exception naming the field if the layout lacks the id or it
    // has a different type.
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userImageView'", RoundedImageView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.liked_commented_tv, "field 'mContentTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTextView'", TextView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    target.originalMessageContainer = Utils.findRequiredViewAsType(source, R.id.original_message_container, "field 'originalMessageContainer'", ViewGroup.class);
    Resources res = source.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels, rounding and keeping a nonzero
    // size at least one pixel.
    target.iconSize = res.getDimensionPixelSize(R.dimen.icon_small_size);
  }

  @Override
  public void unbind() {
    LikeReplyStoryViewHolder target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImageView = null;
    target.mContentTextView = null;
    target.mTimeTextView = null;
    target.commentTextView = null;
    // iconSize is a primitive and keeps its value; only view references are released.
    target.originalMessageContainer = null;
  }
}
