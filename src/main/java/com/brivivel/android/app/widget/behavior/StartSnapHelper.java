/*
 * Decides where a linear list settles after a scroll. findSnapView picks a view near the start
 * edge, and calculateDistanceToFinalSnap returns the offset that brings its decorated start to the
 * start after padding. OrientationHelpers are cached and rebuilt when the layout manager changes.
 */
package com.brivivel.android.app.widget.behavior;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item nearest to the list's start edge to that edge (after the padding). Once the last
 * item is fully shown the list is not snapped, so the end stays reachable.
 */
public class StartSnapHelper extends BaseSnapHelper {

    /**
     * Cached per axis and tied to the layout manager they were created for.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        int[] out = new int[2];
        // Only a scrollable axis gets a distance; the other stays 0. A view starting at 40 px with
        // 16 px padding gives 24, so the list scrolls forward by 24.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // This override replaces the one in BaseSnapHelper, so the stop flag has to be checked
        // here as well.
        if (snapStopped) {
            return null;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            OrientationHelper helper = layoutManager.canScrollHorizontally()
                    ? getHorizontalHelper(layoutManager)
                    : getVerticalHelper(layoutManager);
            return getStartView((LinearLayoutManager) layoutManager, helper);
        }
        // Other layout managers get LinearSnapHelper's snapping through BaseSnapHelper, which
        // checks the flag itself.
        return super.findSnapView(layoutManager);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View getStartView(LinearLayoutManager layoutManager, OrientationHelper helper) {
        // NO_POSITION means no item is visible, so there is nothing to snap.
        int firstChild = layoutManager.findFirstVisibleItemPosition();
        if (firstChild == RecyclerView.NO_POSITION) {
            return null;
        }

        // An empty list cannot reach this line, because firstChild would already be NO_POSITION.
        boolean isLastItemVisible =
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
        if (isLastItemVisible) {
            return null;
        }

        View child = layoutManager.findViewByPosition(firstChild);
        if (child == null) {
            return null;
        }
        // The first item wins while at least half of it is shown; otherwise the next one does.
        int visibleEnd = helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        // With an item 200 px tall, a visible part of 120 px passes (120 >= 100) and a visible
        // part of 80 px does not; visibleEnd > 0 rules out an item whose end is not past the edge.
        if (visibleEnd >= helper.getDecoratedMeasurement(child) / 2 && visibleEnd > 0) {
            return child;
        }
        // Null when the next item is not laid out, and then no snap happens.
        return layoutManager.findViewByPosition(firstChild + 1);
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // A new helper is built when the list is attached to another layout manager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
