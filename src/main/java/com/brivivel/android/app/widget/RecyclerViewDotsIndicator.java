/*
 * Drives a dots indicator from a RecyclerView that pages with a SnapHelper. attachToSnapHelper
 * stores the list and helper, registers an adapter observer that calls refreshDots on data
 * changes, and posts the installation of a scroll listener. On each scroll, the listener works out
 * the snapped position, a neighbour and an offset capped at 0.5, and the indicator scales and
 * recolors those two dots. The current item is whichever view the SnapHelper would snap to, so it
 * changes as the list moves.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewDotsIndicator extends DotsIndicator {

    public RecyclerView recyclerView;
    public SnapHelper snapHelper;
    public ScrollListenerHelper onScrollListener;

    public RecyclerViewDotsIndicator(Context context) {
        super(context);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removing the old listener first keeps repeated attachments from stacking listeners. The
     * closing call passes nextPosition -1 and offset 0, so only the current dot is scaled, to the
     * full dotsSizeFactor.
     */
    private void addOnPageChangedListener() {
        recyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = buildOnScrollListener();
        recyclerView.addOnScrollListener(onScrollListener);

        //Init dots colors
        onScrollListener.onPageScrolled(getCurrentItem(), -1, 0);
    }

    @Override
    public boolean hasAdapter() {
        return recyclerView != null && recyclerView.getAdapter() != null;
    }

    @Override
    public int getItemCount() {
        // Assumes hasAdapter is true, since both recyclerView and its adapter are dereferenced
        // here.
        return recyclerView.getAdapter().getItemCount();
    }

    public void attachToSnapHelper(SnapHelper snapHelper, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        this.snapHelper = snapHelper;
        this.recyclerView = recyclerView;
        setupAdapterListener(adapter);
        refreshDots();
        // Runs after the current message has finished, so the listener is installed and the first
        // snap lookup happens outside this call.
        post(this::addOnPageChangedListener);
    }

    @Override
    public int getCurrentItem() {
        // When the list has no view to snap to, NO_POSITION (-1) is returned, and onPageScrolled
        // ignores negative positions.
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        } else {
            return recyclerView.getLayoutManager().getPosition(snapView);
        }
    }

    @Override
    public void addDots(int newCount, boolean isRtl) {
        // Dot states are driven by the scroll listener.
    }

    private ScrollListenerHelper buildOnScrollListener() {
        return new ScrollListenerHelper(snapHelper, recyclerView.getLayoutManager()) {
            @Override
            public void onPageScrolled(int position, int nextPosition, float positionOffset) {
                // Stops when position is NO_POSITION or when the adapter count has run ahead of
                // the dots list.
                if (position < 0 || position >= dots.size()) {
                    return;
                }

                ImageView currentDot = dots.get(position);

                // The current dot shrinks and the neighbour grows as the offset rises. With
                // dotsSizeFactor 3 and offset 0.25, the current dot gets 1 + 0.75 * 2 = 2.5 and
                // the next gets 1 + 2 * 0.25 = 1.5.
                scale(currentDot, 1 + (1 - positionOffset) * (dotsSizeFactor - 1));

                if (nextPosition >= 0 && nextPosition < dots.size()) {
                    ImageView nextDot = dots.get(nextPosition);
                    scale(nextDot, 1 + (dotsSizeFactor - 1) * positionOffset);
                    GradientDrawable currentDotBackground = (GradientDrawable) currentDot.getBackground();
                    GradientDrawable nextDotBackground = (GradientDrawable) nextDot.getBackground();

                    // Blending is skipped when both colors are equal, because it would change
                    // nothing.
                    if (selectedDotColor != dotsColor) {
                        // The offset is capped at 0.5 in onScrolled, so the two dots at most meet
                        // at the midpoint color here and never fully swap.
                        int colorToBig = (int) argbEvaluator.evaluate(positionOffset, selectedDotColor, dotsColor);
                        int colorToSmall = (int) argbEvaluator.evaluate(positionOffset, dotsColor, selectedDotColor);

                        nextDotBackground.setColor(colorToSmall);

                        // In progress mode, dots at or before the current item keep the selected
                        // color.
                        if (progressMode && position <= getCurrentItem()) {
                            currentDotBackground.setColor(selectedDotColor);
                        } else {
                            currentDotBackground.setColor(colorToBig);
                        }
                    }

                    invalidate();
                }
            }
        };
    }

    /**
     * Moves, inserts, removes and full changes each call refreshDots. Range-changed events are not
     * overridden, so they do not trigger a refresh.
     */
    private void setupAdapterListener(RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                refreshDots();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                refreshDots();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                refreshDots();
            }

            @Override
            public void onChanged() {
                refreshDots();
            }
        });
    }

    public abstract static class ScrollListenerHelper extends RecyclerView.OnScrollListener {

        public final SnapHelper snapHelper;
        public final RecyclerView.LayoutManager layoutManager;
        @SuppressWarnings("FieldCanBeLocal")
        public int targetPosition;

        public ScrollListenerHelper(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
            this.snapHelper = snapHelper;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView == null) {
                return;
            }
            // Only the x component is read, so the offset assumes horizontal paging.
            int distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView)[0];
            // For example, distance -120 with width 400 gives 0.3, while distance 300 gives 0.75,
            // which is capped to 0.5.
            float positionOffset = Math.min(0.5f, (float) Math.abs(distance) / snapView.getMeasuredWidth());
            int position = layoutManager.getPosition(snapView);
            int nextPosition;
            // The sign of the distance picks the neighbour: positive pairs with the previous item
            // and negative with the next.
            if (distance > 0) {
                nextPosition = position - 1;
            } else if (distance == 0) {
                nextPosition = targetPosition;
            } else {
                nextPosition = position + 1;
            }
            onPageScrolled(position, nextPosition, positionOffset);
            targetPosition = nextPosition;
        }

        public abstract void onPageScrolled(int position, int nextPosition, float offset);
    }
}
