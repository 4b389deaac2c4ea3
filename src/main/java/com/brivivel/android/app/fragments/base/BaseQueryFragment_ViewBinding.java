/*
 * Binds the three required views of BaseQueryFragment from the inflated layout and clears them
 * again in unbind.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

import butterknife.internal.Utils;

public class BaseQueryFragment_ViewBinding implements Unbinder {
  public BaseQueryFragment target;

  @UiThread
  public BaseQueryFragment_ViewBinding(BaseQueryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type. Every layout
    // used must therefore contain list, swipe_layout and progress_layout with these types.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Nulling the fields lets the views be collected while the fragment
    // instance lives on.
    BaseQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressLayout = null;
  }
}
