/*
 * Holds a company record of eighteen values in final fields, along with the accessors, value
 * equality, hashing and builder that the abstract Company type declares. Values come in either
 * straight through the constructor or through Builder. Builder's setters collect values one at a
 * time, and its build method checks that each required value is present before it creates the
 * object. Every value except logo must be non-null, and the constructor, the builder setters and
 * build all enforce this. equals and hashCode read the values in the same order, and toBuilder
 * turns an existing record back into a Builder so it can be copied with changes.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

public abstract class $$AutoValue_Company extends Company {
    /**
     * The fields are public, so callers can read them directly as well as through the accessors.
     * final fixes only the references, not the contents of the priority map or the files and level
     * lists.
     */
    public final String id;
    public final String type;
    public final Map<String, Double> priority;
    public final String website;
    public final String email;
    public final String phone;
    public final String address;
    public final String twitter;
    public final String facebook;
    public final String linkedin;
    /**
     * logo is the only field allowed to be null; the constructor checks every other field.
     */
    public final Image logo;
    public final List<FileItem> files;
    public final String featureId;
    public final String featureName;
    public final String processedLevel;
    public final String company;
    public final String profile;
    public final List<String> level;

    /**
     * Checks the arguments in declaration order and throws a NullPointerException naming the first
     * null one it meets. For example, passing a null type and a null email reports "Null type",
     * because type is checked before email.
     */
    public $$AutoValue_Company(
            String id,
            String type,
            Map<String, Double> priority,
            String website,
            String email,
            String phone,
            String address,
            String twitter,
            String facebook,
            String linkedin,
            Image logo,
            List<FileItem> files,
            String featureId,
            String featureName,
            String processedLevel,
            String company,
            String profile,
            List<String> level) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (website == null) {
            throw new NullPointerException("Null website");
        }
        this.website = website;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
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
        // logo has no null check because a missing logo is a valid state, and equals and hashCode
        // handle it with their own null tests.
        this.logo = logo;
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
        if (processedLevel == null) {
            throw new NullPointerException("Null processedLevel");
        }
        this.processedLevel = processedLevel;
        if (company == null) {
            throw new NullPointerException("Null company");
        }
        this.company = company;
        if (profile == null) {
            throw new NullPointerException("Null profile");
        }
        this.profile = profile;
        if (level == null) {
            throw new NullPointerException("Null level");
        }
        this.level = level;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public String website() {
        return website;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String address() {
        return address;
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

    @Override
    public Image logo() {
        return logo;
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
    public String processedLevel() {
        return processedLevel;
    }

    @JsonProperty("name")
    @Override
    public String company() {
        return company;
    }

    /**
     * Jackson sees this value under the property "description".
     */
    @JsonProperty("description")
    @Override
    public String profile() {
        return profile;
    }

    /**
     * Jackson sees this value under the property "category".
     */
    @JsonProperty("category")
    @Override
    public List<String> level() {
        return level;
    }

    /**
     * Accepts any Company, not only this class, and reads the other object through its accessors,
     * so two different Company implementations holding the same values compare equal. The && chain
     * stops at the first differing value. logo gets a null-aware comparison because it alone may
     * be null. Every other field calls equals directly, which works because the constructor
     * guarantees those fields are non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Company) {
            Company that = (Company) o;
            return (this.id.equals(that.id()))
                    && (this.type.equals(that.type()))
                    && (this.priority.equals(that.priority()))
                    && (this.website.equals(that.website()))
                    && (this.email.equals(that.email()))
                    && (this.phone.equals(that.phone()))
                    && (this.address.equals(that.address()))
                    && (this.twitter.equals(that.twitter()))
                    && (this.facebook.equals(that.facebook()))
                    && (this.linkedin.equals(that.linkedin()))
                    && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()))
                    && (this.files.equals(that.files()))
                    && (this.featureId.equals(that.featureId()))
                    && (this.featureName.equals(that.featureName()))
                    && (this.processedLevel.equals(that.processedLevel()))
                    && (this.company.equals(that.company()))
                    && (this.profile.equals(that.profile()))
                    && (this.level.equals(that.level()));
        }
        return false;
    }

    /**
     * Folds in each field in the same order as equals: multiply the running value by 1000003, then
     * XOR in the field's hash, letting int overflow wrap around. Starting from h = 1, the first
     * step gives 1000003 ^ id.hashCode(). A null logo contributes 0, which keeps the hash
     * consistent with equals treating two null logos as equal.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.website.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.address.hashCode();
        h *= 1000003;
        h ^= this.twitter.hashCode();
        h *= 1000003;
        h ^= this.facebook.hashCode();
        h *= 1000003;
        h ^= this.linkedin.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : this.logo.hashCode();
        h *= 1000003;
        h ^= this.files.hashCode();
        h *= 1000003;
        h ^= this.featureId.hashCode();
        h *= 1000003;
        h ^= this.featureName.hashCode();
        h *= 1000003;
        h ^= this.processedLevel.hashCode();
        h *= 1000003;
        h ^= this.company.hashCode();
        h *= 1000003;
        h ^= this.profile.hashCode();
        h *= 1000003;
        h ^= this.level.hashCode();
        return h;
    }

    /**
     * Returns a builder pre-filled from this object, so a caller can change a few values and build
     * a new Company while this one stays the same. The builder holds the same map and list objects
     * this record holds; nothing is copied here.
     */
    @Override
    public Company.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Collects values for a new Company. A Builder made with the no-argument constructor starts
     * with every field null, and build refuses to finish until all required fields are set. Each
     * setter returns the builder so calls can be chained.
     */
    public static final class Builder extends Company.Builder {
        /**
         * The fields are public, so code can assign them directly and skip the setters' null
         * checks. build still catches any required field left null this way.
         */
        public String id;
        public String type;
        public Map<String, Double> priority;
        public String website;
        public String email;
        public String phone;
        public String address;
        public String twitter;
        public String facebook;
        public String linkedin;
        public Image logo;
        public List<FileItem> files;
        public String featureId;
        public String featureName;
        public String processedLevel;
        public String company;
        public String profile;
        public List<String> level;
        public Builder() {
        }
        /**
         * Copies each value from source through its accessors without null checks, so the builder
         * starts exactly as complete as source is.
         */
        public Builder(Company source) {
            this.id = source.id();
            this.type = source.type();
            this.priority = source.priority();
            this.website = source.website();
            this.email = source.email();
            this.phone = source.phone();
            this.address = source.address();
            this.twitter = source.twitter();
            this.facebook = source.facebook();
            this.linkedin = source.linkedin();
            this.logo = source.logo();
            this.files = source.files();
            this.featureId = source.featureId();
            this.featureName = source.featureName();
            this.processedLevel = source.processedLevel();
            this.company = source.company();
            this.profile = source.profile();
            this.level = source.level();
        }
        /**
         * This setter and the others below reject null immediately with a NullPointerException
         * instead of leaving it for build to report, so the failure points at the call that passed
         * null.
         */
        @Override
        public Company.Builder id(String id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }
        @Override
        public Company.Builder type(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }
        @Override
        public Company.Builder priority(Map<String, Double> priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }
        @Override
        public Company.Builder website(String website) {
            if (website == null) {
                throw new NullPointerException("Null website");
            }
            this.website = website;
            return this;
        }
        @Override
        public Company.Builder email(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }
        @Override
        public Company.Builder phone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }
        @Override
        public Company.Builder address(String address) {
            if (address == null) {
                throw new NullPointerException("Null address");
            }
            this.address = address;
            return this;
        }
        @Override
        public Company.Builder twitter(String twitter) {
            if (twitter == null) {
                throw new NullPointerException("Null twitter");
            }
            this.twitter = twitter;
            return this;
        }
        @Override
        public Company.Builder facebook(String facebook) {
            if (facebook == null) {
                throw new NullPointerException("Null facebook");
            }
            this.facebook = facebook;
            return this;
        }
        @Override
        public Company.Builder linkedin(String linkedin) {
            if (linkedin == null) {
                throw new NullPointerException("Null linkedin");
            }
            this.linkedin = linkedin;
            return this;
        }
        /**
         * The only setter without a null check, so logo(null) clears a logo that was set earlier
         * or copied from a source.
         */
        @Override
        public Company.Builder logo(Image logo) {
            this.logo = logo;
            return this;
        }
        @Override
        public Company.Builder files(List<FileItem> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }
        @Override
        public Company.Builder featureId(String featureId) {
            if (featureId == null) {
                throw new NullPointerException("Null featureId");
            }
            this.featureId = featureId;
            return this;
        }
        @Override
        public Company.Builder featureName(String featureName) {
            if (featureName == null) {
                throw new NullPointerException("Null featureName");
            }
            this.featureName = featureName;
            return this;
        }
        @Override
        public Company.Builder processedLevel(String processedLevel) {
            if (processedLevel == null) {
                throw new NullPointerException("Null processedLevel");
            }
            this.processedLevel = processedLevel;
            return this;
        }
        @Override
        public Company.Builder company(String company) {
            if (company == null) {
                throw new NullPointerException("Null company");
            }
            this.company = company;
            return this;
        }
        @Override
        public Company.Builder profile(String profile) {
            if (profile == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = profile;
            return this;
        }
        @Override
        public Company.Builder level(List<String> level) {
            if (level == null) {
                throw new NullPointerException("Null level");
            }
            this.level = level;
            return this;
        }
        /**
         * Checks every required field and appends the name of each unset one, with a leading
         * space, so all missing values are reported together instead of just the first. For
         * example, a builder with everything set except email and level fails with "Missing
         * required properties: email level". logo is never checked, so leaving it unset is
         * allowed.
         */
        @Override
        public Company build() {
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (type == null) {
                missing += " type";
            }
            if (priority == null) {
                missing += " priority";
            }
            if (website == null) {
                missing += " website";
            }
            if (email == null) {
                missing += " email";
            }
            if (phone == null) {
                missing += " phone";
            }
            if (address == null) {
                missing += " address";
            }
            if (twitter == null) {
                missing += " twitter";
            }
            if (facebook == null) {
                missing += " facebook";
            }
            if (linkedin == null) {
                missing += " linkedin";
            }
            if (files == null) {
                missing += " files";
            }
            if (featureId == null) {
                missing += " featureId";
            }
            if (featureName == null) {
                missing += " featureName";
            }
            if (processedLevel == null) {
                missing += " processedLevel";
            }
            if (company == null) {
                missing += " company";
            }
            if (profile == null) {
                missing += " profile";
            }
            if (level == null) {
                missing += " level";
            }
            // The string stays empty only if no check appended a name.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // This line runs only when every required field is non-null; logo may still be null
            // here.
            return new AutoValue_Company(
                    this.id,
                    this.type,
                    this.priority,
                    this.website,
                    this.email,
                    this.phone,
                    this.address,
                    this.twitter,
                    this.facebook,
                    this.linkedin,
                    this.logo,
                    this.files,
                    this.featureId,
                    this.featureName,
                    this.processedLevel,
                    this.company,
                    this.profile,
                    this.level);
        }
    }

}
