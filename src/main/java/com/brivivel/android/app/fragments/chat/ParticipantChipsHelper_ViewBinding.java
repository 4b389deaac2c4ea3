/*
 * Looks up the four views that ParticipantChipsHelper uses in a given root view, stores them and
 * two padding sizes on that helper, and clears the view references when unbound.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.HorizontalScrollView;
import com.google.android.material.chip.ChipGroup;

import butterknife.internal.Utils;

public class ParticipantChipsHelper_ViewBinding implements Unbinder {
  public ParticipantChipsHelper target;

  public ParticipantChipsHelper_ViewBinding(ParticipantChipsHelper target, View source) {
    this.target = target;

    // The lookup throws if the id is not found or the view has another type, and the quoted field
    // name is used in that error.
    target.participantChips = Utils.findRequiredViewAsType(source, R.id.participant_chips, "field 'participantChips'", ChipGroup.class);
    target.participantChipsScroll = Utils.findRequiredViewAsType(source, R.id.participant_chips_scroll, "field 'participantChipsScroll'", HorizontalScrollView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.attendee_search, "field 'searchEditText'", BrivivelEditText.class);
    target.searchLabel = Utils.findRequiredViewAsType(source, R.id.search_label, "field 'searchLabel'", TextView.class);
    Resources res = source.getContext().getResources();
    // The dimension resources are turned into whole pixel sizes. They stay set after unbind, which
    // only clears views.
    target.chipsEdgePadding = res.getDimensionPixelSize(R.dimen.margin_extra_tiny);
    target.parentEdgePadding = res.getDimensionPixelSize(R.dimen.margin_small);
  }

  @Override
  public void unbind() {
    ParticipantChipsHelper target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.participantChips = null;
    target.participantChipsScroll = null;
    target.searchEditText = null;
    target.searchLabel = null;
  }
}
