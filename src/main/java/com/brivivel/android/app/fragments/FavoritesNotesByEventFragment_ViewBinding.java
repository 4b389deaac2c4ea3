/*
 * Finds the fragment's toolbar, empty view, empty text, list and swipe layout by id in the given
 * root, throwing if one is missing or mistyped. It also loads the two empty-state icons from the
 * root's context. unbind clears the five view fields but leaves the icons set.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brivivel.android.app.R;

import butterknife.internal.Utils;

public class FavoritesNotesByEventFragment_ViewBinding implements Unbinder {
  public FavoritesNotesByEventFragment target;

  public FavoritesNotesByEventFragment_ViewBinding(FavoritesNotesByEventFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept as a plain View, so only its presence is checked, not its type.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);

    Context context = source.getContext();
    // These icons feed the empty-view observer in onViewCreated: emptyFavorites with no query,
    // emptySearch with one.
    target.emptySearch = ContextCompat.getDrawable(context, R.drawable.ic_search_empty);
    target.emptyFavorites = ContextCompat.getDrawable(context, R.drawable.ic_no_bookmarks);
  }

  @Override
  public void unbind() {
    FavoritesNotesByEventFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
