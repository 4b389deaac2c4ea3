package com.brivivel.android.app.adapters.sections;

/**
 * A row of a list: its type (which picks the row's view holder) and the data it wraps.
 */
public interface Item<T> {

    /**
     * Sectioned rows narrow this to SectionedItem.Type.
     */
    Object getType();

    T get();
}
