/*
 * Looks up the header views of a TimeLineHeaderViewHolder by id when constructed and assigns them
 * to the holder, along with iconSize. unbind clears those view fields again. Each lookup throws if
 * the view is missing or has another type, naming the field in the message.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;


public class TimeLineHeaderViewHolder_ViewBinding implements Unbinder {
  public TimeLineHeaderViewHolder target;

  public TimeLineHeaderViewHolder_ViewBinding(TimeLineHeaderViewHolder target, View source) {
    this.target = target;

    target.badgeName = Utils.findRequiredViewAsType(source, R.id.name, "field 'badgeName'", TextView.class);
    target.badgePosition = Utils.findRequiredViewAsType(source, R.id.position, "field 'badgePosition'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'time'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", RoundedImageView.class);
    target.badgeLayout = Utils.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    target.attendeeDescriptionLayout = Utils.findRequiredView(source, R.id.attendee_description_layout, "field 'attendeeDescriptionLayout'");
    // iconSize is read as a pixel size from the toolbar avatar dimension, so avatar loads use a
    // value already scaled for the device.
    target.iconSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_avatar_size);
  }

  @Override
  public void unbind() {
    TimeLineHeaderViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target. iconSize is left unchanged
    // since it is a primitive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeName = null;
    target.badgePosition = null;
    target.time = null;
    target.badgeIcon = null;
    target.badgeLayout = null;
    target.attendeeDescriptionLayout = null;
  }
}
