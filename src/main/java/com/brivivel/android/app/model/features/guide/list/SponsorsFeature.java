/*
 * Exposes a single sponsors list as bookmarkable, listed, searchable and grouped items, with the
 * levels as the groups. After parsing, postParseValidate rewrites each sponsor with the feature's
 * id and name and its resolved level name, which getGroupName returns, then sorts the list using
 * sorting(). The nested AutoValue class gives Jackson defaults, so missing fields parse as an
 * empty sorting string, an empty priority map and empty lists.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.SponsorBuilder;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feature listing sponsors (or partners, or companies) by level.
 */
public abstract class SponsorsFeature implements ParcelableFeature, BookmarkableFeature<Sponsor>,
        HasItems<Sponsor>, SearchableFeature<Sponsor>, GroupedFeature<Sponsor> {

    public abstract List<Sponsor> sponsors();

    /**
     * Sponsor levels (categories); a sponsor names its levels by id.
     */
    public abstract List<Group> levels();

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getItems() {
        return sponsors();
    }

    @Override
    public List<Sponsor> getSearchableItems() {
        return sponsors();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * With no levels, every sponsor's processed level name is an empty string anyway, so grouping
     * is off.
     */
    @Override
    public boolean isGrouped() {
        return !levels().isEmpty();
    }

    @Override
    public String getGroupName(Sponsor item) {
        return item.processedLevel();
    }

    /**
     * Stamps this feature's id and name on every sponsor, with the name of its first known level,
     * then orders the sponsors by priority. Replaces the sponsors in place.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void postParseValidate() {
        Map<String, Group> levelsById = new HashMap<>();
        for (Group level : levels()) {
            levelsById.put(level.id(), level);
        }
        // set and sort write into the list that sponsors() returns, so for any feature with
        // sponsors that list must be modifiable.
        for (int i = 0; i < sponsors().size(); i++) {
            Sponsor sponsor = sponsors().get(i);
            String levelName = "";
            // The first listed level id that matches a known level gives the name. For example,
            // with ids "a" and "b" where only "b" is known, the name is b's; with none known it
            // stays "".
            for (String levelId : sponsor.level()) {
                Group level = levelsById.get(levelId);
                if (level != null) {
                    levelName = level.name();
                    break;
                }
            }
            SponsorBuilder builder = sponsor.toBuilder();
            builder.featureId(id());
            builder.featureName(name());
            builder.processedLevel(levelName);
            sponsors().set(i, builder.build());
        }
        // Sorting runs after the rewrite, so it sees the new copies, with level names set.
        Collections.sort(sponsors(), new DataUtils.PriorityComparator(sorting()));
    }

        /**
         * Sponsors feature as the server sends it.
         */
        @AutoValue
        public abstract static class SimpleSponsorsFeature extends SponsorsFeature {

            /**
             * Defaults apply when the JSON omits a field, so the accessors below never return null
             * for an absent field.
             */
            public static Module jacksonModule() {
                return new $AutoValue_SponsorsFeature_SimpleSponsorsFeature.JacksonModule()
                        .setDefaultSorting("")
                        .setDefaultPriority(Collections.<String, Double>emptyMap())
                        .setDefaultSponsors(Collections.<Sponsor>emptyList())
                        .setDefaultLevels(Collections.<Group>emptyList());
            }

            public abstract List<Sponsor> sponsors();

            public abstract List<Group> levels();

        public static final String TYPE = "feature-sponsors";
        }
}
