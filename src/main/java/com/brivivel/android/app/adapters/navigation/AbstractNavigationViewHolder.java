package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

/**
 * A row of the navigation drawer; rows that can be the current selection show it.
 */
public abstract class AbstractNavigationViewHolder<T> extends AbstractItemViewHolder<T> {

    public AbstractNavigationViewHolder(View itemView) {
        super(itemView);
    }

    public void setSelected(boolean selected) {
        // Sets the row's selected state, which state-list drawables and colours in its layout can
        // react to.
        itemView.setSelected(selected);
    }
}
