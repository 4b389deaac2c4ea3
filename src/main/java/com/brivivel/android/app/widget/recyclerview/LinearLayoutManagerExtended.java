package com.brivivel.android.app.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * {@link LinearLayoutManager} whose scrolling can be switched off, for example while an animation
 * changes the list's items.
 */
public class LinearLayoutManagerExtended extends LinearLayoutManager {

    /**
     * While false, both canScroll methods report false, so the list takes no scroll in either
     * direction.
     */
    public boolean scrollingEnabled = true;

    public LinearLayoutManagerExtended(Context context) {
        super(context);
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Disabled scrolling wins; otherwise the superclass's orientation decides.
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }
}
