/*
 * Holds an exhibit map feature as public mutable fields and exposes them through the Feature and
 * Pagenable accessors; the maps list doubles as the page items, and postParseValidate reorders it
 * once parsing is done.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.ExhibitMap;
import com.brivivel.android.app.utils.DataUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Feature showing exhibit maps, one page per map image (ExhibitMapQueryFragment). Read by Jackson
 * from its fields.
 */
public class ExhibitMapFeature implements Feature, Pagenable<ExhibitMap> {

    public static final String TYPE = "feature-exhibit-map";

    public String type;
    public String id;
    public String name;
    public String icon;
    /**
     * These defaults stand whenever no value is assigned, so sorting, priority and maps start out
     * non-null.
     */
    public String sorting = "";
    public Map<String, Double> priority = Collections.emptyMap();
    public List<ExhibitMap> maps = Collections.emptyList();

    @Override
    public String type() {
        return type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    /**
     * Returns the same map as priority(); both accessors read one field.
     */
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public List<ExhibitMap> getItems() {
        return maps;
    }

    @Override
    public Class<?> getPageQueryFragment() {
        return ExhibitMapQueryFragment.class;
    }

    /**
     * Sorts maps in place with a comparator built from sorting, so the list must be mutable;
     * getItems then returns the items in that order.
     */
    @Override
    public void postParseValidate() {
        Collections.sort(maps, new DataUtils.PriorityComparator(sorting));
    }
}
