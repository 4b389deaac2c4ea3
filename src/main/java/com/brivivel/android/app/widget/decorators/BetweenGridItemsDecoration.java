/*
 * Spaces grid cells so that gaps appear only between items, not at the outer edges. For each child
 * it finds the adapter position and the span count, which is 1 when the layout manager is not a
 * GridLayoutManager. From these it derives whether the item is in the first row and whether it is
 * first or last in its row. Rows and columns are computed as if every item takes one span.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BetweenGridItemsDecoration extends RecyclerView.ItemDecoration {

    public int verticalMargin;
    public int horizontalMargin;

    public BetweenGridItemsDecoration(int margin) {
        this.verticalMargin = this.horizontalMargin = margin;
    }

    public BetweenGridItemsDecoration(int verticalMargin, int horizontalMargin) {
        this.verticalMargin = verticalMargin;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getTotalSpanCount(parent);
        // Example with 3 spans and a margin of 12: position 4 gets top 12, left 6 and right 6,
        // while position 0 gets 0, 0 and 6. The halves use integer division, so an odd margin of 5
        // gives 2 on each side.
        outRect.top = isInTheFirstRow(position, spanCount) ? 0 : verticalMargin;
        outRect.left = isFirstInRow(position, spanCount) ? 0 : horizontalMargin / 2;
        outRect.right = isLastInRow(position, spanCount) ? 0 : horizontalMargin / 2;
    }

    @SuppressWarnings("WeakerAccess") private boolean isInTheFirstRow(int position, int spanCount) {
        return position < spanCount;
    }

    @SuppressWarnings("WeakerAccess") private boolean isFirstInRow(int position, int spanCount) {
        return (position % spanCount) == 0;
    }

    /**
     * An item is last in its row when the next position would start a new row. With 3 spans,
     * positions 2, 5 and 8 qualify.
     */
    private boolean isLastInRow(int position, int spanCount) {
        return isFirstInRow(position + 1, spanCount);
    }

    private int getItemSpanSize(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(position);
        }
        return 1;
    }

    private int getTotalSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 1; // LinearLayout has only one span giving flexibility to recycler view to stack items
    }

}
