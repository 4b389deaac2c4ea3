/*
 * Extends the followable holder binding. The constructor runs the parent binding first, then finds
 * four required views and reads the icon_large_size dimension into dSize. unbind nulls those four
 * view fields and then calls the parent's unbind, so the parent's fields are cleared last.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;


public class AttendeeDelegate$AttendeeViewHolder_ViewBinding extends BaseFollowableViewHolder_ViewBinding {
  public AttendeeDelegate.AttendeeViewHolder target;

  public AttendeeDelegate$AttendeeViewHolder_ViewBinding(AttendeeDelegate.AttendeeViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_image_view, "field 'photo'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    // dSize is a pixel size taken from resources, not a view, so unbind leaves it alone.
    target.dSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.icon_large_size);
  }

  @Override
  public void unbind() {
    AttendeeDelegate.AttendeeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw on the check above.
    this.target = null;

    target.photo = null;
    target.name = null;
    target.position = null;
    target.company = null;

    super.unbind();
  }
}
