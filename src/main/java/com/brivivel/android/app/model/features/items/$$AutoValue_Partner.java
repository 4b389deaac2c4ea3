/*
 * Holds one partner record as eighteen immutable values and builds such records through the nested
 * Builder. Every value except logo must be non-null. The constructor and the Builder setters
 * enforce this, and build enforces it again. Three accessors carry Jackson JsonProperty
 * annotations, so company, profile and level appear under the JSON names name, description and
 * category. equals and hashCode cover all eighteen values, and toBuilder copies them into a
 * Builder so an altered copy can be built without touching the original.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * Abstract; the instances that Builder.build returns are AutoValue_Partner objects, and the
 * overrides below supply Partner's accessors.
 */
public abstract class $$AutoValue_Partner extends Partner {

  public final String id;

  public final String type;

  /**
   * Map from String keys to Double values, kept by reference. Changes the caller makes later to
   * this map are visible through priority() and affect equals and hashCode.
   */
  public final Map<String, Double> priority;

  public final String website;

  public final String email;

  public final String phone;

  public final String address;

  public final String twitter;

  public final String facebook;

  public final String linkedin;

  /**
   * The one value that may be null. Every other field is guaranteed non-null once construction
   * succeeds.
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
   * Validates in declaration order and reports only the first null. For example, a null email
   * together with a null address throws "Null email", because email is checked before address.
   */
  public $$AutoValue_Partner(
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
    // logo is stored without a null check, unlike every other argument.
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

  /**
   * Accessors hand back the stored fields unchanged, so lists and maps are shared with whoever
   * built this object.
   */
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

  /**
   * Jackson uses "name" as the JSON property for company rather than the method name.
   */
  @JsonProperty(value = "name")
  @Override
  public String company() {
    return company;
  }

  /**
   * Jackson uses "description" as the JSON property for profile.
   */
  @JsonProperty(value = "description")
  @Override
  public String profile() {
    return profile;
  }

  /**
   * Jackson uses "category" as the JSON property for level, the list of strings.
   */
  @JsonProperty(value = "category")
  @Override
  public List<String> level() {
    return level;
  }

  /**
   * Any Partner implementation with the same eighteen values compares equal, because the other
   * side is read only through its accessors.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Non-Partner objects and null fail the instanceof test and return false.
    if (o instanceof Partner) {
      Partner that = (Partner) o;
      // Compares values in declaration order and stops at the first difference. A null logo
      // matches only another null logo.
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

  @Override
  public int hashCode() {
    // Mixes in every value in declaration order by multiplying by 1000003 and then XORing its
    // hash, letting int overflow wrap. For example, if id hashed to 5, the first step would give
    // 1000003 ^ 5 = 1000006. The set of values mixed in must match the set equals compares, or
    // equal partners could land in different hash buckets.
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
    // A null logo contributes 0, consistent with equals treating two null logos as equal.
    h ^= (this.logo == null) ? 0 : this.logo.hashCode();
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
   * Starts a Builder holding copies of this object's references, so the copy can be changed
   * without affecting this instance.
   */
  @Override
  public Partner.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable, unsynchronized collector for the eighteen values. Fields are public and start null,
   * and nothing checks that required values are present until build.
   */
  public static final class Builder extends Partner.Builder {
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
    /**
     * All fields start null; every value except logo must be set before build.
     */
    public Builder() {
    }
    /**
     * Reads each value through the source's accessors with no null checks. The resulting builder
     * shares the source's lists and map.
     */
    public Builder(Partner source) {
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
     * Setters throw NullPointerException on null and return this for chaining; a repeated call
     * overwrites the previous value.
     */
    @Override
    public Partner.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Partner.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Partner.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public Partner.Builder website(String website) {
      if (website == null) {
        throw new NullPointerException("Null website");
      }
      this.website = website;
      return this;
    }
    @Override
    public Partner.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public Partner.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public Partner.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Partner.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }
    @Override
    public Partner.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }
    @Override
    public Partner.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }
    /**
     * Accepts null, so a builder copied from a Partner can clear its logo.
     */
    @Override
    public Partner.Builder logo(Image logo) {
      this.logo = logo;
      return this;
    }
    @Override
    public Partner.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }
    @Override
    public Partner.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    @Override
    public Partner.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }
    @Override
    public Partner.Builder processedLevel(String processedLevel) {
      if (processedLevel == null) {
        throw new NullPointerException("Null processedLevel");
      }
      this.processedLevel = processedLevel;
      return this;
    }
    @Override
    public Partner.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }
    @Override
    public Partner.Builder profile(String profile) {
      if (profile == null) {
        throw new NullPointerException("Null profile");
      }
      this.profile = profile;
      return this;
    }
    @Override
    public Partner.Builder level(List<String> level) {
      if (level == null) {
        throw new NullPointerException("Null level");
      }
      this.level = level;
      return this;
    }
    /**
     * Gathers the names of all unset required values before failing, so one exception lists every
     * gap. With only type and website unset, the message is "Missing required properties: type
     * website". logo is never required.
     */
    @Override
    public Partner build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.website == null) {
        missing += " website";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.address == null) {
        missing += " address";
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
      if (this.files == null) {
        missing += " files";
      }
      if (this.featureId == null) {
        missing += " featureId";
      }
      if (this.featureName == null) {
        missing += " featureName";
      }
      if (this.processedLevel == null) {
        missing += " processedLevel";
      }
      if (this.company == null) {
        missing += " company";
      }
      if (this.profile == null) {
        missing += " profile";
      }
      if (this.level == null) {
        missing += " level";
      }
      // Throws only after every field has been checked. The builder keeps its values, so it can be
      // completed and built again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the constructor's declaration order. Most parameters share the
      // String type, so a swap would compile silently.
      return new AutoValue_Partner(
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
