package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose content is a list of items.
 */
public interface HasItems<T> {

    /**
     * The items that make up this feature's content.
     */
    List<T> getItems();
}
