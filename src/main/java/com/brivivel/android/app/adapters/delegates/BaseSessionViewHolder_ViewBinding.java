/*
 * Binds the session row's views on top of the bookmark button bound by the superclass. The
 * superclass constructor runs first, and unbind clears these fields before calling super.unbind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.TracksStrokesView;

import butterknife.internal.Utils;

public class BaseSessionViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public BaseSessionViewHolder target;

  public BaseSessionViewHolder_ViewBinding(BaseSessionViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Container, start time and end time are optional. findViewById returns null when the id is
    // absent and castView keeps that null, so these fields can be null. Title, description and
    // tracks are required and throw if missing.
    target.vContainer = source.findViewById(R.id.container);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.tracks_view, "field 'tracksView'", TracksStrokesView.class);
    target.startTimeView = Utils.castView(source.findViewById(R.id.start_time_text_view), R.id.start_time_text_view, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.castView(source.findViewById(R.id.end_time_text_view), R.id.end_time_text_view, "field 'endTimeView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vContainer = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.tracksView = null;
    target.startTimeView = null;
    target.endTimeView = null;

    // Called last. The superclass keeps its own target reference, which it clears and checks
    // separately.
    super.unbind();
  }
}
