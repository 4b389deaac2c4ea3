/*
 * Binds MapListFragment's views by id into its fields, sends its fab clicks to onFavoritesClick
 * and sets its fab colour; unbind undoes this, once. Construct it after the view exists, and call
 * unbind before the view goes away.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;

public class MapListFragment_ViewBinding implements Unbinder {
  public MapListFragment target;

  public View fabView;

  public MapListFragment_ViewBinding(final MapListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // A missing view fails at once; the quoted text names the field and the method in the error.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    // Kept so that unbind can remove the click listener.
    fabView = view;
    // After the first click, clicks in quick succession are dropped, so onFavoritesClick runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoritesClick();
      }
    });
    target.mNoContentTextView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentTextView'");
    Context context = source.getContext();
    // Resolved once here; the field is not updated later.
    target.mFabColor = ContextCompat.getColor(context, R.color.ocean_blue);
  }

  @Override
  public void unbind() {
    MapListFragment target = this.target;
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mFab = null;
    target.mNoContentTextView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
