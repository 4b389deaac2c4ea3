/*
 * Holds one team member as an immutable value of twenty properties, with TeamMember's accessors,
 * value equality, hashing and a mutable Builder. The constructor rejects null for every property
 * except photo. All other fields are therefore non-null after construction, and equals and
 * hashCode call methods on them directly. The Builder gathers values through chained setters that
 * reject null in the same way. Its build method checks that every required property was set, then
 * passes all values in declaration order to AutoValue_TeamMember. toBuilder seeds a Builder from
 * an existing instance, so a copy with a few changed properties needs only those setters.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Stores each property in a public final field and returns it unchanged from the matching
 * accessor, so no accessor computes or converts anything.
 */
public abstract class $$AutoValue_TeamMember extends TeamMember {

    /**
     * The parameter order must match the argument order in Builder.build. Many neighbouring
     * parameters are Strings, so swapped arguments would still compile and would silently mix
     * fields up. Each null check runs before its assignment, and a null throws
     * NullPointerException naming the property; for example, a null email gives "Null email" and
     * no instance is returned.
     */
    public $$AutoValue_TeamMember(final Map<String, Double> priority, final String position, final String phone, final String type, final String id, final String firstName, final String lastName, final String email, final String description, final String company, final String twitter, final String facebook, final String linkedin, final Image photo, final List<String> scheduleSessions, final List<FileItem> files, final String featureId, final String featureName, final String groupName, final List<String> group) {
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
        // photo is the one property stored without a check; null is accepted, and equals and
        // hashCode test for it before using it.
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
     * The map is stored as passed in, not copied, so later changes made through the caller's
     * reference show up in this value and in its equals and hashCode results.
     */
    public final Map<String, Double> priority;

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    public final String position;

    @Override
    public String position() {
        return position;
    }

    public final String phone;

    @Override
    public String phone() {
        return phone;
    }

    public final String type;

    @Override
    public String type() {
        return type;
    }

    public final String id;

    @Override
    public String id() {
        return id;
    }

    public final String firstName;

    @Override
    public String firstName() {
        return firstName;
    }

    public final String lastName;

    @Override
    public String lastName() {
        return lastName;
    }

    public final String email;

    @Override
    public String email() {
        return email;
    }

    public final String description;

    @Override
    public String description() {
        return description;
    }

    public final String company;

    @Override
    public String company() {
        return company;
    }

    public final String twitter;

    @Override
    public String twitter() {
        return twitter;
    }

    public final String facebook;

    @Override
    public String facebook() {
        return facebook;
    }

    public final String linkedin;

    @Override
    public String linkedin() {
        return linkedin;
    }

    /**
     * The only field of this class that may hold null.
     */
    public final Image photo;

    @Override
    public Image photo() {
        return photo;
    }

    /**
     * Stored as passed in; because List equality depends on order, the same session ids in a
     * different order make two members unequal.
     */
    public final List<String> scheduleSessions;

    @Override
    public List<String> scheduleSessions() {
        return scheduleSessions;
    }

    public final List<FileItem> files;

    @Override
    public List<FileItem> files() {
        return files;
    }

    public final String featureId;

    @Override
    public String featureId() {
        return featureId;
    }

    public final String featureName;

    @Override
    public String featureName() {
        return featureName;
    }

    public final String groupName;

    @Override
    public String groupName() {
        return groupName;
    }

    public final List<String> group;

    @Override
    public List<String> group() {
        return group;
    }

    /**
     * Accepts any TeamMember, not only this class, and reads the other side through its accessors,
     * so two objects with the same property values are equal whatever their concrete class. The
     * constructor guarantees every field except photo is non-null, so the this-side calls cannot
     * throw. The && chain stops at the first property that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (o instanceof TeamMember) {
            TeamMember that = (TeamMember) o;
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
        return false;
    }

    /**
     * Folds the properties into h in declaration order: multiply by 1000003, then XOR in the
     * property's hash. Starting from h = 1, the first step gives 1000003 XOR priority.hashCode(),
     * and each later step builds on that. Int overflow in the multiplications wraps around
     * silently, which this arithmetic allows. The method hashes the same twenty properties that
     * equals compares, so equal members always hash equally.
     */
    @Override
    public int hashCode() {
        int h = 1;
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
        // A null photo contributes 0, which keeps the hash consistent with equals treating two
        // null photos as equal.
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
        return h;
    }

    /**
     * Returns a Builder pre-filled from this instance. Setters can then replace chosen properties,
     * and build creates a new instance while this one stays unchanged.
     */
    @Override
    public TeamMember.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable staging area whose fields start as null, meaning "not yet set". Setters return this
     * for chaining. Completeness is checked only in build, so properties may be set in any order
     * and set again.
     */
    public static final class Builder extends TeamMember.Builder {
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
         * Leaves every field null; each required property must be set before build is called.
         */
        public Builder() {
        }

        /**
         * Copies the source's accessor results without null checks. If a source implementation
         * returns null for a required property, build reports that property as missing. Lists and
         * maps are assigned by reference here, so the new Builder shares them with the source.
         */
        public Builder(TeamMember source) {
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
         * Like each required setter below, this rejects null at once with the property name in the
         * message, keeping build's missing-property check for values never set. Calling a setter
         * twice keeps the last value.
         */
        @Override
        public TeamMember.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TeamMember.Builder position(String position) {
            if (position == null) {
                throw new NullPointerException("Null position");
            }
            this.position = position;
            return this;
        }

        @Override
        public TeamMember.Builder phone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        @Override
        public TeamMember.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public TeamMember.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public TeamMember.Builder firstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }

        @Override
        public TeamMember.Builder lastName(String lastName) {
            if (lastName == null) {
                throw new NullPointerException("Null lastName");
            }
            this.lastName = lastName;
            return this;
        }

        @Override
        public TeamMember.Builder email(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }

        @Override
        public TeamMember.Builder description(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public TeamMember.Builder company(String company) {
            if (company == null) {
                throw new NullPointerException("Null company");
            }
            this.company = company;
            return this;
        }

        @Override
        public TeamMember.Builder twitter(String twitter) {
            if (twitter == null) {
                throw new NullPointerException("Null twitter");
            }
            this.twitter = twitter;
            return this;
        }

        @Override
        public TeamMember.Builder facebook(String facebook) {
            if (facebook == null) {
                throw new NullPointerException("Null facebook");
            }
            this.facebook = facebook;
            return this;
        }

        @Override
        public TeamMember.Builder linkedin(String linkedin) {
            if (linkedin == null) {
                throw new NullPointerException("Null linkedin");
            }
            this.linkedin = linkedin;
            return this;
        }

        /**
         * Accepts null, which also clears a photo taken over from a source instance through
         * toBuilder.
         */
        @Override
        public TeamMember.Builder photo(Image photo) {
            this.photo = photo;
            return this;
        }

        @Override
        public TeamMember.Builder scheduleSessions(List<String> scheduleSessions) {
            if (scheduleSessions == null) {
                throw new NullPointerException("Null scheduleSessions");
            }
            this.scheduleSessions = scheduleSessions;
            return this;
        }

        @Override
        public TeamMember.Builder files(List<FileItem> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }

        @Override
        public TeamMember.Builder featureId(String featureId) {
            if (featureId == null) {
                throw new NullPointerException("Null featureId");
            }
            this.featureId = featureId;
            return this;
        }

        @Override
        public TeamMember.Builder featureName(String featureName) {
            if (featureName == null) {
                throw new NullPointerException("Null featureName");
            }
            this.featureName = featureName;
            return this;
        }

        @Override
        public TeamMember.Builder groupName(String groupName) {
            if (groupName == null) {
                throw new NullPointerException("Null groupName");
            }
            this.groupName = groupName;
            return this;
        }

        @Override
        public TeamMember.Builder group(List<String> group) {
            if (group == null) {
                throw new NullPointerException("Null group");
            }
            this.group = group;
            return this;
        }

        /**
         * Checks each required property in declaration order and appends " name" for every unset
         * one, so all gaps are reported together rather than one per attempt. For example, a
         * builder with only type and id unset throws IllegalStateException with "Missing required
         * properties: type id". photo is not checked because null is allowed for it.
         */
        @Override
        public TeamMember build() {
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
            // An empty string means every check above passed; the leading space in each appended
            // name separates it from the colon in the message.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All required values are non-null at this point, so the constructor's null checks do
            // not throw on this path.
            return new AutoValue_TeamMember(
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
