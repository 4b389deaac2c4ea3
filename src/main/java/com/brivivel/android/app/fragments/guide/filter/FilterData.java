package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcelable;

/**
 * A filter chosen on a filter screen. It travels back to the list screen as a Parcelable result
 * extra, and the list screen counts, clears and tests it.
 */
public interface FilterData extends Parcelable {

    /**
     * Number of filters the user picked, shown as the count on the search view's filter button.
     */
    int appliedFilters();

    /**
     * Removes every choice in place, so the filter matches everything again.
     */
    void clear();

    /**
     * True when nothing is picked, which means the filter lets every item through.
     */
    boolean isEmpty();
}
