/*
 * Stores the nineteen Exhibitor properties as final fields set once in the constructor, answers
 * each accessor from its field, and bases toString, equals and hashCode on all of them. The nested
 * Builder keeps a mutable copy of each property. toBuilder seeds it from an existing instance,
 * each setter changes one field and returns the builder for chaining, and build passes every value
 * in constructor order to AutoValue_Exhibitor.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Value fields of Exhibitor. id, type, profile, phone, address, booth, website, email, company, twitter, facebook, linkedin, logo, files, priority, featureId, featureName, group, groupName may be null.
 */
public abstract class $$AutoValue_Exhibitor extends Exhibitor {

  /**
   * The fields are public as well as final, so other code can read them directly but nothing can
   * reassign them after construction.
   */
  public final String id;
  public final String type;
  public final String profile;
  public final String phone;
  public final String address;
  public final String booth;
  public final String website;
  public final String email;
  public final String company;
  public final String twitter;
  public final String facebook;
  public final String linkedin;
  public final Image logo;
  /**
   * files, priority and group hold the caller's own collection objects; the constructor stores the
   * references as given, so later changes to those collections show through this instance.
   */
  public final List<FileItem> files;
  public final Map<String, Double> priority;
  public final String featureId;
  public final String featureName;
  public final List<String> group;
  public final String groupName;

  /**
   * Arguments bind to fields by position, and most are Strings, so swapping two of them, for
   * example phone and address, compiles without error and yields mixed-up values.
   */
  public $$AutoValue_Exhibitor(
      String id,
      String type,
      String profile,
      String phone,
      String address,
      String booth,
      String website,
      String email,
      String company,
      String twitter,
      String facebook,
      String linkedin,
      Image logo,
      List<FileItem> files,
      Map<String, Double> priority,
      String featureId,
      String featureName,
      List<String> group,
      String groupName) {
    this.id = id;
    this.type = type;
    this.profile = profile;
    this.phone = phone;
    this.address = address;
    this.booth = booth;
    this.website = website;
    this.email = email;
    this.company = company;
    this.twitter = twitter;
    this.facebook = facebook;
    this.linkedin = linkedin;
    this.logo = logo;
    this.files = files;
    this.priority = priority;
    this.featureId = featureId;
    this.featureName = featureName;
    this.group = group;
    this.groupName = groupName;
  }

  /**
   * Each accessor returns its stored field directly, so a list or map obtained here is the same
   * object the instance holds.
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
  public String profile() {
    return profile;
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
  public String booth() {
    return booth;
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

  @Override
  public Image logo() {
    return logo;
  }

  @Override
  public List<FileItem> files() {
    return files;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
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
  public List<String> group() {
    return group;
  }

  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public String toString() {
    // Renders every field in declaration order; null fields print as the text null, and logo and
    // the collections use their own toString.
    return "Exhibitor{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "profile=" + profile + ", "
        + "phone=" + phone + ", "
        + "address=" + address + ", "
        + "booth=" + booth + ", "
        + "website=" + website + ", "
        + "email=" + email + ", "
        + "company=" + company + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "logo=" + logo + ", "
        + "files=" + files + ", "
        + "priority=" + priority + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "group=" + group + ", "
        + "groupName=" + groupName
        + "}";
  }

  /**
   * Compares against any Exhibitor, not only this class, by reading the other side through its
   * accessors; a field pair matches when both are null or when the field's equals holds, and the
   * chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference returns true without reading any field.
    if (o == this) {
      return true;
    }
    if (o instanceof Exhibitor) {
      Exhibitor that = (Exhibitor) o;
      // For example, two instances that differ only in booth, one null and one "A1", are unequal,
      // because the null branch requires the other side to be null as well.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
          && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.booth == null) ? (that.booth() == null) : this.booth.equals(that.booth()))
          && ((this.website == null) ? (that.website() == null) : this.website.equals(that.website()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
          && ((this.twitter == null) ? (that.twitter() == null) : this.twitter.equals(that.twitter()))
          && ((this.facebook == null) ? (that.facebook() == null) : this.facebook.equals(that.facebook()))
          && ((this.linkedin == null) ? (that.linkedin() == null) : this.linkedin.equals(that.linkedin()))
          && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()))
          && ((this.files == null) ? (that.files() == null) : this.files.equals(that.files()))
          && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
          && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
          && ((this.featureName == null) ? (that.featureName() == null) : this.featureName.equals(that.featureName()))
          && ((this.group == null) ? (that.group() == null) : this.group.equals(that.group()))
          && ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()));
    }
    // Anything that is not an Exhibitor, null included, is unequal.
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * the field's hash, with null counting as 0; int overflow simply wraps. After the first field
   * the value is 1000003 ^ id.hashCode(). Instances that are equal get the same result, since both
   * methods use the same nineteen fields.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Multiplying before each XOR makes the result depend on field order, so swapping the phone
    // and address values of an instance usually changes its hash.
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (profile == null) ? 0 : this.profile.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (booth == null) ? 0 : this.booth.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : this.website.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : this.company.hashCode();
    h *= 1000003;
    h ^= (twitter == null) ? 0 : this.twitter.hashCode();
    h *= 1000003;
    h ^= (facebook == null) ? 0 : this.facebook.hashCode();
    h *= 1000003;
    h ^= (linkedin == null) ? 0 : this.linkedin.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : this.logo.hashCode();
    h *= 1000003;
    h ^= (files == null) ? 0 : this.files.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : this.priority.hashCode();
    h *= 1000003;
    h ^= (featureId == null) ? 0 : this.featureId.hashCode();
    h *= 1000003;
    h ^= (featureName == null) ? 0 : this.featureName.hashCode();
    h *= 1000003;
    h ^= (group == null) ? 0 : this.group.hashCode();
    h *= 1000003;
    h ^= (groupName == null) ? 0 : this.groupName.hashCode();
    return h;
  }

  /**
   * Returns a builder primed with this instance's values, so one field can be changed and a new
   * Exhibitor built while this instance stays as it is.
   */
  @Override
  public Exhibitor.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A field that is never set stays null, and build accepts it that way.
   */
  public static final class Builder extends Exhibitor.Builder {
    public String id;
    public String type;
    public String profile;
    public String phone;
    public String address;
    public String booth;
    public String website;
    public String email;
    public String company;
    public String twitter;
    public String facebook;
    public String linkedin;
    public Image logo;
    public List<FileItem> files;
    public Map<String, Double> priority;
    public String featureId;
    public String featureName;
    public List<String> group;
    public String groupName;

    /**
     * Starts with all nineteen fields null.
     */
    public Builder() {
    }

    /**
     * Reads each value through the source's accessors, so any Exhibitor can seed a builder.
     */
    public Builder(Exhibitor source) {
      this.id = source.id();
      this.type = source.type();
      this.profile = source.profile();
      this.phone = source.phone();
      this.address = source.address();
      this.booth = source.booth();
      this.website = source.website();
      this.email = source.email();
      this.company = source.company();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.logo = source.logo();
      // files, priority and group are shared with the source, so mutating those collections
      // through the builder also affects the source.
      this.files = source.files();
      this.priority = source.priority();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
      this.group = source.group();
      this.groupName = source.groupName();
    }

    /**
     * A later call for the same property replaces the earlier value, and null is accepted.
     */
    @Override
    public Exhibitor.Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public Exhibitor.Builder type(String type) {
      this.type = type;
      return this;
    }

    @Override
    public Exhibitor.Builder profile(String profile) {
      this.profile = profile;
      return this;
    }

    @Override
    public Exhibitor.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public Exhibitor.Builder address(String address) {
      this.address = address;
      return this;
    }

    @Override
    public Exhibitor.Builder booth(String booth) {
      this.booth = booth;
      return this;
    }

    @Override
    public Exhibitor.Builder website(String website) {
      this.website = website;
      return this;
    }

    @Override
    public Exhibitor.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public Exhibitor.Builder company(String company) {
      this.company = company;
      return this;
    }

    @Override
    public Exhibitor.Builder twitter(String twitter) {
      this.twitter = twitter;
      return this;
    }

    @Override
    public Exhibitor.Builder facebook(String facebook) {
      this.facebook = facebook;
      return this;
    }

    @Override
    public Exhibitor.Builder linkedin(String linkedin) {
      this.linkedin = linkedin;
      return this;
    }

    @Override
    public Exhibitor.Builder logo(Image logo) {
      this.logo = logo;
      return this;
    }

    @Override
    public Exhibitor.Builder files(List<FileItem> files) {
      this.files = files;
      return this;
    }

    @Override
    public Exhibitor.Builder priority(Map<String, Double> priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public Exhibitor.Builder featureId(String featureId) {
      this.featureId = featureId;
      return this;
    }

    @Override
    public Exhibitor.Builder featureName(String featureName) {
      this.featureName = featureName;
      return this;
    }

    @Override
    public Exhibitor.Builder group(List<String> group) {
      this.group = group;
      return this;
    }

    @Override
    public Exhibitor.Builder groupName(String groupName) {
      this.groupName = groupName;
      return this;
    }

    /**
     * Hands every field, null included, to AutoValue_Exhibitor in the constructor's order. The
     * builder is not reset, so calling build again yields another instance with the same values.
     */
    @Override
    public Exhibitor build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Exhibitor(
          this.id,
          this.type,
          this.profile,
          this.phone,
          this.address,
          this.booth,
          this.website,
          this.email,
          this.company,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.logo,
          this.files,
          this.priority,
          this.featureId,
          this.featureName,
          this.group,
          this.groupName);
    }
  }
}
