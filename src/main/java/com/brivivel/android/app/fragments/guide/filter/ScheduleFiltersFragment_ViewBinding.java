/*
 * Binds the filter fragment's RecyclerView from the inflated layout on top of the base bindings,
 * and clears it again on unbind.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class ScheduleFiltersFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  public ScheduleFiltersFragment target;

  public ScheduleFiltersFragment_ViewBinding(ScheduleFiltersFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks recycler_view or that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleFiltersFragment target = this.target;
    // A second unbind throws, since the first sets target to null before clearing fields and
    // calling the base unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
