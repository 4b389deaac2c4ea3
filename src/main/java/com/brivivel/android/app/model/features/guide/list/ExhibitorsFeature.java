/*
 * Models exhibitors split into categories, and hands the same exhibitor list out for bookmarking,
 * searching and item access. After parsing, postParseValidate matches each exhibitor's category
 * ids against groups(). It then rebuilds every exhibitor with this feature's id and name plus the
 * matched category name, and sorts the list. isGrouped and getGroupName read the results of that
 * pass.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feature listing the exhibitors by category.
 */
@AutoValue
public abstract class ExhibitorsFeature implements ParcelableFeature, BookmarkableFeature<Exhibitor>, HasItems<Exhibitor>, SearchableFeature<Exhibitor>, GroupedFeature<Exhibitor> {

    /**
     * Module configured with empty defaults for sorting, priority, exhibitors and groups.
     */
    public static Module jacksonModule() {
        return new $AutoValue_ExhibitorsFeature.JacksonModule()
                .setDefaultSorting("")
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultExhibitors(Collections.<Exhibitor>emptyList())
                .setDefaultGroups(Collections.<Group>emptyList());
    }

    public abstract List<Group> groups();

    public abstract List<Exhibitor> exhibitors();

    public static final String TYPE = "feature-exhibitors";

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Exhibitor> getBookmarkableItems() {
        return exhibitors();
    }

    @Override
    public List<Exhibitor> getItems() {
        return exhibitors();
    }

    @Override
    public List<Exhibitor> getSearchableItems() {
        return exhibitors();
    }

    @Override
    public boolean isGrouped() {
        // True as soon as any category is declared, even if no exhibitor refers to it.
        return !groups().isEmpty();
    }

    @Override
    public String getGroupName(Exhibitor item) {
        // Reads the name stamped by postParseValidate; an exhibitor with no known category yields
        // the empty string.
        return item.groupName();
    }

    /**
     * Stamps this feature's id and name on every exhibitor, with the name of its first known
     * category, then orders the exhibitors by priority. Replaces the exhibitors in place.
     */
    @Override
    public void postParseValidate() {
        // Indexes categories by id; if two share an id, the later one in groups() wins.
        Map<String, Group> groupsById = new HashMap<>();
        for (Group group : groups()) {
            groupsById.put(group.id(), group);
        }
        for (int i = 0; i < exhibitors().size(); i++) {
            Exhibitor exhibitor = exhibitors().get(i);
            String groupName = "";
            // An exhibitor without a category list keeps the empty group name.
            if (exhibitor.group() != null) {
                // The first id that matches a declared category decides the name: with ids ["x",
                // "a"] and only "a" declared, the name of "a" is used.
                for (String groupId : exhibitor.group()) {
                    Group group = groupsById.get(groupId);
                    if (group != null) {
                        groupName = group.name();
                        break;
                    }
                }
            }
            // Replaces the element rather than changing it, so exhibitors() must return a list
            // that supports set.
            exhibitors().set(i, exhibitor.toBuilder()
                    .featureId(id())
                    .featureName(name())
                    .groupName(groupName)
                    .build());
        }
        // Sorts in place, after every exhibitor has been rebuilt, with the order given by
        // DataUtils.PriorityComparator built from sorting().
        Collections.sort(exhibitors(), new DataUtils.PriorityComparator(sorting()));
    }
}
