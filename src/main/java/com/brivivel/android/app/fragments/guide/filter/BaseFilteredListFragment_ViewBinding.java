/*
 * Binds five views of the filtered-list layout into the fragment's public fields by id and type,
 * and clears them again. Butter Knife's required-view lookups throw with the field name in the
 * message when a view is missing or has the wrong type. unbind nulls each field so the fragment
 * keeps no views after teardown, and a second call throws.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import butterknife.internal.Utils;

public class BaseFilteredListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public BaseFilteredListFragment target;

    public BaseFilteredListFragment_ViewBinding(BaseFilteredListFragment target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Bound as a plain View because only the filter panel controller uses it.
        target.mFilterResultsView = Utils.findRequiredView(source, R.id.filter_results_layout, "field 'mFilterResultsView'");
        target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", TextView.class);
        target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    }

    @Override
    public void unbind() {
        BaseFilteredListFragment target = this.target;
        // Unbinding twice is treated as an error, not ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mFilterResultsView = null;
        target.mEmptyText = null;
        target.mStickyHeaderLayout = null;
    }
}
