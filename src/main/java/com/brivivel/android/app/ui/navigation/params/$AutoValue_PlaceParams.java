/*
 * Wraps one required place in a final field, with equality, hash and text that come only from that
 * place.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_PlaceParams extends PlaceParams {

    public final Place placeValue;

    public $AutoValue_PlaceParams(
        Place place) {
        // A null place throws NullPointerException naming it, so later calls on placeValue are
        // never made on null.
        if (place == null) {
            throw new NullPointerException("Null place");
        }
        this.placeValue = place;
    }

    @Override
    public Place place() {
        return placeValue;
    }

    @Override
    public String toString() {
        return "PlaceParams{"
            + "place=" + placeValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlaceParams) {
            PlaceParams that = (PlaceParams) o;
            // Matches any PlaceParams whose place is equal by Place.equals.
            return (this.placeValue.equals(that.place()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1000003 ^ place.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= placeValue.hashCode();
        return h;
    }

}
