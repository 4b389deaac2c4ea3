/*
 * Models a map feature made of places sorted into groups, fed by the JSON defaults from
 * jacksonModule(). After parsing, postParseValidate() rewrites the lists in place: each group gets
 * a pin icon, groups are sorted with the uncategorized group last, and then each place is linked
 * to this feature's id and its group before places are sorted by priority. Bookmarks, items and
 * search all return the same places list.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.DataUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func2;

public abstract class MapFeature implements ParcelableFeature, BookmarkableFeature<Place>,
        HasItems<Place>, SearchableFeature<Place> {
    public static final String TYPE = "feature-maps";

    public abstract List<Group> groups();

    public abstract List<Place> places();

    // uncategorized group always goes last, the rest by name
    public static final Func2<Group, Group, Integer> GROUPS_SORT_FUNC = (lhs, rhs) -> {
        // When lhs is the uncategorized group, it sorts after rhs whatever rhs is.
        if ("id_uncategorized".equals(lhs.id()))
            return 1;
        if ("id_uncategorized".equals(rhs.id()))
            return -1;
        return lhs.name().compareTo(rhs.name());
    };

    /**
     * Places, groups, sorting and priority get defaults when absent from the JSON; every other
     * field has none set here.
     */
    public static com.fasterxml.jackson.databind.Module jacksonModule() {
        return new $AutoValue_MapFeature.JacksonModule()
                .setDefaultPlaces(Collections.emptyList())
                .setDefaultGroups(Collections.emptyList())
                .setDefaultSorting("")
                .setDefaultPriority(Collections.emptyMap());
    }

    /**
     * Replaces each group with a copy that carries its pin icon id, so the groups list must
     * support set().
     */
    private void setupGroupIcons() {
        for (int i = 0; i < groups().size(); i++) {
            Group group = groups().get(i);
            groups().set(i, group.toBuilder()
                    .iconId(
                            DataUtils.getPinDrawableFromGroup(group))
                    .build()
            );
        }
    }

    private void setupPlaces() {
        // Groups are indexed by id; if two groups share an id, the later one wins.
        Map<String, Group> groupsById = new HashMap<>();
        for (Group group : groups()) {
            groupsById.put(group.id(), group);
        }
        for (int i = 0; i < places().size(); i++) {
            Place place = places().get(i);
            Place.Builder placeBuilder = place.toBuilder();

            //set feature and group info
            placeBuilder.featureId(id());
            // A place whose group id matches no group keeps its old group and placeholder icon,
            // and only its feature id is updated.
            Group group = groupsById.get(place.getGroupId());
            if (group != null) {
                placeBuilder.placeGroup(group);
                placeBuilder.placeholderIcon(group.name());
            }
            places().set(i, placeBuilder.build());
        }
        // The sort runs after the rebuild, so it orders the final place objects using this
        // feature's sorting value.
        Collections.sort(places(), new DataUtils.PriorityComparator(sorting()));
    }

    private void sortGroups() {
        // The Func2 is used as a Comparator through a method reference to call.
        Collections.sort(groups(), GROUPS_SORT_FUNC::call);
    }

    @Override
    public List<Place> getBookmarkableItems() {
        return places();
    }

    @Override
    public List<Place> getItems() {
        return places();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public List<Place> getSearchableItems() {
        return places();
    }

    @Override
    public void postParseValidate() {
        // Icons are set before setupPlaces() so that each place's group is the rebuilt group that
        // carries the icon id.
        setupGroupIcons();
        sortGroups();
        setupPlaces();
    }
}
