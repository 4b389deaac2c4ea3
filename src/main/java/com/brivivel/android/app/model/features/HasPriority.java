package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * Something ordered by a priority map: sorting key to priority value.
 */
public interface HasPriority {

    /**
     * Maps each sorting key to its priority value.
     */
    Map<String, Double> getPriority();
}
