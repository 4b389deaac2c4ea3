package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snap helper whose snapping can be stopped: after {@link #stopSnap(RecyclerView)} the list stays
 * where it stopped instead of snapping to an item, until the user drags it again.
 */
public abstract class BaseSnapHelper extends LinearSnapHelper {

    public boolean snapStopped = false;

    public final RecyclerView.OnScrollListener resetListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Only a new drag clears the flag; settling or idle states leave it set, so a
                // stopped list stays put.
                snapStopped = false;
            }
        }
    };

    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // The listener moves along with the helper, so a list it has left no longer clears the
        // flag.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(resetListener);
        }
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(resetListener);
        }
    }

    /**
     * Stops the list's scrolling and the snap that would follow it.
     */
    public void stopSnap(RecyclerView recyclerView) {
        // Set before stopScroll, so the snap lookup that follows the stop already sees it and
        // finds no view.
        snapStopped = true;
        recyclerView.stopScroll();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return snapStopped ? null : super.findSnapView(layoutManager);
    }
}
