/*
 * Binds the group pin image of a MapGroupsAdapter.GroupPinViewHolder on top of
 * FilterViewHolder_ViewBinding, which handles the inherited filter views. The constructor requires
 * an ImageView with id group_pin in the row. unbind clears that field and then runs the base
 * unbind.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.FilterViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class MapGroupsAdapter$GroupPinViewHolder_ViewBinding extends FilterViewHolder_ViewBinding {
  public MapGroupsAdapter.GroupPinViewHolder target;

  public MapGroupsAdapter$GroupPinViewHolder_ViewBinding(MapGroupsAdapter.GroupPinViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.groupPin = Utils.findRequiredViewAsType(source, R.id.group_pin, "field 'groupPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapGroupsAdapter.GroupPinViewHolder target = this.target;
    // target is nulled by the first unbind, so any later call stops here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupPin = null;

    super.unbind();
  }
}
