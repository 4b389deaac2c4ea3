/*
 * Holds an immutable speaker record of twenty properties, with value-based equality, hashing and a
 * mutable Builder for making new or changed copies. The constructor rejects null for every
 * property except photo, so the accessors, equals and hashCode can dereference those nineteen
 * fields without checks. The nested Builder collects values through chained setters or by copying
 * an existing Speaker.SimpleSpeaker, and build() reports every unset required property before
 * creating an AutoValue_Speaker_SimpleSpeaker. toBuilder() and Builder(source) let callers take a
 * record, change a few properties and build a new one without touching the original.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_Speaker_SimpleSpeaker extends Speaker.SimpleSpeaker {

    /**
     * These fields are public as well as final, so they can be read directly or through the
     * matching accessor methods below; each is assigned once in the constructor and cannot be
     * reassigned afterwards.
     */
    public final Map<String, Double> priority;
    public final String position;
    public final String phone;
    public final String type;
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String description;
    public final String company;
    public final String twitter;
    public final String facebook;
    public final String linkedin;
    /**
     * The only field the constructor lets be null; equals and hashCode handle it separately for
     * that reason.
     */
    public final Image photo;
    /**
     * The list and map fields keep the exact references passed in, so the record is only as
     * unchanging as the collections the caller supplies.
     */
    public final List<String> scheduleSessions;
    public final List<FileItem> files;
    public final String featureId;
    public final String featureName;
    public final String groupName;
    public final List<String> group;

    /**
     * Checks each argument in declaration order and throws NullPointerException naming the first
     * null one, for example "Null phone" when priority and position are set but phone is null;
     * fields after that point are never reached.
     */
    public $$AutoValue_Speaker_SimpleSpeaker(
            Map<String, Double> priority,
            String position,
            String phone,
            String type,
            String id,
            String firstName,
            String lastName,
            String email,
            String description,
            String company,
            String twitter,
            String facebook,
            String linkedin,
            Image photo,
            List<String> scheduleSessions,
            List<FileItem> files,
            String featureId,
            String featureName,
            String groupName,
            List<String> group) {
        // The exception is thrown before the assignment, so no instance is created when any
        // required argument is null.
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (position == null) {
            throw new NullPointerException("Null position");
        }
        this.position = position;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        if (lastName == null) {
            throw new NullPointerException("Null lastName");
        }
        this.lastName = lastName;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
        if (company == null) {
            throw new NullPointerException("Null company");
        }
        this.company = company;
        if (twitter == null) {
            throw new NullPointerException("Null twitter");
        }
        this.twitter = twitter;
        if (facebook == null) {
            throw new NullPointerException("Null facebook");
        }
        this.facebook = facebook;
        if (linkedin == null) {
            throw new NullPointerException("Null linkedin");
        }
        this.linkedin = linkedin;
        // photo is stored without a check, so a null image is a valid value here and in the
        // Builder.
        this.photo = photo;
        if (scheduleSessions == null) {
            throw new NullPointerException("Null scheduleSessions");
        }
        this.scheduleSessions = scheduleSessions;
        if (files == null) {
            throw new NullPointerException("Null files");
        }
        this.files = files;
        if (featureId == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureId = featureId;
        if (featureName == null) {
            throw new NullPointerException("Null featureName");
        }
        this.featureName = featureName;
        if (groupName == null) {
            throw new NullPointerException("Null groupName");
        }
        this.groupName = groupName;
        if (group == null) {
            throw new NullPointerException("Null group");
        }
        this.group = group;
    }

    /**
     * Each accessor returns its field unchanged; equals reads the other object only through these
     * methods, so another Speaker.SimpleSpeaker implementation can compare equal to this one.
     */
    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public String position() {
        return position;
    }

    @Override
    public String phone() {
        return phone;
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
    public String firstName() {
        return firstName;
    }

    @Override
    public String lastName() {
        return lastName;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String company() {
        return company;
    }

    @Override
    public String twitter() {
        return twitter;
    }

    @Override
    public String facebook() {
        return facebook;
    }

    @Override
    public String linkedin() {
        return linkedin;
    }

    /**
     * May return null, unlike every other accessor in this class.
     */
    @Override
    public Image photo() {
        return photo;
    }

    @Override
    public List<String> scheduleSessions() {
        return scheduleSessions;
    }

    @Override
    public List<FileItem> files() {
        return files;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String featureName() {
        return featureName;
    }

    @Override
    public String groupName() {
        return groupName;
    }

    @Override
    public List<String> group() {
        return group;
    }

    /**
     * Compares all twenty properties, so two records that differ only in, say, twitter are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // Same-reference shortcut skips the twenty property comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any Speaker.SimpleSpeaker, not only this class, so equality depends on property
        // values rather than the concrete type.
        if (o instanceof Speaker.SimpleSpeaker) {
            Speaker.SimpleSpeaker that = (Speaker.SimpleSpeaker) o;
            // The && chain stops at the first differing property; photo is compared null-aware
            // because it is the one field allowed to be null, while the others call equals on this
            // object's non-null fields directly.
            return (this.priority.equals(that.priority()))
                    && (this.position.equals(that.position()))
                    && (this.phone.equals(that.phone()))
                    && (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.firstName.equals(that.firstName()))
                    && (this.lastName.equals(that.lastName()))
                    && (this.email.equals(that.email()))
                    && (this.description.equals(that.description()))
                    && (this.company.equals(that.company()))
                    && (this.twitter.equals(that.twitter()))
                    && (this.facebook.equals(that.facebook()))
                    && (this.linkedin.equals(that.linkedin()))
                    && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
                    && (this.scheduleSessions.equals(that.scheduleSessions()))
                    && (this.files.equals(that.files()))
                    && (this.featureId.equals(that.featureId()))
                    && (this.featureName.equals(that.featureName()))
                    && (this.groupName.equals(that.groupName()))
                    && (this.group.equals(that.group()));
        }
        // Reached for null and for objects that are not a Speaker.SimpleSpeaker.
        return false;
    }

    /**
     * Mixes the same twenty properties equals compares, in the same order, so equal instances of
     * this class produce equal hash codes.
     */
    @Override
    public int hashCode() {
        // Starts from 1 and, for each property, multiplies by 1000003 then XORs in that property's
        // hash; int overflow simply wraps.
        int h = 1;
        // Worked start: 1 * 1000003 = 1000003, which is then XORed with priority's hash before the
        // next multiply, so each property's position affects the result.
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.position.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.description.hashCode();
        h *= 1000003;
        h ^= this.company.hashCode();
        h *= 1000003;
        h ^= this.twitter.hashCode();
        h *= 1000003;
        h ^= this.facebook.hashCode();
        h *= 1000003;
        h ^= this.linkedin.hashCode();
        h *= 1000003;
        // A null photo contributes 0, matching equals treating two null photos as equal.
        h ^= (photo == null) ? 0 : this.photo.hashCode();
        h *= 1000003;
        h ^= this.scheduleSessions.hashCode();
        h *= 1000003;
        h ^= this.files.hashCode();
        h *= 1000003;
        h ^= this.featureId.hashCode();
        h *= 1000003;
        h ^= this.featureName.hashCode();
        h *= 1000003;
        h ^= this.groupName.hashCode();
        h *= 1000003;
        h ^= this.group.hashCode();
        // Reordering the properties here would change every hash value but not equality, since
        // equals does not depend on this order.
        return h;
    }

    /**
     * Starts a Builder prefilled with this record's values; changes to the builder do not affect
     * this instance.
     */
    @Override
    public Speaker.SimpleSpeaker.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable counterpart to the record: fields start null, setters fill them, and build() checks
     * that every required one has been set.
     */
    public static final class Builder extends Speaker.SimpleSpeaker.Builder {
        /**
         * Public, non-final fields that can also be assigned directly, which bypasses the setters'
         * null checks; build() still catches a required field left null.
         */
        public Map<String, Double> priority;
        public String position;
        public String phone;
        public String type;
        public String id;
        public String firstName;
        public String lastName;
        public String email;
        public String description;
        public String company;
        public String twitter;
        public String facebook;
        public String linkedin;
        public Image photo;
        public List<String> scheduleSessions;
        public List<FileItem> files;
        public String featureId;
        public String featureName;
        public String groupName;
        public List<String> group;
        /**
         * An empty builder has every field null, so calling build() immediately fails and lists
         * all nineteen required properties.
         */
        public Builder() {
        }
        /**
         * Copies each property from any Speaker.SimpleSpeaker through its accessors without null
         * checks, relying on the source having been built with valid values.
         */
        public Builder(Speaker.SimpleSpeaker source) {
            this.priority = source.priority();
            this.position = source.position();
            this.phone = source.phone();
            this.type = source.type();
            this.id = source.id();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.email = source.email();
            this.description = source.description();
            this.company = source.company();
            this.twitter = source.twitter();
            this.facebook = source.facebook();
            this.linkedin = source.linkedin();
            this.photo = source.photo();
            this.scheduleSessions = source.scheduleSessions();
            this.files = source.files();
            this.featureId = source.featureId();
            this.featureName = source.featureName();
            this.groupName = source.groupName();
            this.group = source.group();
        }
        /**
         * Each setter throws NullPointerException at once on null, rather than waiting for
         * build(), and returns this so calls can be chained.
         */
        @Override
        public Speaker.SimpleSpeaker.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder position(String position) {
            if (position == null) {
                throw new NullPointerException("Null position");
            }
            this.position = position;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder phone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder firstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder lastName(String lastName) {
            if (lastName == null) {
                throw new NullPointerException("Null lastName");
            }
            this.lastName = lastName;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder email(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder company(String company) {
            if (company == null) {
                throw new NullPointerException("Null company");
            }
            this.company = company;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder twitter(String twitter) {
            if (twitter == null) {
                throw new NullPointerException("Null twitter");
            }
            this.twitter = twitter;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder facebook(String facebook) {
            if (facebook == null) {
                throw new NullPointerException("Null facebook");
            }
            this.facebook = facebook;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder linkedin(String linkedin) {
            if (linkedin == null) {
                throw new NullPointerException("Null linkedin");
            }
            this.linkedin = linkedin;
            return this;
        }
        /**
         * The one setter without a null check; passing null clears a photo copied from a source
         * record.
         */
        @Override
        public Speaker.SimpleSpeaker.Builder photo(Image photo) {
            this.photo = photo;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder scheduleSessions(List<String> scheduleSessions) {
            if (scheduleSessions == null) {
                throw new NullPointerException("Null scheduleSessions");
            }
            this.scheduleSessions = scheduleSessions;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder files(List<FileItem> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder featureId(String featureId) {
            if (featureId == null) {
                throw new NullPointerException("Null featureId");
            }
            this.featureId = featureId;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder featureName(String featureName) {
            if (featureName == null) {
                throw new NullPointerException("Null featureName");
            }
            this.featureName = featureName;
            return this;
        }
        @Override
        public Speaker.SimpleSpeaker.Builder groupName(String groupName) {
            if (groupName == null) {
                throw new NullPointerException("Null groupName");
            }
            this.groupName = groupName;
            return this;
        }
        /**
         * Last setter; like the others it only stores the reference, so later changes to the
         * passed list are visible in the built record.
         */
        @Override
        public Speaker.SimpleSpeaker.Builder group(List<String> group) {
            if (group == null) {
                throw new NullPointerException("Null group");
            }
            this.group = group;
            return this;
        }
        /**
         * Checks every required property, collects the names of all that are unset, then throws
         * once, so a caller sees all missing properties in one message instead of one at a time.
         */
        @Override
        public Speaker.SimpleSpeaker build() {
            // Each missing name is appended with a leading space; if priority and email are unset,
            // missing becomes " priority email" and the message reads "Missing required
            // properties: priority email".
            String missing = "";
            if (this.priority == null) {
                missing += " priority";
            }
            if (this.position == null) {
                missing += " position";
            }
            if (this.phone == null) {
                missing += " phone";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (this.lastName == null) {
                missing += " lastName";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.company == null) {
                missing += " company";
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
            if (this.scheduleSessions == null) {
                missing += " scheduleSessions";
            }
            if (this.files == null) {
                missing += " files";
            }
            if (this.featureId == null) {
                missing += " featureId";
            }
            if (this.featureName == null) {
                missing += " featureName";
            }
            if (this.groupName == null) {
                missing += " groupName";
            }
            if (this.group == null) {
                missing += " group";
            }
            // An empty string means every required property was set; photo is never checked here
            // and may still be null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the fields in the constructor's parameter order, so the null checks there run
            // again but cannot fail after the checks above.
            return new AutoValue_Speaker_SimpleSpeaker(
                    this.priority,
                    this.position,
                    this.phone,
                    this.type,
                    this.id,
                    this.firstName,
                    this.lastName,
                    this.email,
                    this.description,
                    this.company,
                    this.twitter,
                    this.facebook,
                    this.linkedin,
                    this.photo,
                    this.scheduleSessions,
                    this.files,
                    this.featureId,
                    this.featureName,
                    this.groupName,
                    this.group);
        }
    }

}
