/*
 * Specializes BaseHorizontalItemsGroup with the view_events_group layout, a divider length taken
 * from eventsMargin, and a StartSnapHelper.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.behavior.BaseSnapHelper;
import com.brivivel.android.app.widget.behavior.StartSnapHelper;

public class HorizontalCardsGroup extends BaseHorizontalItemsGroup {

    /**
     * Set in pixels by HorizontalCardsGroup_ViewBinding from the margin_tiny dimension. It stays 0
     * until that binding runs.
     */
    public int eventsMargin;

    public HorizontalCardsGroup(Context context) {
        this(context, null);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalCardsGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_events_group;
    }

    @Override
    public int getDividerLength() {
        return eventsMargin;
    }

    @Override
    public BaseSnapHelper createSnapHelper() {
        return new StartSnapHelper();
    }
}
