/*
 * Connects an AttendeesHostFragment to its inflated layout. The constructor looks up each view it
 * needs in source and stores it on the fragment's fields. It attaches click listeners that forward
 * to the fragment's handler methods. Views that carry a listener are also kept on this binder so
 * that unbind can detach them later. unbind may run only once, because it clears target and a
 * second call then throws.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class AttendeesHostFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    public AttendeesHostFragment target;

    /**
     * These five views are kept only so unbind can remove their click listeners. The fragment
     * holds its own cast references to four of them.
     */
    public View peopleHeaderView;
    public View leaderboardHeaderView;
    public View fabView;
    public View searchView;
    public View slidingSpaceView;

    public AttendeesHostFragment_ViewBinding(final AttendeesHostFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted field name goes into the error. A layout mismatch therefore fails at bind
        // time rather than as a later null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleView'", TextView.class);

        View view;
        // The view is looked up once and then serves two roles. It is cast for the peopleView
        // field and also receives the onPeopleClicked listener.
        view = Utils.findRequiredView(source, R.id.people_header, "field 'peopleView' and method 'onPeopleClicked'");
        target.peopleView = Utils.castView(view, R.id.people_header, "field 'peopleView'", CheckedTextView.class);
        peopleHeaderView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap triggers
        // onPeopleClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPeopleClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.leaderboard_header, "field 'leaderboardView' and method 'onLeaderboardClicked'");
        target.leaderboardView = Utils.castView(view, R.id.leaderboard_header, "field 'leaderboardView'", CheckedTextView.class);
        leaderboardHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLeaderboardClicked();
            }
        });

        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", ViewGroup.class);
        target.titleArrow = Utils.findRequiredViewAsType(source, R.id.title_arrow, "field 'titleArrow'", ImageView.class);
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);

        view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFavoritesClick'");
        target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFavoritesClick();
            }
        });

        target.sortByView = Utils.findRequiredViewAsType(source, R.id.sort_by, "field 'sortByView'", ImageView.class);
        target.leaderboardInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'leaderboardInfo'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.search, "field 'searchView' and method 'onSearchClick'");
        target.searchView = Utils.castView(view, R.id.search, "field 'searchView'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSearchClick();
            }
        });

        // sliding_space has no field on the fragment and is bound only for its click.
        // slidingSpaceView is therefore the only reference to it.
        view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
        slidingSpaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSpaceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AttendeesHostFragment target = this.target;
        // A second unbind call lands here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after its view hierarchy is
        // gone.
        target.toolbar = null;
        target.titleView = null;
        target.peopleView = null;
        target.leaderboardView = null;
        target.titleLayout = null;
        target.titleArrow = null;
        target.slidingUpPanelLayout = null;
        target.mFab = null;
        target.sortByView = null;
        target.leaderboardInfo = null;
        target.searchView = null;

        // Listeners are removed before the reference is dropped, so the views no longer point back
        // at the fragment through the anonymous listeners.
        peopleHeaderView.setOnClickListener(null);
        peopleHeaderView = null;
        leaderboardHeaderView.setOnClickListener(null);
        leaderboardHeaderView = null;
        fabView.setOnClickListener(null);
        fabView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        slidingSpaceView.setOnClickListener(null);
        slidingSpaceView = null;
    }
}
