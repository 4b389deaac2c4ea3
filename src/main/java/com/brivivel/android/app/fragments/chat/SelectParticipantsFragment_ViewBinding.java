/*
 * Ties SelectParticipantsFragment's seven view fields to the views of an inflated layout and
 * releases them again. The constructor looks up each view by id under the source view and writes
 * it into the target. unbind() then nulls the same fields and drops the target, so the constructor
 * must come first and unbind may run only once.
 */
package com.brivivel.android.app.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;

public class SelectParticipantsFragment_ViewBinding implements Unbinder {
  public SelectParticipantsFragment target;

  public SelectParticipantsFragment_ViewBinding(SelectParticipantsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyText'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", MaterialProgressView.class);
    // This view is looked up without a type, so any View with the filter_results_layout id is
    // accepted.
    target.filterResultsView = Utils.findRequiredView(source, R.id.filter_results_layout, "field 'filterResultsView'");
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.attendee_search, "field 'searchEditText'", BrivivelEditText.class);
  }

  @Override
  public void unbind() {
    SelectParticipantsFragment target = this.target;
    // A second unbind() finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.emptyText = null;
    target.progressView = null;
    target.filterResultsView = null;
    target.searchEditText = null;
  }
}
