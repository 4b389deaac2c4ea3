/*
 * Draws a drawable divider below items of a LinearLayoutManager list, with an optional divider
 * above the first item and below the last. getItemOffsets reserves the drawable's intrinsic height
 * by adapter position. onDraw paints dividers over the visible range, placing each one from the
 * child's top or bottom edge and its margins. A null drawable switches both methods off.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable mViewDivider;

    public final boolean needTopDivider;
    public final boolean needBottomDivider;

    @SuppressWarnings("unused") public DividerItemDecoration(final Drawable viewDivider) {
        this(viewDivider, false, false);
    }

    public DividerItemDecoration(final Drawable viewDivider, final boolean needTopDivider, final boolean needBottomDivider) {
        this.mViewDivider = viewDivider;
        this.needTopDivider = needTopDivider;
        this.needBottomDivider = needBottomDivider;
    }

    @Override
    public void onDraw(final Canvas c, RecyclerView parent, final RecyclerView.State state) {

        if (mViewDivider == null) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // NO_POSITION means no item is laid out, so there is nothing to draw.
        if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
            return;
        }

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (needTopDivider && i == firstVisibleItem) {
                drawTopDivider(c, parent, i);
            }
            // Every visible item except the last visible one gets a bottom divider; the last
            // visible one gets it only when needBottomDivider is set.
            if (i != lastVisibleItem || needBottomDivider) {
                drawBottomDivider(c, parent, i);
            }
        }
    }

    private void drawTopDivider(final Canvas c, RecyclerView parent, int index) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // getChildAt takes a child index, not an adapter position, so the first visible position
        // is subtracted. For example, position 12 with first visible 10 is child 2.
        View child = layoutManager.getChildAt(index - layoutManager.findFirstVisibleItemPosition());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider ends where the child's top margin begins, so it sits in the space that
        // outRect.top reserves.
        final int top = child.getTop() - params.topMargin - mViewDivider.getIntrinsicHeight();
        final int bottom = top + mViewDivider.getIntrinsicHeight();

        mViewDivider.setBounds(left, top, right, bottom);
        mViewDivider.draw(c);
    }

    private void drawBottomDivider(final Canvas c, RecyclerView parent, int index) {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        View child = layoutManager.getChildAt(index - layoutManager.findFirstVisibleItemPosition());
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider starts just below the child's bottom margin and extends by the drawable's
        // intrinsic height.
        final int top = child.getBottom() + params.bottomMargin;
        final int bottom = top + mViewDivider.getIntrinsicHeight();

        mViewDivider.setBounds(left, top, right, bottom);
        mViewDivider.draw(c);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Without a drawable no space is reserved, and onDraw draws nothing.
        if (mViewDivider == null) {
            outRect.bottom = 0;
            return;
        }

        int position = parent.getLayoutManager().getPosition(view);
        int lastItem = parent.getLayoutManager().getItemCount();

        // For a view without a position, getPosition returns -1, and only the zero offsets from
        // super remain.
        if (position == -1) return;

        if (position == 0 && needTopDivider) {
            outRect.top = mViewDivider.getIntrinsicHeight();
        }

        // Example with 5 items and needBottomDivider false: positions 0 to 3 get bottom space and
        // position 4 gets none.
        if ((position) != lastItem - 1 || needBottomDivider) {
            outRect.bottom = mViewDivider.getIntrinsicHeight();
        }
    }
}
