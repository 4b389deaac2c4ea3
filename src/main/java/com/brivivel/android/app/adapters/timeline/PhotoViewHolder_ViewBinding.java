/*
 * ButterKnife binding that finds a PhotoViewHolder's caption, panel, photo, retry and progress
 * views, and routes the "show more" control to onShowMoreClick. The base card binding runs first.
 * unbind clears these fields and the click listener and then calls the base unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.AspectRatioLayout;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.InteractiveMessageContainer;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoViewHolder_ViewBinding extends ContentViewHolder_ViewBinding {
  public PhotoViewHolder target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View showMoreView;

  public PhotoViewHolder_ViewBinding(final PhotoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view has the wrong
    // type.
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_interactive_container, "field 'messageContainer'", InteractiveMessageContainer.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'message'", TextView.class);
    target.expandablePanel = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandablePanel'", ExpandablePanel.class);
    target.aspectRatioLayout = Utils.findRequiredViewAsType(source, R.id.photo_frame, "field 'aspectRatioLayout'", AspectRatioLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'mImageView'", ImageView.class);
    // Bound as a plain View because only its visibility is changed.
    target.mRetryHolder = Utils.findRequiredView(source, R.id.retry_holder, "field 'mRetryHolder'");
    target.mProgressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'mProgressWheel'", MaterialProgressView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.expandable_layout_show_more, "method 'onShowMoreClick'");
    showMoreView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap runs
    // onShowMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoViewHolder target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageContainer = null;
    target.message = null;
    target.expandablePanel = null;
    target.aspectRatioLayout = null;
    target.mImageView = null;
    target.mRetryHolder = null;
    target.mProgressWheel = null;

    // Removes the listener so the view no longer refers to the cleared holder.
    showMoreView.setOnClickListener(null);
    showMoreView = null;

    super.unbind();
  }
}
