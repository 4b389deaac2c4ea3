/*
 * Immutable, Parcelable rating summary: an id, an average score, a count of ratings and an isRated
 * flag. Jackson builds it through create(), binding the JSON fields id, average, ratesCount and
 * isRated to its arguments in that order.
 */
package com.brivivel.android.app.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class Rating implements Parcelable {
    public abstract String id();
    public abstract float average();
    public abstract int ratesCount();
    public abstract boolean isRated();

    @JsonCreator
    public static Rating create(@JsonProperty("id") String id,
                                @JsonProperty("average") float average,
                                @JsonProperty("ratesCount") int ratesCount,
                                @JsonProperty("isRated") boolean isRated){
        return new AutoValue_Rating(id, average, ratesCount, isRated);
    }
}
