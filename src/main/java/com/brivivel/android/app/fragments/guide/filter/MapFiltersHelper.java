/*
 * Finds which of a map feature's groups are actually used by a list of places, and whether there
 * are enough of them to filter by. Groups come from the feature's own list plus a placeholder
 * uncategorized group, matched by the id each place carries.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import timber.log.Timber;

public class MapFiltersHelper {
    public static ArrayList<Group> getUniqueGroups(List<Place> places, MapFeature mapFeature, Context context) {
        // Index of the feature's groups by id; a later group with the same id replaces an earlier
        // one.
        Map<String, Group> featureGroups = new HashMap<>(mapFeature.groups().size());
        for (Group group : mapFeature.groups()) {
            featureGroups.put(group.id(), group);
        }
        // Adds the placeholder group under this id so places carrying it count as a group; it
        // would replace a feature group with the same id.
        featureGroups.put("id_uncategorized", Group.uncategorized(context));

        ArrayList<Group> uniqueGroups = new ArrayList<>();
        Set<String> groupIds = new HashSet<>();
        for (Place place : places) {
            String groupId = place.getGroupId();
            // Skips places with an empty or null id and ids already taken, and ignores ids the
            // feature does not know. For example, ids a, a, b, empty and an unknown x give [a, b].
            if (!TextUtils.isEmpty(groupId) && !groupIds.contains(groupId)) {
                if (featureGroups.containsKey(groupId)) {
                    groupIds.add(groupId);
                    // The group object comes from the feature map, not from the place.
                    uniqueGroups.add(featureGroups.get(groupId));
                }
            }
        }
        Timber.d("Groups -> %s", uniqueGroups);
        // Order comes from the feature's group sort function, not from the order in which places
        // were seen.
        Collections.sort(uniqueGroups, MapFeature.GROUPS_SORT_FUNC::call);
        return uniqueGroups;
    }

    /**
     * True only for at least two distinct known groups; places all in one group give false.
     */
    public static boolean hasFilters(List<Place> places, MapFeature mapFeature, Context context) {
        return getUniqueGroups(places, mapFeature, context).size() > 1;
    }
}
