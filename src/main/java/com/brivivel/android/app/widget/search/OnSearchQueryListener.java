package com.brivivel.android.app.widget.search;

/**
 * Hears the query of a {@link SearchView}.
 */
public interface OnSearchQueryListener {
    /**
     * Called on every change of the query text.
     */
    void onSearchQueryChanged(String query);

    /**
     * Called when the user submits the query from the keyboard.
     */
    void onStartSearch(String query);
}
