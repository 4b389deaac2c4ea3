/*
 * Fills seven view fields of the chat details helper from the given view by id and nulls them on
 * unbind. toolbarLayout is left alone, because the helper's constructor sets it.
 * findRequiredViewAsType throws when a view is missing or has another type, and names the field in
 * the error using its description.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatDetailsCollapseHelper_ViewBinding implements Unbinder {
  public ChatDetailsCollapseHelper target;

  public ChatDetailsCollapseHelper_ViewBinding(ChatDetailsCollapseHelper target, View source) {
    // Held only so that unbind can reach the fields; nulling it marks the binding as spent.
    this.target = target;

    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.avatar_image_view, "field 'headerIcon'", RoundedForegroundImageView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", CollapsibleFrame.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'headerText'", TextView.class);
    target.headerEventIcon = Utils.findRequiredViewAsType(source, R.id.event_icon, "field 'headerEventIcon'", RoundedImageView.class);
    target.headerEventText = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'headerEventText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChatDetailsCollapseHelper target = this.target;
    // Calling unbind a second time fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerIcon = null;
    target.headerView = null;
    target.headerText = null;
    target.headerEventIcon = null;
    target.headerEventText = null;
    target.titleText = null;
    target.toolbar = null;
  }
}
