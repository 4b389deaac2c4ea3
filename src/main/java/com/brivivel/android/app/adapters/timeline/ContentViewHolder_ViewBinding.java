/*
 * ButterKnife binding for ContentViewHolder that adds the likes/comments counter on top of the
 * header bindings of its superclass, and clears it again on unbind before the superclass clears
 * its own views.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class ContentViewHolder_ViewBinding extends TimeLineHeaderViewHolder_ViewBinding {
  public ContentViewHolder target;

  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: if the layout has no such id, the field stays null rather than binding
    // failing.
    target.likesCommentsCountTV = Utils.findOptionalViewAsType(source, R.id.likes_comments_count, "field 'likesCommentsCountTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likesCommentsCountTV = null;

    super.unbind();
  }
}
