/*
 * Connects an AttendeeProfileFragment to its inflated layout. The constructor looks up six views
 * by resource id, reads one pixel dimension and writes them all into the fragment. unbind clears
 * the six view fields again, so the fragment stops holding those views once its layout is gone.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ProgressLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class AttendeeProfileFragment_ViewBinding implements Unbinder {
  public AttendeeProfileFragment target;

  public AttendeeProfileFragment_ViewBinding(AttendeeProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field, so a layout change shows up here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ObservableRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", CustomToolbarTitle.class);
    // Converted to whole pixels from the timeline_margin dimension; because it is an int, unbind
    // leaves it in place.
    target.mItemsMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.timeline_margin);
  }

  @Override
  public void unbind() {
    AttendeeProfileFragment target = this.target;
    // Because target is nulled first, a second unbind throws instead of silently clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressLayout = null;
    target.mToolbar = null;
    target.appBar = null;
    target.title = null;
  }
}
