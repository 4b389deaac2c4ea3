package com.brivivel.android.app.adapters.base;

/**
 * Told which item of a list was clicked.
 */
public interface OnItemClickListener<T> {

    /**
     * It is called with the clicked item itself, not its position.
     */
    void onItemClick(T item);
}
