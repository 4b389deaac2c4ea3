/*
 * An immutable set of badge attributes in which only name and firstName are required and every
 * other field may be null, together with a Builder for making or changing instances. The
 * constructor and the builder setters check the two required fields up front. build() checks both
 * again and lists every unset required field in a single error. toBuilder() and
 * Builder(BadgeAttributes) copy each field into a builder, so a changed copy is made by calling
 * setters and then build().
 */
package com.brivivel.android.app.model.profile;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

// AutoValue: com.brivivel.android.app.model.profile.BadgeAttributes

public abstract class $$AutoValue_BadgeAttributes extends BadgeAttributes {

    public final String name;
    public final String firstName;
    public final String lastName;
    public final String icon;
    public final String company;
    public final String position;
    public final String phone;
    public final String email;
    public final String website;
    public final String address;
    public final String bio;
    /**
     * The list reference is stored as given, with no copy and no null check, so tags may be null.
     */
    public final List<BadgeTag> tags;

    /**
     * Only name and firstName are checked for null. The other ten arguments are stored as they
     * come, null included, and equals, hashCode and toString all handle them being null.
     */
    public $$AutoValue_BadgeAttributes(
            String name,
            String firstName,
            String lastName,
            String icon,
            String company,
            String position,
            String phone,
            String email,
            String website,
            String address,
            String bio,
            List<BadgeTag> tags) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (firstName == null) {
            throw new NullPointerException("Null firstName");
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.icon = icon;
        this.company = company;
        this.position = position;
        this.phone = phone;
        this.email = email;
        this.website = website;
        this.address = address;
        this.bio = bio;
        this.tags = tags;
    }

    @Override
    public String name() {
        return name;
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
    public String icon() {
        return icon;
    }

    @Override
    public String company() {
        return company;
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
    public String email() {
        return email;
    }

    @Override
    public String website() {
        return website;
    }

    @Override
    public String address() {
        return address;
    }

    @Override
    public String bio() {
        return bio;
    }

    @Override
    public List<BadgeTag> tags() {
        return tags;
    }

    /**
     * Null fields print as the text "null". Every field appears in a fixed order, tags included,
     * which prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "BadgeAttributes{"
                + "name=" + name + ", "
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName + ", "
                + "icon=" + icon + ", "
                + "company=" + company + ", "
                + "position=" + position + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "website=" + website + ", "
                + "address=" + address + ", "
                + "bio=" + bio + ", "
                + "tags=" + tags
                + "}";
    }

    /**
     * name and firstName are compared directly because the constructor makes sure they are not
     * null. Each optional field counts as equal when both sides are null or when equals holds, and
     * the chain stops at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BadgeAttributes) {
            BadgeAttributes that = (BadgeAttributes) o;
            return (this.name.equals(that.name()))
                    && (this.firstName.equals(that.firstName()))
                    && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
                    && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
                    && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
                    && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
                    && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
                    && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
                    && ((this.website == null) ? (that.website() == null) : this.website.equals(that.website()))
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
                    && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fold is the same as for Badge. A null optional field XORs in 0, but the multiply
        // before it still runs, so the position of each field still changes the result.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        return h;
    }

    /**
     * Returns a new builder filled with this instance's current values. Changes made to the
     * builder leave this instance as it is.
     */
    @Override
    public BadgeAttributes.Builder toBuilder() {
        return new $$AutoValue_BadgeAttributes.Builder(this);
    }

    /**
     * A mutable holder for the same twelve fields. It starts with all of them null and is checked
     * only when build() is called.
     */
    public static final class Builder extends BadgeAttributes.Builder {
        public String name;
        public String firstName;
        public String lastName;
        public String icon;
        public String company;
        public String position;
        public String phone;
        public String email;
        public String website;
        public String address;
        public String bio;
        public List<BadgeTag> tags;
        /**
         * Leaves every field null, so name and firstName must be set before build() or it throws.
         */
        public Builder() {
        }
        /**
         * Copies each value that the source's accessors return. The tags list is taken as
         * source.tags() returns it, with no copy made here.
         */
        public Builder(BadgeAttributes source) {
            this.name = source.name();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.icon = source.icon();
            this.company = source.company();
            this.position = source.position();
            this.phone = source.phone();
            this.email = source.email();
            this.website = source.website();
            this.address = source.address();
            this.bio = source.bio();
            this.tags = source.tags();
        }
        /**
         * Rejects null at once, as the name check in build() does, so a null name fails at the
         * setter rather than at build().
         */
        @Override
        public BadgeAttributes.Builder name(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public BadgeAttributes.Builder firstName(String firstName) {
            if (firstName == null) {
                throw new NullPointerException("Null firstName");
            }
            this.firstName = firstName;
            return this;
        }
        /**
         * Optional setters like this one take null and return the same builder, so calls can be
         * chained.
         */
        @Override
        public BadgeAttributes.Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public BadgeAttributes.Builder icon(String icon) {
            this.icon = icon;
            return this;
        }
        @Override
        public BadgeAttributes.Builder company(String company) {
            this.company = company;
            return this;
        }
        @Override
        public BadgeAttributes.Builder position(String position) {
            this.position = position;
            return this;
        }
        @Override
        public BadgeAttributes.Builder phone(String phone) {
            this.phone = phone;
            return this;
        }
        @Override
        public BadgeAttributes.Builder email(String email) {
            this.email = email;
            return this;
        }
        @Override
        public BadgeAttributes.Builder website(String website) {
            this.website = website;
            return this;
        }
        @Override
        public BadgeAttributes.Builder address(String address) {
            this.address = address;
            return this;
        }
        @Override
        public BadgeAttributes.Builder bio(String bio) {
            this.bio = bio;
            return this;
        }
        @Override
        public BadgeAttributes.Builder tags(List<BadgeTag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * Required fields are checked here because the no-argument builder leaves them null. All
         * of the unset ones are named in one message: with neither set, the message is "Missing
         * required properties: name firstName".
         */
        @Override
        public BadgeAttributes build() {
            // Each missing name is added with a leading space, so a missing list that is still
            // empty means both required fields were set.
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.firstName == null) {
                missing += " firstName";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The values go to AutoValue_BadgeAttributes in the same order as this class's
            // constructor parameters.
            return new AutoValue_BadgeAttributes(
                    this.name,
                    this.firstName,
                    this.lastName,
                    this.icon,
                    this.company,
                    this.position,
                    this.phone,
                    this.email,
                    this.website,
                    this.address,
                    this.bio,
                    this.tags);
        }
    }

}
