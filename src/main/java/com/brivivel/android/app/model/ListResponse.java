package com.brivivel.android.app.model;

import java.util.List;

/**
 * A list of items as the server sends it.
 */
public class ListResponse<T> {

    /**
     * Filled from the JSON items property; stays null when the response has none.
     */
    public List<T> items;

    public List<T> getItems() {
        return items;
    }
}
