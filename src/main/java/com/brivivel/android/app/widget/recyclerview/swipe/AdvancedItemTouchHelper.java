package com.brivivel.android.app.widget.recyclerview.swipe;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reveal for list rows: dragging a row sideways slides its foreground view toward the
 * start and uncovers the menu behind it. A row released past half of its menu stays open, any
 * other springs back; at most one row is open, and a touch elsewhere or closeOpened() closes it.
 * The callback says which rows can be swiped, which view slides and how wide the menu is.
 */
public class AdvancedItemTouchHelper implements RecyclerView.OnItemTouchListener {

    /**
     * Milliseconds for a row to slide open or shut, whether after release or when closed from
     * outside.
     */
    public static final long SETTLE_DURATION = 200;

    /**
     * Describes the swipeable rows.
     */
    public abstract static class Callback {

        public boolean canSwipe(RecyclerView.ViewHolder holder) {
            return true;
        }

        /**
         * The view that slides; the menu lies behind it.
         */
        public abstract View getForegroundView(RecyclerView.ViewHolder holder);

        /**
         * How far the foreground slides when the row is open, in pixels.
         */
        public abstract int getMenuWidth(RecyclerView.ViewHolder holder);
    }

    public final Callback callback;

    public RecyclerView recyclerView;
    /**
     * Set on attach from the device's scaled touch slop, in pixels. Horizontal travel must exceed
     * it before a swipe starts.
     */
    public int touchSlop;

    @Nullable
    public RecyclerView.ViewHolder swipedHolder;
    @Nullable
    public RecyclerView.ViewHolder openedHolder;
    public float downX;
    public float downY;
    /**
     * Foreground translation at ACTION_DOWN. Dragging an already open row continues from its open
     * position instead of from 0.
     */
    public float startTranslation;
    public boolean swiping;

    public AdvancedItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        // Attaching to the same list again does nothing, so the listener is never added twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnItemTouchListener(this);
            // Detaching also closes the open row.
            closeOpened();
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addOnItemTouchListener(this);
        }
    }

    /**
     * Slides the open row (if any) back.
     */
    public void closeOpened() {
        if (openedHolder != null) {
            settle(openedHolder, 0);
            openedHolder = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                swiping = false;
                downX = event.getX();
                downY = event.getY();
                View child = rv.findChildViewUnder(downX, downY);
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                // A touch on another row closes the open one.
                if (openedHolder != null && holder != openedHolder) {
                    closeOpened();
                }
                // A row that can't be swiped still closes the open row above, but is not tracked
                // itself.
                swipedHolder = holder != null && callback.canSwipe(holder) ? holder : null;
                if (swipedHolder != null) {
                    startTranslation = callback.getForegroundView(swipedHolder).getTranslationX();
                }
                // Down is never intercepted, so taps on the row still reach its children.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (swipedHolder == null) {
                    return false;
                }
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Example with slop 24: dx 30 and dy 10 starts a swipe, while dx 30 and dy 40
                // leaves the gesture to the list.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                    // Keeps ancestor views from intercepting the rest of the gesture.
                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true routes the rest of the gesture to onTouchEvent.
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swipedHolder = null;
                return false;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        // Only a gesture that passed the swipe test in onInterceptTouchEvent moves a row.
        if (!swiping || swipedHolder == null) {
            return;
        }
        final View foreground = callback.getForegroundView(swipedHolder);
        final int menuWidth = callback.getMenuWidth(swipedHolder);
        final boolean rtl = rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // The foreground moves toward the start: left, or right in a right-to-left layout.
        final float direction = rtl ? 1 : -1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Example, left-to-right with menu 200: an open row starts at -200, and a drag of
                // +50 gives -150, an offset of 150.
                float translation = startTranslation + event.getX() - downX;
                // The offset toward the start is clamped to 0..menuWidth. With a 200 menu,
                // dragging 300 toward the start stops at 200; dragging away stops at 0.
                float offset = Math.max(0, Math.min(menuWidth, translation * direction));
                foreground.setTranslationX(offset * direction);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float offset = foreground.getTranslationX() * direction;
                // Past half the menu (over 100 for a 200 menu) the row snaps open; otherwise it
                // springs back.
                if (offset > menuWidth / 2f) {
                    settle(swipedHolder, menuWidth * direction);
                    // Any row opened earlier was already closed at ACTION_DOWN, so this stays the
                    // only open row.
                    openedHolder = swipedHolder;
                } else {
                    settle(swipedHolder, 0);
                    // Clears the record only when the row springing back was the open one.
                    if (openedHolder == swipedHolder) {
                        openedHolder = null;
                    }
                }
                swipedHolder = null;
                swiping = false;
                break;
            }
        }
    }

    /**
     * Ignored: a child's request not to be intercepted leaves the swipe state as it is.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * 0 closes the row; ±menuWidth opens it.
     */
    private void settle(RecyclerView.ViewHolder holder, float translation) {
        callback.getForegroundView(holder)
                .animate()
                .translationX(translation)
                .setDuration(SETTLE_DURATION)
                .start();
    }
}
