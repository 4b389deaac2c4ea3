package com.brivivel.android.app.fragments.guide;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;

import e.c.d_2;

public class DescriptionViewHolder_ViewBinding implements Unbinder {
  public DescriptionViewHolder target;

  public DescriptionViewHolder_ViewBinding(DescriptionViewHolder target, View source) {
    this.target = target;

    // Fails during binding if any of these ids is missing from the source view.
    target.vContainer = d_2.a(source, R.id.description_layout, "field 'vContainer'");
    target.mDescriptionView = d_2.c(source, R.id.description_view, "field 'mDescriptionView'", FrameWebView.class);
    target.mExpandableDescriptionLayout = d_2.c(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'", ExpandablePanel.class);
    target.mDescriptionShowMore = d_2.a(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
  }

  @Override
  public void unbind() {
    DescriptionViewHolder target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
    target.mDescriptionView = null;
    target.mExpandableDescriptionLayout = null;
    target.mDescriptionShowMore = null;
  }
}
