/*
 * Binds ModalEventActivity's toolbar and the padding view under it from a view tree into the
 * activity's public fields, and nulls them on unbind. A view that is missing, or a toolbar of the
 * wrong type, throws while binding, with the field name in the message.
 */
package com.brivivel.android.app.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ModalEventActivity_ViewBinding implements Unbinder {
  public ModalEventActivity target;

  public ModalEventActivity_ViewBinding(ModalEventActivity target) {
    // Uses the window's decor view, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ModalEventActivity_ViewBinding(ModalEventActivity target, View source) {
    this.target = target;

    // Only checks that the view exists; the field is a plain View, so no type is checked.
    target.mToolbarPaddingView = Utils.findRequiredView(source, R.id.toolbar_padding_view, "field 'mToolbarPaddingView'");
    target.mActivityToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mActivityToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ModalEventActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the views are no longer held after unbinding.
    target.mToolbarPaddingView = null;
    target.mActivityToolbar = null;
  }
}
