/*
 * Holds a schedule feature's type, id, name, icon, sorting and priority fields, plus tracks, days,
 * an optional registration and a required Settings object. The constructor null-checks every
 * argument except registration, so registration is the only field that can be null afterwards.
 * equals, hashCode and toString each handle that null case. All ten fields feed equals and
 * hashCode in declaration order.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.registration.Registration;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_ScheduleFeature extends ScheduleFeature {
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;
    public final List<Track> tracks;
    public final List<Day> days;
    public final Registration registration;
    public final ScheduleFeature.Settings settings;

    public $$AutoValue_ScheduleFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Track> tracks,
            List<Day> days,
            Registration registration,
            ScheduleFeature.Settings settings) {
        // Checks run in parameter order, so the first null argument decides the message. Settings
        // is checked last, after registration has been stored without any check.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        if (sorting == null) {
            throw new NullPointerException("Null sorting");
        }
        this.sorting = sorting;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (tracks == null) {
            throw new NullPointerException("Null tracks");
        }
        this.tracks = tracks;
        if (days == null) {
            throw new NullPointerException("Null days");
        }
        this.days = days;
        this.registration = registration;
        if (settings == null) {
            throw new NullPointerException("Null settings");
        }
        this.settings = settings;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public List<Track> tracks() {
        return tracks;
    }

    @Override
    public List<Day> days() {
        return days;
    }

    @Override
    public Registration registration() {
        return registration;
    }

    @Override
    public ScheduleFeature.Settings settings() {
        return settings;
    }

    @Override
    public String toString() {
        // A null registration prints as "registration=null" through string concatenation rather
        // than throwing.
        return "ScheduleFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "tracks=" + tracks + ", "
                + "days=" + days + ", "
                + "registration=" + registration + ", "
                + "settings=" + settings
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ScheduleFeature through its accessors, so two different subclasses
        // holding equal values are equal.
        if (o instanceof ScheduleFeature) {
            ScheduleFeature that = (ScheduleFeature) o;
            // Registration uses a null-safe comparison: two null registrations match, while one
            // null and one non-null do not. Every other field is guaranteed non-null and compared
            // with equals directly. Track and day lists must match in order.
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name.equals(that.name()))
                    && (this.icon.equals(that.icon()))
                    && (this.sorting.equals(that.sorting()))
                    && (this.priority.equals(that.priority()))
                    && (this.tracks.equals(that.tracks()))
                    && (this.days.equals(that.days()))
                    && ((this.registration == null) ? (that.registration() == null) : this.registration.equals(that.registration()))
                    && (this.settings.equals(that.settings()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other feature types: start at 1, then for each field multiply by
        // 1000003 and XOR in its hash, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.sorting.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.tracks.hashCode();
        h *= 1000003;
        h ^= this.days.hashCode();
        h *= 1000003;
        // A null registration contributes 0, and XOR with 0 changes nothing, so after this step h
        // is just the previous h times 1000003.
        h ^= (this.registration == null) ? 0 : this.registration.hashCode();
        h *= 1000003;
        h ^= this.settings.hashCode();
        return h;
    }
}
