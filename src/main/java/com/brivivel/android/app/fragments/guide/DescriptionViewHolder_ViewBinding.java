/*
 * ButterKnife binding for DescriptionViewHolder: the constructor finds the container, web view,
 * expandable panel and show-more view in the root, and unbind clears them.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;

import butterknife.internal.Utils;

public class DescriptionViewHolder_ViewBinding implements Unbinder {
  public DescriptionViewHolder target;

  public DescriptionViewHolder_ViewBinding(DescriptionViewHolder target, View source) {
    this.target = target;

    // description_layout is the container that bind and setExpanded show, hide and check.
    target.vContainer = Utils.findRequiredView(source, R.id.description_layout, "field 'vContainer'");
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescriptionView'", FrameWebView.class);
    target.mExpandableDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'", ExpandablePanel.class);
    target.mDescriptionShowMore = Utils.findRequiredView(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
  }

  @Override
  public void unbind() {
    DescriptionViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
    target.mDescriptionView = null;
    target.mExpandableDescriptionLayout = null;
    target.mDescriptionShowMore = null;
  }
}
