/*
 * Connects a LeaderboardFragment to its layout. It finds the list, swipe layout, error view and
 * progress layout, and stores them on the fragment. It routes clicks on the retry view to onRetry.
 * unbind clears those fields and the retry listener, and it throws if called a second time.
 */
package com.brivivel.android.app.fragments.attendees;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;

public class LeaderboardFragment_ViewBinding implements Unbinder {

    public LeaderboardFragment target;

    /**
     * Kept only so unbind can remove the retry listener. The fragment has no field for this view.
     */
    public View retryView;

    public LeaderboardFragment_ViewBinding(final LeaderboardFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // errorLayout is kept as a plain View because the fragment only toggles its visibility.
        target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.retry, "method 'onRetry'");
        retryView = view;
        // Repeat taps in quick succession are debounced, so one burst of taps starts a single
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRetry();
            }
        });
    }

    @Override
    public void unbind() {
        LeaderboardFragment target = this.target;
        // Reaching here means unbind already ran, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.errorLayout = null;
        target.progressLayout = null;

        // The listener is removed so the view no longer references the fragment after unbind.
        retryView.setOnClickListener(null);
        retryView = null;
    }
}
