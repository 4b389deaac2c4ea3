/*
 * Runs the base binding, then stores the margin_tiny dimension in pixels into the target's
 * eventsMargin. The one-argument constructor uses the target as its own source view.
 */
package com.brivivel.android.app.widget;

import android.view.View;

import androidx.annotation.UiThread;

import com.brivivel.android.app.R;


public class HorizontalCardsGroup_ViewBinding extends BaseHorizontalItemsGroup_ViewBinding {

    @UiThread
    public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target) {
        this(target, target);
    }

    @UiThread
    public HorizontalCardsGroup_ViewBinding(HorizontalCardsGroup target, View source) {
        super(target, source);

        target.eventsMargin = source.getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
    }
}
