/*
 * Binds the base animator's app bar and toolbar views by id and nulls them on unbind. Subclass
 * bindings call this constructor first and this unbind last.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class BaseToolbarAnimator_ViewBinding implements Unbinder {
  public BaseToolbarAnimator target;

  public BaseToolbarAnimator_ViewBinding(BaseToolbarAnimator target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseToolbarAnimator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.appBar = null;
    target.toolbar = null;
  }
}
