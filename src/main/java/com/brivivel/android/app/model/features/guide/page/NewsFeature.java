/*
 * Describes a news feature whose feed list serves as its pages, each shown through
 * NewsQueryFragment, and supplies a Jackson module for it.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.model.features.Pagenable;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Feed;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Feature showing news feeds, one page per feed.
 */
@AutoValue
public abstract class NewsFeature implements ParcelableFeature, Pagenable<Feed> {

    /**
     * Builds the module with an empty sorting string, an empty priority map and an empty feed list
     * as its defaults; the module has effect only once it is registered with an ObjectMapper.
     */
    public static Module jacksonModule() {
        return new $AutoValue_NewsFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultFeeds(Collections.<Feed>emptyList());
    }

    public abstract List<Feed> feeds();

    public static final String TYPE = "feature-news";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Feed> getItems() {
        return feeds();
    }

    @Override
    public Class<?> getPageQueryFragment() {
        return NewsQueryFragment.class;
    }

    /**
     * Reorders the list held by feeds() in place using the comparator built from sorting();
     * getItems returns that same list, so the pages follow the new order.
     */
    @Override
    public void postParseValidate() {
        Collections.sort(feeds(), new DataUtils.PriorityComparator(sorting()));
    }
}
