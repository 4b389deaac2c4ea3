/*
 * Holds the filter options for an attendee list: the tags in use and one availability flag each
 * for Twitter, Facebook, chatter and LinkedIn. create builds an instance from JSON properties of
 * the same names. empty gives a value with no tags and every flag false.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Filters that can be offered for the attendee list: the tags in use and which social
 * networks and chat some attendee has.
 */
@AutoValue
public abstract class AttendeeAvailableFilters implements Parcelable {

    public abstract List<String> tags();

    public abstract boolean twitterAvailable();

    public abstract boolean facebookAvailable();

    public abstract boolean chatterAvailable();

    public abstract boolean linkedinAvailable();

    /**
     * Jackson builds instances through this method, matching each parameter to the JSON property
     * named in its annotation. The tags list is passed on as received.
     */
    @JsonCreator
    public static AttendeeAvailableFilters create(@JsonProperty("tags") List<String> tags,
                                                  @JsonProperty("twitterAvailable") boolean twitterAvailable,
                                                  @JsonProperty("facebookAvailable") boolean facebookAvailable,
                                                  @JsonProperty("chatterAvailable") boolean chatterAvailable,
                                                  @JsonProperty("linkedinAvailable") boolean linkedinAvailable) {
        return new AutoValue_AttendeeAvailableFilters(tags, twitterAvailable, facebookAvailable,
                chatterAvailable, linkedinAvailable);
    }

    /**
     * No filter is available.
     */
    public static AttendeeAvailableFilters empty() {
        // Builds a new instance on each call. The tag list comes from Collections.emptyList, which
        // cannot be modified.
        return create(Collections.<String>emptyList(), false, false, false, false);
    }
}
