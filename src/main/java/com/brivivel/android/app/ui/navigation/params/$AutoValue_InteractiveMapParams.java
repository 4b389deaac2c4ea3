/*
 * Holds an interactive map with an optional both id and an optional Parcelable item of type T, and
 * builds equality, hashing and text from all three. Only the map is required: the constructor
 * rejects a null map while the other two may be null, and equals and hashCode treat them with
 * null-aware checks.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_InteractiveMapParams<T extends Parcelable> extends InteractiveMapParams<T> {

    public final InteractiveMap mapValue;
    public final String bothId;
    public final T item;

    public $AutoValue_InteractiveMapParams(
        InteractiveMap map,
        String fixedBothId,
        T fixedItem) {
        if (map == null) {
            throw new NullPointerException("Null map");
        }
        this.mapValue = map;
        this.bothId = fixedBothId;
        this.item = fixedItem;
    }

    @Override
    public InteractiveMap map() {
        return mapValue;
    }

    @Override
    public String fixedBothId() {
        return bothId;
    }

    @Override
    public T fixedItem() {
        return item;
    }

    @Override
    public String toString() {
        return "InteractiveMapParams{"
            + "map=" + mapValue + ", "
            + "fixedBothId=" + bothId + ", "
            + "fixedItem=" + item
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InteractiveMapParams) {
            InteractiveMapParams<?> that = (InteractiveMapParams<?>) o;
            // Compares through the other object's accessors, so any InteractiveMapParams with
            // equal fields matches whatever its concrete class; a null id or item matches only
            // null.
            return (this.mapValue.equals(that.map()))
                && (this.bothId == null ? that.fixedBothId() == null : this.bothId.equals(that.fixedBothId()))
                && (this.item == null ? that.fixedItem() == null : this.item.equals(that.fixedItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field as h = h * 1000003 ^ hash, in declaration order, with 0 for a null
        // id or item.
        int h = 1;
        h *= 1000003;
        h ^= mapValue.hashCode();
        h *= 1000003;
        h ^= (bothId == null) ? 0 : bothId.hashCode();
        h *= 1000003;
        h ^= (item == null) ? 0 : item.hashCode();
        return h;
    }

}
