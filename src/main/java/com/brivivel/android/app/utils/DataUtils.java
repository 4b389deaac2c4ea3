package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Profile;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Ordering and grouping of the lists the app shows.
 */
public class DataUtils {

    /**
     * Name of the only group of a list kept in its given (manual) order.
     */
    public static final String MANUAL = "MANUAL";
    /**
     * These are values of a feature's sorting. An empty or null sorting is treated like manual.
     */
    public static final String SORTING_MANUAL = "manual";
    public static final String SORTING_FIRST_NAME = "firstName";

    /**
     * Items in groups: the group titles in display order, and the items of each title.
     */
    public static class SortedData<T> {
        public final List<String> groups = new ArrayList<>();
        /**
         * The map keeps insertion order. `groups` holds each key of `data` once, in the order of
         * its first item.
         */
        public final Map<String, List<T>> data = new LinkedHashMap<>();

        public void add(String group, T item) {
            // A group is created with its first item, and items keep the order in which they were
            // added.
            List<T> items = data.get(group);
            if (items == null) {
                items = new ArrayList<>();
                data.put(group, items);
                groups.add(group);
            }
            items.add(item);
        }

        public int getTotalItemsCount() {
            int count = 0;
            for (List<T> items : data.values()) {
                count += items.size();
            }
            return count;
        }
    }

    /**
     * Orders by the priority each item has under the sorting key, lowest first; items without one
     * come after, in the order they had (the sort is stable).
     */
    public static class PriorityComparator implements Comparator<HasPriority> {

        public final String sorting;

        public PriorityComparator() {
            this("");
        }

        public PriorityComparator(String sorting) {
            // A null sorting is looked up as the key "".
            this.sorting = sorting == null ? "" : sorting;
        }

        @Override
        public int compare(HasPriority lhs, HasPriority rhs) {
            Double left = priority(lhs);
            Double right = priority(rhs);
            if (left == null) {
                // Items without a priority go after those with one. Two without are equal, so the
                // stable sort keeps their order.
                return right == null ? 0 : 1;
            }
            if (right == null) {
                return -1;
            }
            return Double.compare(left, right);
        }

        private Double priority(HasPriority item) {
            Map<String, Double> priority = item.getPriority();
            return priority == null ? null : priority.get(sorting);
        }
    }

    /**
     * The pin a map shows for places of the group.
     */
    public static int getPinDrawableFromGroup(Group group) {
        return R.drawable.ic_map_pin;
    }

    /**
     * The e-mail address of the profile's badge, or null.
     */
    public static String retrieveEmail(Profile profile) {
        // A missing profile, badge or attrs gives null instead of throwing.
        if (profile == null || profile.badge() == null || profile.badge().attrs() == null) {
            return null;
        }
        return profile.badge().attrs().email();
    }

    /**
     * My events: the ones going on or to come first, then the past ones (see EventsComparator).
     */
    public static SortedData<Event> sort(Context context, List<Event> events) {
        // Today is read once, so the sort and the past/upcoming split use the same day even across
        // midnight.
        LocalDate today = LocalDate.now();
        List<Event> sorted = new ArrayList<>(events);
        Collections.sort(sorted, EventsComparator.forDate(today));

        SortedData<Event> data = new SortedData<>();
        for (Event event : sorted) {
            // Undated events are never past, so they join the upcoming list, at its end, after the
            // dated upcoming ones.
            data.add(EventsComparator.isPast(event, today)
                    ? context.getString(R.string.past_events)
                    : context.getString(R.string.upcoming), event);
        }
        return data;
    }

    /**
     * Speakers by the first letter of their first or last name (the feature's sorting), or by
     * their groups when the order is manual; without groups the list stays one MANUAL group.
     */
    public static SortedData<Speaker> groupSpeakers(Context context, List<Speaker> speakers,
                                                   SpeakersFeature feature) {
        final boolean byFirstName = SORTING_FIRST_NAME.equals(feature.sorting());
        // For example, firstName "Ann" with a null lastName gives " Ann"; `key` trims it to "Ann".
        return group(context, speakers, feature, feature, speaker -> byFirstName
                ? join(speaker.firstName(), speaker.lastName())
                : join(speaker.lastName(), speaker.firstName()));
    }

    /**
     * Exhibitors by the first letter of the company, or by their groups when the order is manual;
     * without groups the list stays one MANUAL group.
     */
    public static SortedData<Exhibitor> sortExhibitors(Context context, List<Exhibitor> exhibitors,
                                                      ExhibitorsFeature feature) {
        return group(context, exhibitors, feature, feature, Exhibitor::company);
    }

    private interface NameOf<T> {
        String name(T item);
    }

    private static <T extends GroupedItem> SortedData<T> group(Context context, List<T> items,
                                                               Feature feature,
                                                               GroupedFeature<T> grouped,
                                                               NameOf<T> nameOf) {
        SortedData<T> data = new SortedData<>();
        String sorting = feature.sorting();

        if (TextUtils.isEmpty(sorting) || SORTING_MANUAL.equals(sorting)) {
            if (!grouped.isGrouped()) {
                for (T item : items) {
                    data.add(MANUAL, item);
                }
                return data;
            }
            // Items with an empty group name are held back and added last under the "other" title.
            // The named groups appear in the order of their first item.
            List<T> ungrouped = new ArrayList<>();
            for (T item : items) {
                String group = grouped.getGroupName(item);
                if (TextUtils.isEmpty(group)) {
                    ungrouped.add(item);
                } else {
                    data.add(group, item);
                }
            }
            for (T item : ungrouped) {
                data.add(context.getString(R.string.other), item);
            }
            return data;
        }

        List<T> sorted = new ArrayList<>(items);
        // The sort is case-insensitive on the trimmed name. It is stable, so equal names keep
        // their given order.
        Collections.sort(sorted, (lhs, rhs) ->
                String.CASE_INSENSITIVE_ORDER.compare(key(nameOf.name(lhs)), key(nameOf.name(rhs))));
        List<T> others = new ArrayList<>();
        for (T item : sorted) {
            String name = key(nameOf.name(item));
            // Empty names and names not starting with a letter (digits, symbols) go into "#",
            // after all the letter groups, even where they would sort before letters.
            if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
                others.add(item);
            } else {
                // Upper-casing puts "a" and "A" in one group; the case-insensitive sort has
                // already made them adjacent. The default locale decides the upper case.
                data.add(name.substring(0, 1).toUpperCase(Locale.getDefault()), item);
            }
        }
        for (T item : others) {
            data.add("#", item);
        }
        return data;
    }

    private static String key(String name) {
        // Null counts as empty. Trimming keeps leading spaces from hiding the first letter.
        return name == null ? "" : name.trim();
    }

    private static String join(String first, String second) {
        return (first == null ? "" : first) + " " + (second == null ? "" : second);
    }
}
