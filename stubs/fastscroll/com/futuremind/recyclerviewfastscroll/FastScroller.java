// Stand-in for the recycler-fast-scroll library (com.futuremind.recyclerfastscroll:fastscroll, not served by the registry):
// com.futuremind.recyclerviewfastscroll.FastScroller. The styleable attributes of the library (bubble/handle colours,
// text appearance) are not read: the views come from the ScrollerViewProvider.
package com.futuremind.recyclerviewfastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A handle beside a RecyclerView that shows where the list is and scrolls it when dragged, with a bubble that shows
 * the section title of the adapter (when it is a {@link SectionTitleProvider}).
 */
public class FastScroller extends LinearLayout {

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (handle != null && !manuallyChangingPosition && rv.getChildCount() > 0) {
                setScrollerPosition(relativeScrollPosition(rv));
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (viewProvider == null) return;
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewProvider.onScrollFinished();
            } else {
                viewProvider.onScrollStarted();
            }
        }
    };

    private RecyclerView recyclerView;
    private View bubble;
    private View handle;
    private TextView bubbleTextView;
    private ScrollerViewProvider viewProvider;
    private SectionTitleProvider titleProvider;
    private boolean manuallyChangingPosition;
    private int maxVisibility = View.VISIBLE;
    // set from LinearLayout's constructor when the layout names an orientation, so no initializer here
    private int scrollerOrientation;
    private boolean orientationSet;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        if (!orientationSet) setOrientation(VERTICAL);
    }

    public void setViewProvider(ScrollerViewProvider viewProvider) {
        removeAllViews();
        this.viewProvider = viewProvider;
        viewProvider.setFastScroller(this);
        bubble = viewProvider.provideBubbleView(this);
        handle = viewProvider.provideHandleView(this);
        bubbleTextView = viewProvider.provideBubbleTextView();
        addView(bubble);
        addView(handle);
        initHandleMovement();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() instanceof SectionTitleProvider) {
            titleProvider = (SectionTitleProvider) recyclerView.getAdapter();
        }
        recyclerView.addOnScrollListener(scrollListener);
        invalidateVisibility();
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> invalidateVisibility());
    }

    /**
     * VERTICAL (the default) puts the scroller along the right edge of a vertical list, HORIZONTAL along the bottom
     * of a horizontal one; the bubble and the handle are laid out across that direction.
     */
    @Override
    public void setOrientation(int orientation) {
        scrollerOrientation = orientation;
        orientationSet = true;
        super.setOrientation(orientation == HORIZONTAL ? VERTICAL : HORIZONTAL);
    }

    public boolean isVertical() {
        return scrollerOrientation == VERTICAL;
    }

    @Override
    public void setVisibility(int visibility) {
        maxVisibility = visibility;
        invalidateVisibility();
    }

    private void invalidateVisibility() {
        if (recyclerView == null || recyclerView.getAdapter() == null
                || recyclerView.getAdapter().getItemCount() == 0
                || recyclerView.getChildCount() == 0
                || !isRecyclerViewScrollable()
                || maxVisibility != View.VISIBLE) {
            super.setVisibility(maxVisibility == View.GONE ? View.GONE : View.INVISIBLE);
        } else {
            super.setVisibility(View.VISIBLE);
        }
    }

    private boolean isRecyclerViewScrollable() {
        if (isVertical()) {
            return recyclerView.computeVerticalScrollRange() > recyclerView.computeVerticalScrollExtent();
        }
        return recyclerView.computeHorizontalScrollRange() > recyclerView.computeHorizontalScrollExtent();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initHandleMovement() {
        handle.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                if (titleProvider != null && action == MotionEvent.ACTION_DOWN) viewProvider.onHandleGrabbed();
                manuallyChangingPosition = true;
                float relativePos = relativeTouchPosition(event);
                setScrollerPosition(relativePos);
                setRecyclerViewPosition(relativePos);
                return true;
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                manuallyChangingPosition = false;
                if (titleProvider != null) viewProvider.onHandleReleased();
                return true;
            }
            return false;
        });
    }

    private float relativeTouchPosition(MotionEvent event) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (isVertical()) {
            float y = event.getRawY() - location[1];
            return y / getHeight();
        }
        float x = event.getRawX() - location[0];
        return x / getWidth();
    }

    private float relativeScrollPosition(RecyclerView rv) {
        int offset, extent, range;
        if (isVertical()) {
            offset = rv.computeVerticalScrollOffset();
            extent = rv.computeVerticalScrollExtent();
            range = rv.computeVerticalScrollRange();
        } else {
            offset = rv.computeHorizontalScrollOffset();
            extent = rv.computeHorizontalScrollExtent();
            range = rv.computeHorizontalScrollRange();
        }
        return range > extent ? offset / (float) (range - extent) : 0f;
    }

    private void setRecyclerViewPosition(float relativePos) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (itemCount == 0) return;
        int targetPos = (int) valueInRange(0, itemCount - 1, (int) (relativePos * (float) itemCount));
        recyclerView.scrollToPosition(targetPos);
        if (titleProvider != null && bubbleTextView != null) {
            bubbleTextView.setText(titleProvider.getSectionTitle(targetPos));
        }
    }

    private void setScrollerPosition(float relativePos) {
        if (handle == null || bubble == null) return;
        int offset = viewProvider.getBubbleOffset();
        if (isVertical()) {
            bubble.setY(valueInRange(0, getHeight() - bubble.getHeight(),
                    relativePos * (getHeight() - handle.getHeight()) + offset));
            handle.setY(valueInRange(0, getHeight() - handle.getHeight(),
                    relativePos * (getHeight() - handle.getHeight())));
        } else {
            bubble.setX(valueInRange(0, getWidth() - bubble.getWidth(),
                    relativePos * (getWidth() - handle.getWidth()) + offset));
            handle.setX(valueInRange(0, getWidth() - handle.getWidth(),
                    relativePos * (getWidth() - handle.getWidth())));
        }
    }

    private static float valueInRange(float min, float max, float value) {
        return Math.min(Math.max(min, value), max);
    }
}
