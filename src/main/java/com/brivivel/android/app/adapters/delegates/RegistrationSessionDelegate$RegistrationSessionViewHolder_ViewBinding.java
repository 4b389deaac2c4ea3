/*
 * Generated ButterKnife binding for the registration session row. The superclass binding fills the
 * shared session fields first, then this one looks up the overlap mark, the registration status
 * icon and the unavailable chip. Unbinding clears these three fields and then passes on to the
 * superclass unbind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.google.android.material.chip.Chip;

import butterknife.internal.Utils;

public class RegistrationSessionDelegate$RegistrationSessionViewHolder_ViewBinding extends BaseSessionViewHolder_ViewBinding {
  public RegistrationSessionDelegate.RegistrationSessionViewHolder target;

  public RegistrationSessionDelegate$RegistrationSessionViewHolder_ViewBinding(RegistrationSessionDelegate.RegistrationSessionViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the id to exist in the inflated layout and the view to match the given
    // type. The quoted field name labels the error raised when either check fails.
    target.overlapMark = Utils.findRequiredViewAsType(source, R.id.session_overlap_mark, "field 'overlapMark'", ImageView.class);
    target.sessionRegistrationStatusView = Utils.findRequiredViewAsType(source, R.id.session_registration_status_view, "field 'sessionRegistrationStatusView'", ImageView.class);
    target.unavailableChip = Utils.findRequiredViewAsType(source, R.id.session_unavailable_chip, "field 'unavailableChip'", Chip.class);
  }

  @Override
  public void unbind() {
    RegistrationSessionDelegate.RegistrationSessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlapMark = null;
    target.sessionRegistrationStatusView = null;
    target.unavailableChip = null;

    super.unbind();
  }
}
