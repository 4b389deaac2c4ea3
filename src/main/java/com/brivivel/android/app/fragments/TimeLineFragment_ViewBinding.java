/*
 * Binds the timeline fragment's views, click handlers and resource values from its inflated
 * layout, and clears the view fields again on unbind. The constructor looks up each required view
 * by id, and Butter Knife throws if a view is missing or has the wrong type. It wires the compose
 * bar and the photo icon to the fragment through debounced listeners, then reads sizes and
 * drawables from resources. unbind works once per binding: it drops the target and nulls the view
 * fields, leaving the resource values and drawables in place.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  public TimeLineFragment target;

  public TimeLineFragment_ViewBinding(final TimeLineFragment target, View source) {
    this.target = target;

    // mRecyclerView carries no annotation, but onViewCreated uses it at once: it is the list inside
    // the swipe-to-refresh layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_timeline, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFailedPostsLayout = Utils.findRequiredViewAsType(source, R.id.failed_posts_layout, "field 'mFailedPostsLayout'", LinearLayout.class);
    // Kept both as a field and as a click target, so one lookup serves both.
    target.postMessageLayout = Utils.findRequiredView(source, R.id.post_message, "field 'postMessageLayout' and method 'sendMessage'");
    // the compose bar opens the composer, its photo icon the camera
    target.postMessageLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
    // The photo icon is not stored in a field; only its listener is bound.
    Utils.findRequiredView(source, R.id.post_photo, "method 'sendPhoto'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendPhoto();
      }
    });
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", RoundedImageView.class);
    target.mNewItemsButton = Utils.findRequiredViewAsType(source, R.id.new_items_layout, "field 'mNewItemsButton'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);

    final Context context = source.getContext();
    final Resources res = context.getResources();
    // getDimensionPixelSize converts each dimension to whole pixels for the current screen
    // density.
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.new_items_layout_padding_top);
    target.normalMargin = res.getDimensionPixelSize(R.dimen.normal_margin);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.small_margin);
    target.avatarSize = res.getDimensionPixelSize(R.dimen.medium_icon_size);
    target.newItemsIcon = ContextCompat.getDrawable(context, R.drawable.ic_new_items);
    target.newItemsBg = ContextCompat.getDrawable(context, R.drawable.bg_new_items);
  }

  @Override
  public void unbind() {
    TimeLineFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; margins, the avatar size and the drawables stay set on the
    // fragment.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mFailedPostsLayout = null;
    target.postMessageLayout = null;
    target.photo = null;
    target.mNewItemsButton = null;
    target.mProgressLayout = null;
  }
}
