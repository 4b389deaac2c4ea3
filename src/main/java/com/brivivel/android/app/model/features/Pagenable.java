package com.brivivel.android.app.model.features;

import com.brivivel.android.app.model.features.items.PagenableItem;

/**
 * A feature shown as pages, one per item; each page is a fragment of getPageQueryFragment().
 */
public interface Pagenable<T extends PagenableItem> extends HasItems<T> {

    /**
     * The fragment class, created once for each page item.
     */
    Class<?> getPageQueryFragment();
}
