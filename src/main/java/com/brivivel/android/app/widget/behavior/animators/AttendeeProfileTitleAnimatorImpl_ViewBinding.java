/*
 * Binds the attendee animator's toolbar title and recycler view by id, on top of the base app bar
 * and toolbar binding, and clears them on unbind.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import butterknife.internal.Utils;

public class AttendeeProfileTitleAnimatorImpl_ViewBinding extends BaseToolbarAnimator_ViewBinding {
  public AttendeeProfileTitleAnimatorImpl target;

  public AttendeeProfileTitleAnimatorImpl_ViewBinding(AttendeeProfileTitleAnimatorImpl target,
      View source) {
    // ButterKnife.bind in the base animator constructor creates this binding, so these fields are
    // set before the subclass constructor body runs.
    super(target, source);
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ObservableRecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendeeProfileTitleAnimatorImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw. This class clears its own fields before
    // super clears appBar and toolbar.
    this.target = null;
    target.title = null;
    target.recyclerView = null;
    super.unbind();
  }
}
