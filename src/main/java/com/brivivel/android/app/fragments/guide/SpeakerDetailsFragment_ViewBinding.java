/*
 * Binds the sessions_layout view to the fragment's mSessionsLayout after the SocialDetailsFragment
 * binding has bound its own views. On unbind it clears that field before the superclass clears its
 * own.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class SpeakerDetailsFragment_ViewBinding extends SocialDetailsFragment_ViewBinding {
  public SpeakerDetailsFragment target;

  public SpeakerDetailsFragment_ViewBinding(SpeakerDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mSessionsLayout = Utils.findRequiredViewAsType(source, R.id.sessions_layout, "field 'mSessionsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpeakerDetailsFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of reaching
    // super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mSessionsLayout = null;

    super.unbind();
  }
}
