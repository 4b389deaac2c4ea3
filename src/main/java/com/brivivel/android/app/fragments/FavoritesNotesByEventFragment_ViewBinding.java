package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import e.c.d_2;

/**
 * Binds the fragment's toolbar, empty view, list and refresh layout, plus the two empty-state
 * drawables, from the inflated layout.
 */
public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment target;

  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target, View source) {
    this.target = target;

    target.toolbar = d_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mEmptyView = d_2.a(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = d_2.c(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mRecyclerView = d_2.c(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = d_2.c(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    // The drawables are loaded with the view's context when binding and are left in place by
    // unbind.
    target.emptySearch = d.k.f.a.c(context, R.drawable.ic_search_empty);
    target.emptyFavorites = d.k.f.a.c(context, R.drawable.ic_no_bookmarks);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    // Unbinding twice is an error, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
