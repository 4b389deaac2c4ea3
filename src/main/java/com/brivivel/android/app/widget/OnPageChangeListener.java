package com.brivivel.android.app.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener that tells whether a page was selected with an animation (a swipe or a
 * smooth page change, while the pager scrolls) or at once (while the pager is idle).
 */
public abstract class OnPageChangeListener implements ViewPager.OnPageChangeListener {

    public int scrollState = ViewPager.SCROLL_STATE_IDLE;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Final so that subclasses implement the two-argument form.
     */
    @Override
    public final void onPageSelected(int position) {
        onPageSelected(position, scrollState != ViewPager.SCROLL_STATE_IDLE);
    }

    /**
     * A subclass that overrides this must call super, or animate is taken from a stale state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    public abstract void onPageSelected(int position, boolean animate);
}
