/*
 * Binds the favorites/notes pager layout into FavoritesNotesPagerFragment's fields and sends
 * clicks on sliding_space to the fragment's onSpaceClicked. The constructor runs once on the
 * inflated root. unbind runs once afterwards and clears every field and the click listener. The
 * click target is kept in view7f09032a only so that unbind can find it again and detach its
 * listener.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FavoritesNotesPagerFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public FavoritesNotesPagerFragment target;

    /**
     * Holds the sliding_space view so unbind can remove the listener the constructor attached.
     */
    public View view7f09032a;

    /**
     * Each lookup throws when the id is absent or the view has another type, and the quoted text
     * names the field or method in that error. Results are written straight into target, so those
     * fields must be reachable from this package.
     */
    public FavoritesNotesPagerFragment_ViewBinding(final FavoritesNotesPagerFragment target, View source) {
        this.target = target;

        View view;
        target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.mFeatureSelector = Utils.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
        target.mFeatureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'mFeatureName'", TextView.class);
        target.mSelectorIcon = Utils.findRequiredViewAsType(source, R.id.selector_icon, "field 'mSelectorIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
        view7f09032a = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, then forwards the click to onSpaceClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSpaceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FavoritesNotesPagerFragment target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingUpPanelLayout = null;
        target.mProgressLayout = null;
        target.mRecyclerView = null;
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mFeatureSelector = null;
        target.mFeatureName = null;
        target.mSelectorIcon = null;

        // Removing the listener drops the anonymous class's hold on target, so the view no longer
        // reaches the fragment.
        view7f09032a.setOnClickListener(null);
        view7f09032a = null;
    }
}
