package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import e.c.d_2;

import f.b.a.a.a;

public class AttendeeParticipantDelegate$ViewHolder_ViewBinding implements Unbinder {
  public AttendeeParticipantDelegate.ViewHolder target;

  public AttendeeParticipantDelegate$ViewHolder_ViewBinding(AttendeeParticipantDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type, naming the field in the
    // message.
    target.participantIcon = d_2.c(source, R.id.participant_icon, "field 'participantIcon'", ImageView.class);
    target.participantName = d_2.c(source, R.id.participant_name, "field 'participantName'", TextView.class);
    target.participantInfo = d_2.c(source, R.id.participant_info, "field 'participantInfo'", TextView.class);
    target.participantSelector = d_2.c(source, R.id.participant_selector, "field 'participantSelector'", CheckBox.class);
    // Avatar size comes from a dimension resource, not from the view.
    target.dSize = a.a(source, R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    AttendeeParticipantDelegate.ViewHolder target = this.target;
    // A second unbind call is an error and is not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; dSize is a primitive and keeps its value.
    target.participantIcon = null;
    target.participantName = null;
    target.participantInfo = null;
    target.participantSelector = null;
  }
}
