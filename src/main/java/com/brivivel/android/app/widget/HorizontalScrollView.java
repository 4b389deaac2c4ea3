/*
 * Passes each scroll position change on to one optional listener, after the platform scroll view
 * has handled it.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link android.widget.HorizontalScrollView} that reports scroll changes to a listener (the
 * platform's own scroll change listener needs API 23).
 */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {

    public interface ScrollChangedListener {
        /**
         * scrollX and scrollY are the new scroll offsets and oldScrollX and oldScrollY the
         * previous ones, all in pixels.
         */
        void onScrollChanged(HorizontalScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is held; setting another replaces it.
     */
    public ScrollChangedListener scrollChangedListener;

    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null removes the listener.
     */
    public void setScrollChangedListener(ScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Calling super first lets the platform finish its own handling of the change before the
        // listener hears of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
