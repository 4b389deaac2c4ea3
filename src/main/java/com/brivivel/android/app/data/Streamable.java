package com.brivivel.android.app.data;

import java.util.List;

/**
 * One page of a cursor-paged server list: its items and the cursor of the next page.
 */
public interface Streamable<T> {

    String getCursor();

    /**
     * Items of this page only, not the whole list.
     */
    List<T> getItems();
}
