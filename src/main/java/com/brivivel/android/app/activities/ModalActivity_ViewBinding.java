/*
 * Finds ModalActivity's toolbar and content frame in a view tree and stores them in the activity's
 * public fields; unbind clears them again. A missing view or one of the wrong type throws during
 * construction, with the field name in the message.
 */
package com.brivivel.android.app.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ModalActivity_ViewBinding implements Unbinder {
  public ModalActivity target;

  public ModalActivity_ViewBinding(ModalActivity target) {
    // Searches the whole window, so this constructor needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ModalActivity_ViewBinding(ModalActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activity_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ModalActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds the views after unbinding.
    target.mToolbar = null;
    target.mContentFrame = null;
  }
}
