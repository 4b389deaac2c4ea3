package com.brivivel.android.app.widget.listeners;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Reports the page a snapping list settles on, each time the settled page differs from the last
 * one. The list starts on page 0, which is not reported.
 */
public abstract class SnapHelperPageChangeListener extends RecyclerView.OnScrollListener {

    public final SnapHelper snapHelper;
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Starts at 0, so settling on page 0 before any other page is never reported.
     */
    public int currentPosition = 0;

    public SnapHelperPageChangeListener(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only when scrolling stops, so pages passed during a fling are not reported.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        // There is no snap view when the layout manager has no children, as with an empty list.
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // A drag that snaps back to the same page reports nothing.
        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
            currentPosition = position;
            onPageSelected(position);
        }
    }

    /**
     * Called once for each change, with the adapter position of the new page.
     */
    public abstract void onPageSelected(int position);
}
