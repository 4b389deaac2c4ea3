package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Holds a {@link ViewPager} narrower than itself (with clipChildren off) so the neighbouring pages
 * show at both sides. Touches on the parts outside the pager are passed to the pager, and the
 * container redraws while the pager scrolls so the side pages follow.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public ViewPager mPager;
    public boolean mNeedsRedraw = false;

    public final Point mInitialTouch = new Point();

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The side pages are drawn outside the pager's bounds.
        setClipChildren(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only the first ViewPager child is used. Without one, touches are handled as in a plain
        // frame.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ViewPager) {
                mPager = (ViewPager) child;
                mPager.addOnPageChangeListener(this);
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mPager == null) {
            return super.onTouchEvent(ev);
        }
        // The gesture is moved so that it starts at the pager's center; its movement is kept.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialTouch.x = (int) ev.getX();
            mInitialTouch.y = (int) ev.getY();
        }
        ev.offsetLocation(mPager.getWidth() / 2f - mInitialTouch.x,
                mPager.getHeight() / 2f - mInitialTouch.y);
        // The event itself is moved, not a copy.
        return mPager.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The side pages lie outside the pager's bounds, so the container redraws on each scroll
        // step until the pager is idle again.
        if (mNeedsRedraw) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNeedsRedraw = state != ViewPager.SCROLL_STATE_IDLE;
    }
}
