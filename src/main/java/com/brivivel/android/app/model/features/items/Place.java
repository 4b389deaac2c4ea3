/*
 * AutoValue value for a place on a map, read from JSON through the Jackson module or assembled
 * with the builder. Most interface methods simply return one property. Group data comes in two
 * separate properties: group, a list of id strings that getGroupId reads, and placeGroup, a Group
 * object that getGroupIcon reads.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A place of a map feature: its position, address and the group it belongs to.
 */
@AutoValue
public abstract class Place implements HasPriority, Bookmarkable, Parcelable, SearchableItem, GuideItem, Followable, Identifiable {

    public static Builder builder() {
        return new $$AutoValue_Place.Builder();
    }

    /**
     * When these properties are absent from the JSON, priority becomes an empty map, group an
     * empty list, and featureId, placeholderIcon, address and description empty strings. This
     * module gives lat, lng, name, type, id and placeGroup no default.
     */
    public static Module jacksonModule() {
        return new $AutoValue_Place.JacksonModule()
                .setDefaultPriority(Collections.<String, Double>emptyMap())
                .setDefaultGroup(Collections.<String>emptyList())
                .setDefaultFeatureId("")
                .setDefaultPlaceholderIcon("")
                .setDefaultAddress("")
                .setDefaultDescription("");
    }

    public abstract double lat();

    public abstract double lng();

    public abstract String address();

    public abstract String description();

    public abstract String name();

    public abstract String type();

    public abstract String id();

    public abstract Map<String, Double> priority();

    public abstract String featureId();

    public abstract String placeholderIcon();

    public abstract List<String> group();

    /**
     * Object form of the group, kept apart from the group id list; only getGroupIcon reads it.
     */
    public abstract Group placeGroup();

    public abstract Builder toBuilder();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * A place is found by name, address and description.
     */
    @Override
    public List<String> searchBy() {
        // Fixed-size list in the order name, address, description. A place parsed without an
        // address or description contributes empty strings at those positions, not nulls.
        return Arrays.asList(name(), address(), description());
    }

    @Override
    public String getId() {
        return id();
    }

    @Override
    public String getFeatureId() {
        return featureId();
    }

    @Override
    public String getType() {
        return type();
    }

    @Override
    public List<FileItem> getFiles() {
        // A place carries no files; the returned list is empty and immutable, so callers cannot
        // add to it.
        return Collections.<FileItem>emptyList();
    }

    @Override
    public String getTitle() {
        return name();
    }

    @Override
    public String getIconUrl() {
        // Always null for a place; the only icon this class exposes is the group drawable id from
        // getGroupIcon.
        return null;
    }

    /**
     * Id of the place's first group, or null when it has none.
     */
    public String getGroupId() {
        // Only the first entry counts. A group of ["g1", "g2"] gives "g1", and the default empty
        // list gives null, so callers must handle null.
        return group().isEmpty() ? null : group().get(0);
    }

    /**
     * The map pin drawable of the place's group, or 0 when the place has no group.
     */
    public int getGroupIcon() {
        // A null placeGroup yields 0, which Android never uses as a resource id, so callers should
        // test for 0 before loading a drawable.
        return placeGroup() != null ? placeGroup().iconId() : 0;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder lat(double lat);

        public abstract Builder lng(double lng);

        public abstract Builder address(String address);

        public abstract Builder description(String description);

        public abstract Builder name(String name);

        public abstract Builder type(String type);

        public abstract Builder id(String id);

        public abstract Builder priority(Map<String, Double> priority);

        public abstract Builder featureId(String featureId);

        public abstract Builder placeholderIcon(String placeholderIcon);

        public abstract Builder group(List<String> group);

        public abstract Builder placeGroup(Group placeGroup);

        public abstract Place build();
    }
}
