package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;

import rx.functions.Action0;

/**
 * The bar above a filtered list: shown while a filter is applied, it tells how many results the
 * filter left, and a tap on it clears the filter.
 */
public class FilterPanelController {

    /**
     * The panel is both the result count and the button that clears the filter.
     */
    public final View panel;
    public final Action0 clearAction;

    public FilterPanelController(View panel, Action0 clearAction) {
        this.panel = panel;
        this.clearAction = clearAction;
        // Every tap calls the clear action, whatever the panel shows; the listener stays for the
        // life of this controller.
        panel.setOnClickListener(v -> clearAction.call());
    }

    public void setPanelColor(int color) {
        panel.setBackgroundColor(color);
    }

    public void setFilteredResultCount(int count) {
        // Only a TextView panel can show the count; any other view keeps its content and the count
        // is dropped. For a count of 3, the plural form for 3 is chosen and 3 is formatted into
        // it.
        if (panel instanceof TextView) {
            ((TextView) panel).setText(panel.getResources()
                    .getQuantityString(R.plurals.d_filtered_results, count, count));
        }
    }

    public void changeVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden panel leaves no empty gap above the list.
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
