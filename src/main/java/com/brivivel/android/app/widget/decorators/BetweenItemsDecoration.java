/*
 * Works only with a LinearLayoutManager, because the layout manager is cast to it. Items whose
 * view type is listed in omitViewTypes get no gap. Horizontal lists split the gap into halves on
 * both sides of each boundary. Vertical lists put the whole gap below every item except the last.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a gap of the given size between items
 */
public class BetweenItemsDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final Integer[] omitViewTypes;

    public BetweenItemsDecoration(int space) {
        this(space, new Integer[0]);
    }

    public BetweenItemsDecoration(int space, Integer... omitViewTypes) {
        this.space = space;
        this.omitViewTypes = omitViewTypes;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A zero or negative space, a list with at most one item, or an omitted view type leaves
        // the all-zero offsets set by super.
        if (space <= 0) {
            return;
        }

        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int count = adapter.getItemCount();
        final int current = parent.getChildAdapterPosition(view);

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (count <= 1 || !needToDraw(adapter, current)) {
            return;
        }

        // Example, horizontal with space 10 and 3 items: position 0 gets right 5, position 1 gets
        // left 5 and right 5, and position 2 gets left 5, giving 10 between neighbours.
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            if (current >= 1) {
                outRect.left = space / 2;
            }
            if (current < count - 1) {
                outRect.right = space / 2;
            }
        } else {
            if (current < count - 1) {
                outRect.bottom = space;
            }
        }
    }

    @SuppressWarnings("SameParameterValue") private boolean needToDraw(RecyclerView.Adapter adapter, int pos) {
        final int type = adapter.getItemViewType(pos);
        if (omitViewTypes != null) {
            for (Integer i : omitViewTypes) {
                if (type == i) {
                    return false;
                }
            }
        }
        return true;
    }

}
