/*
 * Connects a MentionsAdapter.MentionsViewHolder to its row. The icon, name, position and company
 * views are looked up by id, and each must exist with the expected type. dSize is read in pixels
 * from the small_photo_size dimension of the row's resources. unbind releases the four views and
 * rejects a repeated call.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class MentionsAdapter$MentionsViewHolder_ViewBinding implements Unbinder {
  public MentionsAdapter.MentionsViewHolder target;

  public MentionsAdapter$MentionsViewHolder_ViewBinding(MentionsAdapter.MentionsViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    // dSize is a pixel value from resources rather than a view, so unbind leaves it in place.
    target.dSize = source.getContext().getResources().getDimensionPixelSize(R.dimen.small_photo_size);
  }

  @Override
  public void unbind() {
    MentionsAdapter.MentionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.icon = null;
    target.name = null;
    target.position = null;
    target.company = null;
  }
}
