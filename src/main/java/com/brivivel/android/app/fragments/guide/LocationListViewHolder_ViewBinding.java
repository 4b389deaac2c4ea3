/*
 * Assigns LocationListViewHolder's mMapsLayout from the view with id booths_layout and sets it
 * back to null in unbind.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class LocationListViewHolder_ViewBinding implements Unbinder {
  public LocationListViewHolder target;

  public LocationListViewHolder_ViewBinding(LocationListViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no booths_layout view or that view is not a LinearLayout.
    target.mMapsLayout = Utils.findRequiredViewAsType(source, R.id.booths_layout, "field 'mMapsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocationListViewHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapsLayout = null;
  }
}
