/*
 * Models a feature holding a list of AboutSection items and exposes that one list through the
 * bookmark, item and search interfaces. After parsing, postParseValidate tags each section with
 * the feature's id and name and orders the list.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Feature with sections of text about the event.
 */
@AutoValue
public abstract class AboutFeature implements ParcelableFeature, BookmarkableFeature<AboutSection>, HasItems<AboutSection>, SearchableFeature<AboutSection> {

    /**
     * When sorting, priority or sections is missing from the JSON, this module's deserializer
     * fills in the value set here, so a missing key never leaves those three null. Type, id, name
     * and icon have no default.
     */
    public static Module jacksonModule() {
        return new $AutoValue_AboutFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultSections(Collections.<AboutSection>emptyList());
    }

    public abstract List<AboutSection> sections();

    public static final String TYPE = "feature-about";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * All three getters return the same list, so the order set by postParseValidate applies to
     * bookmarks, items and search alike.
     */
    @Override
    public List<AboutSection> getBookmarkableItems() {
        return sections();
    }

    @Override
    public List<AboutSection> getItems() {
        return sections();
    }

    @Override
    public List<AboutSection> getSearchableItems() {
        return sections();
    }

    /**
     * Stamps this feature's id and name on every section, then orders them by priority. Replaces
     * the sections in place.
     */
    @Override
    public void postParseValidate() {
        // Needs a list that supports set and sort. Each section is replaced by a rebuilt copy
        // rather than changed in place.
        for (int i = 0; i < sections().size(); i++) {
            sections().set(i, sections().get(i).toBuilder()
                    .featureId(id())
                    .featureName(name())
                    .build());
        }
        Collections.sort(sections(), new DataUtils.PriorityComparator(sorting()));
    }
}
