/*
 * Finds the chat details layout's ten views in the inflated root and stores them in
 * ChatDetailsFragment's fields. The fragment relies on them from onViewCreated onward, including
 * the header, toolbar and list setup. unbind later nulls every field once.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatDetailsFragment_ViewBinding implements Unbinder {
  public ChatDetailsFragment target;

  /**
   * Each lookup throws when its id is missing or the view is of another type, with the quoted text
   * naming the field. A layout without any of these views therefore fails here, not later in the
   * fragment.
   */
  public ChatDetailsFragment_ViewBinding(ChatDetailsFragment target, View source) {
    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CustomCollapsingToolbarLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", CollapsibleFrame.class);
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'headerIcon'", RoundedForegroundImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'headerText'", TextView.class);
    target.headerEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'headerEventIcon'", RoundedImageView.class);
    target.headerEventText = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'headerEventText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatDetailsFragment target = this.target;
    // target is nulled first, so calling unbind a second time throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views, such as the shared transition
    // callback, sees null, which is why that callback checks toolbar.
    target.appBar = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.titleText = null;
    target.recyclerView = null;
    target.headerView = null;
    target.headerIcon = null;
    target.headerText = null;
    target.headerEventIcon = null;
    target.headerEventText = null;
  }
}
