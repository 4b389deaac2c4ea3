package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filter of the attendee list: badge tags, and which social networks or chat an attendee must
 * have.
 */
@AutoValue
public abstract class AttendeeFilter implements Parcelable {

    public abstract List<String> tags();

    public abstract boolean twitter();

    public abstract boolean facebook();

    public abstract boolean linkedin();

    public abstract boolean chatter();

    public static Builder builder() {
        return new $$AutoValue_AttendeeFilter.Builder();
    }

    public static AttendeeFilter create(List<String> tags, boolean twitter, boolean facebook,
                                        boolean linkedin, boolean chatter) {
        return new AutoValue_AttendeeFilter(tags, twitter, facebook, linkedin, chatter);
    }

    /**
     * Filter that lets every attendee through.
     */
    public static AttendeeFilter empty() {
        return create(Collections.<String>emptyList(), false, false, false, false);
    }

    /**
     * Filter on one badge tag only.
     */
    public static AttendeeFilter fromSingleTag(String tag) {
        // The single-tag list is immutable; withTagId and withoutTagId copy it before changing it.
        return create(Collections.singletonList(tag), false, false, false, false);
    }

    /**
     * Number of filters set: one per tag, and one per network or chat an attendee must have.
     */
    public int appliedFiltersCount() {
        // Example: tags ["a", "b"] with twitter and chatter set gives 2 + 2 = 4. Duplicate tags
        // would each count.
        int count = tags().size();
        if (twitter()) {
            count++;
        }
        if (facebook()) {
            count++;
        }
        if (linkedin()) {
            count++;
        }
        if (chatter()) {
            count++;
        }
        return count;
    }

    /**
     * Whether no filter is set, so every attendee gets through.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // Kept out of JSON by @JsonIgnore, which stops Jackson reading isEmpty as an "empty"
        // property.
        return appliedFiltersCount() == 0;
    }

    /**
     * This filter with the badge tag added.
     */
    public AttendeeFilter withTagId(String tagId) {
        // Copy first, because tags() may be immutable, as from empty() or fromSingleTag(). A tag
        // already present is not added again.
        List<String> tags = new ArrayList<>(tags());
        if (!tags.contains(tagId)) {
            tags.add(tagId);
        }
        return toBuilder().tags(tags).build();
    }

    /**
     * This filter without the badge tag.
     */
    public AttendeeFilter withoutTagId(String tagId) {
        List<String> tags = new ArrayList<>(tags());
        // Removes only the first equal entry; a missing tag leaves the list unchanged.
        tags.remove(tagId);
        return toBuilder().tags(tags).build();
    }

    /**
     * The filter with nothing set.
     */
    public AttendeeFilter clear() {
        // Returns a new empty filter; this one is left unchanged.
        return empty();
    }

    public abstract AttendeeFilter withTwitter(boolean twitter);

    public abstract AttendeeFilter withFacebook(boolean facebook);

    public abstract AttendeeFilter withLinkedin(boolean linkedin);

    public abstract AttendeeFilter withChatter(boolean chatter);

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder tags(List<String> tags);

        public abstract Builder twitter(boolean twitter);

        public abstract Builder facebook(boolean facebook);

        public abstract Builder linkedin(boolean linkedin);

        public abstract Builder chatter(boolean chatter);

        public abstract AttendeeFilter build();
    }
}
