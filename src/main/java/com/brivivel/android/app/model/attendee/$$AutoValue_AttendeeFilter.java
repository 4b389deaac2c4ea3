/*
 * Immutable filter holding a required tag list and four boolean flags, paired with a Builder that
 * gathers the same properties in nullable fields and checks them all at build time. toBuilder
 * seeds a Builder from an existing filter, so a copy can be changed one property at a time. build
 * passes the gathered values to AutoValue_AttendeeFilter. equals and hashCode compare any
 * AttendeeFilter by all five values.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

public abstract class $$AutoValue_AttendeeFilter extends AttendeeFilter {

    public final List<String> tags;
    public final boolean twitter;
    public final boolean facebook;
    public final boolean linkedin;
    public final boolean chatter;

    public $$AutoValue_AttendeeFilter(
            List<String> tags,
            boolean twitter,
            boolean facebook,
            boolean linkedin,
            boolean chatter) {
        if (tags == null) {
            throw new NullPointerException("Null tags");
        }
        this.tags = tags;
        this.twitter = twitter;
        this.facebook = facebook;
        this.linkedin = linkedin;
        this.chatter = chatter;
    }

    @Override
    public List<String> tags() {
        return tags;
    }

    @Override
    public boolean twitter() {
        return twitter;
    }

    @Override
    public boolean facebook() {
        return facebook;
    }

    @Override
    public boolean linkedin() {
        return linkedin;
    }

    @Override
    public boolean chatter() {
        return chatter;
    }

    @Override
    public String toString() {
        return "AttendeeFilter{"
                + "tags=" + tags + ", "
                + "twitter=" + twitter + ", "
                + "facebook=" + facebook + ", "
                + "linkedin=" + linkedin + ", "
                + "chatter=" + chatter
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AttendeeFilter) {
            AttendeeFilter that = (AttendeeFilter) o;
            return (this.tags.equals(that.tags()))
                    && (this.twitter == that.twitter())
                    && (this.facebook == that.facebook())
                    && (this.linkedin == that.linkedin())
                    && (this.chatter == that.chatter());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.tags.hashCode();
        h *= 1000003;
        h ^= this.twitter ? 1231 : 1237;
        h *= 1000003;
        h ^= this.facebook ? 1231 : 1237;
        h *= 1000003;
        h ^= this.linkedin ? 1231 : 1237;
        h *= 1000003;
        h ^= this.chatter ? 1231 : 1237;
        return h;
    }

    /**
     * The returned Builder starts with this filter's values; its setters only replace the
     * Builder's own fields, so this filter keeps its values.
     */
    @Override
    public AttendeeFilter.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Flags are boxed Booleans so that null marks a flag never set, letting build tell an unset
     * flag from false.
     */
    public static final class Builder extends AttendeeFilter.Builder {

        public List<String> tags;
        public Boolean twitter;
        public Boolean facebook;
        public Boolean linkedin;
        public Boolean chatter;

        /**
         * Copying from a source fills every field, so calling build on an unchanged copy succeeds
         * and yields a filter equal to the source.
         */
        public Builder(AttendeeFilter source) {
            this.tags = source.tags();
            this.twitter = source.twitter();
            this.facebook = source.facebook();
            this.linkedin = source.linkedin();
            this.chatter = source.chatter();
        }

        /**
         * Every field starts null, so all five must be set before build succeeds.
         */
        public Builder() {
        }

        @Override
        public AttendeeFilter.Builder tags(List<String> tags) {
            // Null is refused here, so tags can be null at build time only if tags was never
            // called.
            if (tags == null) {
                throw new NullPointerException("Null tags");
            }
            this.tags = tags;
            return this;
        }

        @Override
        public AttendeeFilter.Builder twitter(boolean twitter) {
            this.twitter = twitter;
            return this;
        }

        @Override
        public AttendeeFilter.Builder facebook(boolean facebook) {
            this.facebook = facebook;
            return this;
        }

        @Override
        public AttendeeFilter.Builder linkedin(boolean linkedin) {
            this.linkedin = linkedin;
            return this;
        }

        @Override
        public AttendeeFilter.Builder chatter(boolean chatter) {
            this.chatter = chatter;
            return this;
        }

        @Override
        public AttendeeFilter build() {
            // Each unset property name is appended with a leading space; for example, a builder
            // given only tags and twitter fails with "Missing required properties: facebook
            // linkedin chatter".
            String missing = "";
            if (this.tags == null) {
                missing += " tags";
            }
            if (this.twitter == null) {
                missing += " twitter";
            }
            if (this.facebook == null) {
                missing += " facebook";
            }
            if (this.linkedin == null) {
                missing += " linkedin";
            }
            if (this.chatter == null) {
                missing += " chatter";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // After the checks above no field is null, so unboxing the Boolean fields into the
            // constructor's boolean parameters cannot throw.
            return new AutoValue_AttendeeFilter(
                    tags,
                    twitter,
                    facebook,
                    linkedin,
                    chatter);
        }
    }

}
