/*
 * Holds a map feature's type, id, name, icon, sorting key, priority map, and lists of places and
 * groups, all in final fields. The constructor rejects any null argument, and the accessors return
 * the stored references. toString, equals and hashCode are all built from the same eight fields in
 * the same order. Because the class is abstract, instances come only from a concrete subclass.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_MapFeature extends MapFeature {
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;
    public final List<Place> places;
    public final List<Group> groups;

    public $$AutoValue_MapFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Place> places,
            List<Group> groups) {
        // Checks run in parameter order, so when several arguments are null the message names the
        // first one: a null type and a null id together give "Null type". The map and lists are
        // stored by reference exactly as passed.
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
        if (places == null) {
            throw new NullPointerException("Null places");
        }
        this.places = places;
        if (groups == null) {
            throw new NullPointerException("Null groups");
        }
        this.groups = groups;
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
    public List<Place> places() {
        return places;
    }

    @Override
    public List<Group> groups() {
        return groups;
    }

    @Override
    public String toString() {
        // Lists and the map are rendered through their own toString, so a large places list makes
        // this string correspondingly long.
        return "MapFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "places=" + places + ", "
                + "groups=" + groups
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MapFeature, not just this subclass, and reads the other side through its
        // accessors. A null o fails instanceof and returns false.
        if (o instanceof MapFeature) {
            MapFeature that = (MapFeature) o;
            // Every field is non-null after construction, so equals is called directly. The lists
            // compare element by element in order, so the same places in a different order are
            // unequal. The priority map compares by its entries.
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name.equals(that.name()))
                    && (this.icon.equals(that.icon()))
                    && (this.sorting.equals(that.sorting()))
                    && (this.priority.equals(that.priority()))
                    && (this.places.equals(that.places()))
                    && (this.groups.equals(that.groups()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field's hash in the same order as equals: multiply by 1000003, then XOR,
        // letting int overflow wrap. After the first field, h is 1000003 ^ type.hashCode(). equals
        // and hashCode must keep covering the same fields, or equal objects could hash
        // differently.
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
        h ^= this.places.hashCode();
        h *= 1000003;
        h ^= this.groups.hashCode();
        return h;
    }
}
