/*
 * Butter Knife binding for participant rows. It finds the required icon, name, info and checkbox
 * views and reads the icon_large_size pixel size into dSize; unbind nulls the four view fields.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;


public class AttendeeParticipantDelegate$ViewHolder_ViewBinding implements Unbinder {
  public AttendeeParticipantDelegate.ViewHolder target;

  public AttendeeParticipantDelegate$ViewHolder_ViewBinding(AttendeeParticipantDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.participantIcon = Utils.findRequiredViewAsType(source, R.id.participant_icon, "field 'participantIcon'", ImageView.class);
    target.participantName = Utils.findRequiredViewAsType(source, R.id.participant_name, "field 'participantName'", TextView.class);
    target.participantInfo = Utils.findRequiredViewAsType(source, R.id.participant_info, "field 'participantInfo'", TextView.class);
    target.participantSelector = Utils.findRequiredViewAsType(source, R.id.participant_selector, "field 'participantSelector'", CheckBox.class);
    // Pixel size later used to resize the avatar request; it is a plain int and is not cleared on
    // unbind.
    target.dSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    AttendeeParticipantDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.participantIcon = null;
    target.participantName = null;
    target.participantInfo = null;
    target.participantSelector = null;
  }
}
