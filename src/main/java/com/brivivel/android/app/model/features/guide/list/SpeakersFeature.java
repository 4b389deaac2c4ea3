/*
 * Holds a list of people, with their groups, for features that list speakers; the same speakers
 * list backs bookmarking, search and item access. It is not an AutoValue class itself:
 * SimpleSpeakersFeature, StaffFeature and TeamFeature extend it as AutoValue classes and redeclare
 * speakers() and groups(). postParseValidate matches each speaker's group ids against groups() and
 * rebuilds every speaker through setup with this feature's id, name and the matched group name. It
 * then sorts the list in place.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.ParcelableFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Member;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.TeamMember;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Feature listing people (speakers, staff, team) by group.
 */
public abstract class SpeakersFeature implements ParcelableFeature, BookmarkableFeature<Speaker>,
        HasItems<Speaker>, SearchableFeature<Speaker>, GroupedFeature<Speaker> {

    public abstract List<Speaker> speakers();

    /**
     * Speaker groups; a speaker names its groups by id.
     */
    public abstract List<Group> groups();

    @Override
    public List<Speaker> getBookmarkableItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getItems() {
        return speakers();
    }

    @Override
    public List<Speaker> getSearchableItems() {
        return speakers();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public boolean isGrouped() {
        // True whenever any group is declared, whether or not a speaker refers to it.
        return !groups().isEmpty();
    }

    @Override
    public String getGroupName(Speaker item) {
        // Reads the group name that postParseValidate stamps through setup.
        return item.groupName();
    }

    /**
     * Stamps this feature's id and name on every speaker, with the name of its first known group,
     * then orders the speakers by priority. Replaces the speakers in place.
     */
    @Override
    public void postParseValidate() {
        // Group lookup by id; with duplicate ids the later group replaces the earlier one.
        Map<String, Group> groupsById = new HashMap<>();
        for (Group group : groups()) {
            groupsById.put(group.id(), group);
        }
        for (int i = 0; i < speakers().size(); i++) {
            Speaker speaker = speakers().get(i);
            String groupName = "";
            // The first id that matches a declared group decides the name; if none matches, the
            // speaker gets the empty string.
            for (String groupId : speaker.group()) {
                Group group = groupsById.get(groupId);
                if (group != null) {
                    groupName = group.name();
                    break;
                }
            }
            // Writes the rebuilt speaker back by index, so speakers() has to return a list that
            // allows set.
            speakers().set(i, setup(speaker, groupName));
        }
        // Ordering is applied in place after every speaker has been rebuilt, using
        // DataUtils.PriorityComparator with sorting().
        Collections.sort(speakers(), new DataUtils.PriorityComparator(sorting()));
    }

    /**
     * Copies a speaker with this feature's id and name and the given group name, using the builder
     * of whichever of the three listed subtypes it is. A Speaker of any other type is returned as
     * is, without the stamped values.
     */
    private Speaker setup(Speaker speaker, String groupName) {
        if (speaker instanceof Speaker.SimpleSpeaker) {
            return ((Speaker.SimpleSpeaker) speaker).toBuilder()
                    .featureId(id()).featureName(name()).groupName(groupName).build();
        } else if (speaker instanceof Member) {
            return ((Member) speaker).toBuilder()
                    .featureId(id()).featureName(name()).groupName(groupName).build();
        } else if (speaker instanceof TeamMember) {
            return ((TeamMember) speaker).toBuilder()
                    .featureId(id()).featureName(name()).groupName(groupName).build();
        }
        return speaker;
    }

        /**
         * Speakers feature as the server sends it.
         */
        @AutoValue
        public abstract static class SimpleSpeakersFeature extends SpeakersFeature {

            /**
             * Module configured with defaults of an empty sorting string, an empty priority map,
             * and empty speaker and group lists.
             */
            public static Module jacksonModule() {
                return new $AutoValue_SpeakersFeature_SimpleSpeakersFeature.JacksonModule()
                        .setDefaultSorting("")
                        .setDefaultPriority(Collections.<String, Double>emptyMap())
                        .setDefaultSpeakers(Collections.<Speaker>emptyList())
                        .setDefaultGroups(Collections.<Group>emptyList());
            }

            public abstract List<Group> groups();

            public abstract List<Speaker> speakers();

        public static final String TYPE = "feature-speakers";
        }
}
