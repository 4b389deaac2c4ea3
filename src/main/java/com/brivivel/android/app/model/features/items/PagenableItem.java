package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.model.features.HasPriority;

/**
 * One page of a paged feature: the arguments of its page fragment and its title.
 */
public interface PagenableItem extends HasPriority {

    /**
     * The arguments passed to the page's fragment. The shown implementations put the url or query,
     * the id and the type into it.
     */
    Bundle getArgs();

    /**
     * Title of the page; null or empty means the feature name is used.
     */
    String getPageTitle(Context context);
}
