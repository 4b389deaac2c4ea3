/*
 * Butter Knife binding for ExhibitorsFragment that, after the base class's bindings, looks up the
 * required recycler_view and fastscroll views. On unbind it nulls both fields before the base
 * class unbinds.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_ViewBinding;
import com.futuremind.recyclerviewfastscroll.FastScroller;

import butterknife.internal.Utils;

public class ExhibitorsFragment_ViewBinding extends AbstractFeatureFragment_ViewBinding {
  public ExhibitorsFragment target;

  public ExhibitorsFragment_ViewBinding(ExhibitorsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has another type, so both ids must be
    // present in the inflated view tree.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroll, "field 'fastScroller'", FastScroller.class);
  }

  @Override
  public void unbind() {
    ExhibitorsFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.fastScroller = null;

    super.unbind();
  }
}
