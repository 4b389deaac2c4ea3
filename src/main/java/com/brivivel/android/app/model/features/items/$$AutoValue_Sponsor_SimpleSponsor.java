/*
 * Holds one sponsor record as eighteen final properties, with a mutable Builder that gathers
 * values one at a time and then produces an instance. Every property except logo must be non-null,
 * and this rule is enforced twice: by each Builder setter and by the constructor, with build()
 * also reporting all unset required properties at once. toBuilder() and Builder(source) copy an
 * existing record's values into a new Builder so a changed copy can be built. equals and hashCode
 * cover the same eighteen properties, so equal records hash alike.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Abstract base that stores the values and implements the accessors, equality, hashing and builder
 * conversion; the instances actually created are AutoValue_Sponsor_SimpleSponsor, which build()
 * constructs.
 */
public abstract class $$AutoValue_Sponsor_SimpleSponsor extends Sponsor.SimpleSponsor {

  /**
   * Fields are final and public, so they can be read directly as well as through the accessors;
   * the map and lists held here are the same objects the caller passed in, not copies.
   */
  public final String id;
  public final String type;
  public final Map<String, Double> priority;
  public final String company;
  public final String website;
  public final String email;
  public final String phone;
  public final String address;
  public final String profile;
  public final String twitter;
  public final String facebook;
  public final String linkedin;
  /**
   * The only property allowed to be null; equals, hashCode and build() each treat a null logo as a
   * normal value.
   */
  public final Image logo;
  public final List<FileItem> files;
  public final String featureId;
  public final String featureName;
  public final List<String> level;
  public final String processedLevel;

  /**
   * Parameters arrive in the same order as the fields and as the arguments build() passes, so
   * reordering one list means reordering all three.
   */
  public $$AutoValue_Sponsor_SimpleSponsor(
      String id,
      String type,
      Map<String, Double> priority,
      String company,
      String website,
      String email,
      String phone,
      String address,
      String profile,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      String featureId,
      String featureName,
      List<String> level,
      String processedLevel) {
    // Each required argument is checked before it is assigned, so a null throws
    // NullPointerException naming that property and no half-filled instance escapes.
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
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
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
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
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
    // No null check here, matching the logo setter and build(), which also accept a missing logo.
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
    if (level == null) {
      throw new NullPointerException("Null level");
    }
    this.level = level;
    if (processedLevel == null) {
      throw new NullPointerException("Null processedLevel");
    }
    this.processedLevel = processedLevel;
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
  public String company() {
    return company;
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
  public String profile() {
    return profile;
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
  public List<String> level() {
    return level;
  }

  @Override
  public String processedLevel() {
    return processedLevel;
  }

  /**
   * Equality holds against any Sponsor.SimpleSponsor, not just this class, because the other side
   * is read through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null o fails instanceof and falls through to false, so equals(null) returns false without
    // throwing.
    if (o instanceof Sponsor.SimpleSponsor) {
      Sponsor.SimpleSponsor that = (Sponsor.SimpleSponsor) o;
      // Direct equals calls on this side are fine because the constructor guarantees these fields
      // are non-null; logo alone needs the null-aware comparison.
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.priority.equals(that.priority()))
           && (this.company.equals(that.company()))
           && (this.website.equals(that.website()))
           && (this.email.equals(that.email()))
           && (this.phone.equals(that.phone()))
           && (this.address.equals(that.address()))
           && (this.profile.equals(that.profile()))
           && (this.twitter.equals(that.twitter()))
           && (this.facebook.equals(that.facebook()))
           && (this.linkedin.equals(that.linkedin()))
           && (this.logo == null ? that.logo() == null : this.logo.equals(that.logo()))
           && (this.files.equals(that.files()))
           && (this.featureId.equals(that.featureId()))
           && (this.featureName.equals(that.featureName()))
           && (this.level.equals(that.level()))
           && (this.processedLevel.equals(that.processedLevel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seeds with 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // in field order, with int overflow simply wrapping. For example, after the first step h is
    // 1000003 ^ id.hashCode(), and that result is multiplied again before type is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= company.hashCode();
    h *= 1000003;
    h ^= website.hashCode();
    h *= 1000003;
    h ^= email.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= profile.hashCode();
    h *= 1000003;
    h ^= twitter.hashCode();
    h *= 1000003;
    h ^= facebook.hashCode();
    h *= 1000003;
    h ^= linkedin.hashCode();
    h *= 1000003;
    // A null logo contributes 0, which keeps two records that are equal with null logos hashing
    // the same.
    h ^= (logo == null) ? 0 : logo.hashCode();
    h *= 1000003;
    h ^= files.hashCode();
    h *= 1000003;
    h ^= featureId.hashCode();
    h *= 1000003;
    h ^= featureName.hashCode();
    h *= 1000003;
    h ^= level.hashCode();
    h *= 1000003;
    h ^= processedLevel.hashCode();
    return h;
  }

  /**
   * The new Builder starts with this record's values; setting properties on it leaves this
   * instance untouched, though the map and lists are shared references.
   */
  @Override
  public Sponsor.SimpleSponsor.Builder toBuilder() {
    return new $$AutoValue_Sponsor_SimpleSponsor.Builder(this);
  }

  /**
   * Fields are public and start as null; the setters reject null for required properties, but
   * direct field writes bypass that, which is why build() checks every required field again.
   */
  public static final class Builder extends Sponsor.SimpleSponsor.Builder {
    public String id;
    public String type;
    public Map<String, Double> priority;
    public String company;
    public String website;
    public String email;
    public String phone;
    public String address;
    public String profile;
    public String twitter;
    public String facebook;
    public String linkedin;
    public Image logo;
    public List<FileItem> files;
    public String featureId;
    public String featureName;
    public List<String> level;
    public String processedLevel;
    /**
     * An empty Builder: every property is null until set, so calling build() straight away reports
     * all seventeen required names.
     */
    public Builder() {
    }
    /**
     * Copies each value through source's accessors, so any Sponsor.SimpleSponsor can seed the
     * builder; a null logo is copied as null.
     */
    public Builder(Sponsor.SimpleSponsor source) {
      this.id = source.id();
      this.type = source.type();
      this.priority = source.priority();
      this.company = source.company();
      this.website = source.website();
      this.email = source.email();
      this.phone = source.phone();
      this.address = source.address();
      this.profile = source.profile();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.logo = source.logo();
      this.files = source.files();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
      this.level = source.level();
      this.processedLevel = source.processedLevel();
    }
    /**
     * Every setter returns this so calls can be chained, and the required ones throw
     * NullPointerException immediately instead of waiting for build().
     */
    @Override
    public Sponsor.SimpleSponsor.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder website(String website) {
      if (website == null) {
        throw new NullPointerException("Null website");
      }
      this.website = website;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }
    /**
     * Accepts null, so a logo set earlier can be cleared before building.
     */
    @Override
    public Sponsor.SimpleSponsor.Builder logo(Image logo) {
      this.logo = logo;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder level(List<String> level) {
      if (level == null) {
        throw new NullPointerException("Null level");
      }
      this.level = level;
      return this;
    }
    @Override
    public Sponsor.SimpleSponsor.Builder processedLevel(String processedLevel) {
      if (processedLevel == null) {
        throw new NullPointerException("Null processedLevel");
      }
      this.processedLevel = processedLevel;
      return this;
    }
    /**
     * Checks each required field in declaration order before constructing, so one call reports
     * every unset property rather than only the first.
     */
    @Override
    public Sponsor.SimpleSponsor build() {
      // Each missing property appends a space and its name. For example, with only type and files
      // unset, the message becomes "Missing required properties: type files".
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
      if (company == null) {
        missing += " company";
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
      if (profile == null) {
        missing += " profile";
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
      if (level == null) {
        missing += " level";
      }
      if (processedLevel == null) {
        missing += " processedLevel";
      }
      // Any appended name makes the string non-empty, so the exception is thrown only when at
      // least one required property is null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // At this point all required fields are non-null, so the constructor's own null checks pass
      // and only logo may arrive as null.
      return new AutoValue_Sponsor_SimpleSponsor(
          this.id,
          this.type,
          this.priority,
          this.company,
          this.website,
          this.email,
          this.phone,
          this.address,
          this.profile,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.logo,
          this.files,
          this.featureId,
          this.featureName,
          this.level,
          this.processedLevel);
    }
  }

}
