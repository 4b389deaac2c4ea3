package com.brivivel.android.app.model.attendee;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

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
        return create(Collections.singletonList(tag), false, false, false, false);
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
