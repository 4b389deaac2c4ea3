package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager for zoomable photos: swiping can be switched on and off (off while a photo is zoomed in),
 * and the IllegalArgumentException that multi-touch gestures of a zoomable child can raise in the
 * pager's touch handling is swallowed.
 */
public class NonSwipeableHackyViewPager extends NonSwipeableViewPager {

    public NonSwipeableHackyViewPager(Context context) {
        super(context);
    }

    public NonSwipeableHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event; a drag under way is not cancelled here.
     */
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Reached only while swipeEnabled is true, since the parent returns false before
            // calling the pager.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Ignore it and don't intercept.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The event is reported as not handled, so it goes on to the parent as any unhandled
            // touch would.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Ignore it and report the event as not handled.
            return false;
        }
    }
}
