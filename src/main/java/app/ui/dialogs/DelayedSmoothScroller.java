/*
 * Smooth-scrolls a RecyclerView to a position with the target snapped to the top. When animate is
 * set, it flashes the target row shortly before the scroll finishes decelerating. The flash is
 * timed from the deceleration length that LinearSmoothScroller computes, and runs on the
 * RecyclerView's message queue through highlightItem.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class DelayedSmoothScroller extends LinearSmoothScroller {
    public final boolean animate;
    public final RecyclerView recyclerView;
    public final int position;

    public DelayedSmoothScroller(
            final Context context,
            final boolean animate,
            final RecyclerView recyclerView,
            final int position) {

        super(context);

        this.animate = animate;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public int calculateTimeForDeceleration(int i) {
        final int count = super.calculateTimeForDeceleration(i);
        if (animate) {
            final RecyclerView rv = recyclerView;
            final int pos = position;
            // Fires 85 ms before deceleration ends; for example, a computed 300 ms posts the
            // highlight after 215 ms.
            rv.postDelayed(() -> highlightItem(rv, pos), count - 85);
        }
        return count;
    }

    @Override
    public int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, aligning the target's top with the list's top.
        return -1;
    }

    /**
     * Presses and releases the row shown at position, so its own background (a ripple or
     * selector) plays once; nothing happens when that row is not laid out.
     */
    public static void highlightItem(final RecyclerView recyclerView, final int position) {
        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            final View view = holder.itemView;
            view.setPressed(true);
            view.setPressed(false);
        }
    }
}
