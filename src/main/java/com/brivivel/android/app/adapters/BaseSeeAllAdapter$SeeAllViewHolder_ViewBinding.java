/*
 * Butter Knife binding for the see-all holder: the constructor finds the required floating action
 * button in the inflated row, and unbind clears it. A second unbind throws because the target is
 * nulled on the first.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class BaseSeeAllAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  public BaseSeeAllAdapter.SeeAllViewHolder target;

  public BaseSeeAllAdapter$SeeAllViewHolder_ViewBinding(BaseSeeAllAdapter.SeeAllViewHolder target,
      View source) {
    this.target = target;

    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseSeeAllAdapter.SeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
