/*
 * A ButterKnife Unbinder that sets the controller's vToolbar from the view with id toolbar, and
 * throws if that view is missing or not a Toolbar. unbind clears the field, and a second unbind
 * throws.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class NowButtonViewController_ViewBinding implements Unbinder {
  public NowButtonViewController target;

  public NowButtonViewController_ViewBinding(NowButtonViewController target, View source) {
    this.target = target;

    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'vToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NowButtonViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vToolbar = null;
  }
}
