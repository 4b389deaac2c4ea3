/*
 * Fills the helper's five view fields from a layout by id and clears them again on unbind.
 * findRequiredViewAsType throws when a view is absent or has another type, and names the field in
 * the error using the description string.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CardToolbarAnimationHelper_ViewBinding implements Unbinder {
  public CardToolbarAnimationHelper target;

  public CardToolbarAnimationHelper_ViewBinding(CardToolbarAnimationHelper target, View source) {
    // Kept so that unbind can reach the fields; unbind clears it to mark the binding as spent.
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardToolbarAnimationHelper target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbarFrame = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.recyclerView = null;
  }
}
