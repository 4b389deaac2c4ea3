/*
 * Generated ButterKnife binding that finds the floating show-all button in a SeeAllHolder's item
 * view and sets the field to null on unbind. SeeAllHolder creates this binding through
 * ButterKnife.bind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class SeeAllDelegate$SeeAllHolder_ViewBinding implements Unbinder {
  public SeeAllDelegate.SeeAllHolder target;

  public SeeAllDelegate$SeeAllHolder_ViewBinding(SeeAllDelegate.SeeAllHolder target, View source) {
    this.target = target;

    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SeeAllDelegate.SeeAllHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
