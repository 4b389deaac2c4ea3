/*
 * Describes a Twitter feature whose search queries serve as its pages, each shown through
 * TwitterQueryFragment, and supplies a Jackson module for it.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Query;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Feature showing twitter searches, one page per search.
 */
@AutoValue
public abstract class TwitterFeature implements ParcelableFeature, Pagenable<Query> {

    /**
     * The defaults handed to the module are an empty sorting string, an empty priority map and an
     * empty query list; nothing takes effect until the module is registered with an ObjectMapper.
     */
    public static Module jacksonModule() {
        return new $AutoValue_TwitterFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultQueries(Collections.<Query>emptyList());
    }

    public abstract List<Query> queries();

    public static final String TYPE = "feature-twitter";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Query> getItems() {
        return queries();
    }

    @Override
    public Class<?> getPageQueryFragment() {
        return TwitterQueryFragment.class;
    }

    /**
     * Sorts the list returned by queries() in place with the comparator built from sorting();
     * since getItems returns that same list, the pages follow this order.
     */
    @Override
    public void postParseValidate() {
        Collections.sort(queries(), new DataUtils.PriorityComparator(sorting()));
    }
}
