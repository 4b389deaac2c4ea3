/*
 * Separates items with two kinds of dividers. headerDivider is used after a header item or just
 * before one, and viewDivider everywhere else. getItemOffsets reserves the chosen drawable's
 * intrinsic height below each item, and onDraw paints it into that space for items in the visible
 * range. Items whose view type is in omitViewTypes get neither space nor divider. Both methods
 * pick the drawable by the same rule, so the reserved space matches what is painted.
 */
package com.brivivel.android.app.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    public final int headerViewType;
    public final Drawable headerDivider;
    public final Drawable viewDivider;
    public final Integer[] omitViewTypes;

    public TwoWayDividerDecoration(Context ctx, int headerDividerRes, int headerViewType, int viewDividerRes, Integer... omitViewTypes) {
        headerDivider = ContextCompat.getDrawable(ctx, headerDividerRes);
        viewDivider = ContextCompat.getDrawable(ctx, viewDividerRes);
        this.headerViewType = headerViewType;
        this.omitViewTypes = omitViewTypes;
    }

    private boolean isHeader(int type) {
        return type == headerViewType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final RecyclerView.Adapter adapter = parent.getAdapter();

        // A missing drawable or adapter leaves the zero offsets set by super.
        if (viewDivider == null || headerDivider == null || adapter == null) {
            return;
        }

        final int count = adapter.getItemCount();
        final int position = parent.getChildLayoutPosition(view);

        if (!needToDraw(adapter, position)) {
            return;
        }

        final boolean isHeader = isHeader(adapter.getItemViewType(position));
        // The bounds check keeps the last item from reading past the adapter. For example, with
        // items [header, row, row, header], positions 0, 2 and 3 get headerDivider and position 1
        // gets viewDivider.
        final boolean nextIsHeader = position + 1 < count && isHeader(adapter.getItemViewType(position + 1));

        outRect.bottom = (isHeader || nextIsHeader ? headerDivider : viewDivider).getIntrinsicHeight();
    }

    public boolean needToDraw(RecyclerView.Adapter adapter, int pos) {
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

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final RecyclerView.Adapter adapter = parent.getAdapter();
        final LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());

        if (adapter == null || layoutManager == null) {
            return;
        }

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int count = adapter.getItemCount();

        // Positions come from the adapter, while getChildAt needs a child index, so the first
        // visible position is subtracted. The loop ends before the last visible position and does
        // not run when the adapter is empty.
        for (int index = layoutManager.findFirstVisibleItemPosition(); index < layoutManager.findLastVisibleItemPosition() && count > 0; index++) {
            final View child = layoutManager.getChildAt(index - layoutManager.findFirstVisibleItemPosition());
            if (!needToDraw(adapter, index)) {
                continue;
            }
            final boolean isHeader = isHeader(adapter.getItemViewType(index));
            final boolean nextIsHeader = index + 1 < count && isHeader(adapter.getItemViewType(index + 1));
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final Drawable divider = (isHeader || nextIsHeader ? headerDivider : viewDivider);
            // The divider starts right below the child's bottom margin, inside the outRect.bottom
            // space reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

        }

    }

}
