package com.brivivel.android.app.widget.search;

/**
 * Hears a {@link SearchView} open and close.
 */
public interface OnSearchAppearanceListener {
    void onSearchOpened();

    void onSearchClosed();
}
