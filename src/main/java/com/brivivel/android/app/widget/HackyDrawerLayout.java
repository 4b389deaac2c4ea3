/*
 * Extends DrawerLayout to remember the latest disallow-intercept request. While that request is
 * set, multi-touch events have it lifted so the drawer can still intercept them, and it is
 * restored afterwards. An IllegalArgumentException thrown during dispatch is swallowed and the
 * event is reported as unhandled.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

public class HackyDrawerLayout extends DrawerLayout {

    /**
     * Mirrors the last value passed to requestDisallowInterceptTouchEvent and is kept in step by
     * the override below.
     */
    public boolean mIsDisallowIntercept = false;

    public HackyDrawerLayout(Context context) {
        super(context);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {
            if (event.getPointerCount() > 1 && mIsDisallowIntercept) {
//                disable interception if multi-touch
                requestDisallowInterceptTouchEvent(false);
                boolean handled = super.dispatchTouchEvent(event);
                // Setting the flag back to true restores the child's request, so only this single
                // multi-touch event bypasses it.
                requestDisallowInterceptTouchEvent(true);
                return handled;
            } else {
                return super.dispatchTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
//            Ignore it and report the event as not handled.
            return false;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        mIsDisallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
