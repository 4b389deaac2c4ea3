/*
 * Holds one member record as twenty immutable values and builds such records through the nested
 * Builder. The constructor rejects null for every value except photo. The accessors return the
 * stored references unchanged. equals and hashCode are derived from all twenty values, so records
 * with equal contents match in hash-based collections. Builder gathers values one at a time,
 * either from scratch or copied from an existing Member through toBuilder. build checks that every
 * required value was set, then hands them in constructor order to AutoValue_Member.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;

import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances come from subclasses such as the AutoValue_Member that Builder.build
 * creates. The overrides below supply the values behind Member's accessors.
 */
public abstract class $$AutoValue_Member extends Member {

  /**
   * Map from String keys to Double values. It is stored by reference, so later changes the caller
   * makes to the map show through priority() and change the results of equals and hashCode.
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
   * The one value allowed to be null. The constructor, equals, hashCode, the photo setter and
   * build all handle it apart from the rest.
   */
  public final Image photo;

  public final List<String> scheduleSessions;

  public final List<FileItem> files;

  public final String featureId;

  public final String featureName;

  public final String groupName;

  public final List<String> group;

  /**
   * Checks the arguments in declaration order and throws NullPointerException naming the first
   * null one. For example, a null phone together with a null email gives "Null phone", because
   * phone is checked before email. No instance is returned when any check fails.
   */
  public $$AutoValue_Member(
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
    // photo is assigned without a null check, so a Member may legally have no photo.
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
   * Each accessor returns the field itself, so the returned lists and map are the same objects
   * passed to the constructor, not copies.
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
   * Accepts any Member, not only this class, and reads the other side through its accessors.
   * Another Member subclass holding the same twenty values is therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a Member, including null, falls through to false.
    if (o instanceof Member) {
      Member that = (Member) o;
      // Values are compared with equals in declaration order, and the chain stops at the first
      // mismatch. For photo alone, two nulls count as equal and a null never equals a non-null
      // photo.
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

  @Override
  public int hashCode() {
    // Starts at 1 and, for each value in declaration order, multiplies by 1000003 and then XORs in
    // that value's hash; int overflow simply wraps. For example, an empty priority map hashes to
    // 0, so after the first step h is 1000003. Any value added to equals must also be mixed in
    // here, so that equal objects keep equal hashes.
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
    // A null photo contributes 0, which agrees with equals treating two null photos as equal.
    h ^= (this.photo == null) ? 0 : this.photo.hashCode();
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
   * Returns a new Builder preloaded with this object's values. Changing that builder never alters
   * this instance, whose fields are final.
   */
  @Override
  public Member.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable collector for the same twenty values. Its fields are public and start out null. Each
   * setter except photo rejects null at once, while the check that required values are present
   * waits until build.
   */
  public static final class Builder extends Member.Builder {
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
     * Leaves every field null, so each required value must be set before build succeeds.
     */
    public Builder() {
    }
    /**
     * Copies each value through the source's accessors without null checks. The lists and map are
     * shared with the source rather than copied.
     */
    public Builder(Member source) {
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
     * Each setter rejects null with NullPointerException and returns this so calls can be chained.
     * Calling a setter again replaces the earlier value.
     */
    @Override
    public Member.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public Member.Builder position(String position) {
      if (position == null) {
        throw new NullPointerException("Null position");
      }
      this.position = position;
      return this;
    }
    @Override
    public Member.Builder phone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
    @Override
    public Member.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Member.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Member.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public Member.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public Member.Builder email(String email) {
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public Member.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Member.Builder company(String company) {
      if (company == null) {
        throw new NullPointerException("Null company");
      }
      this.company = company;
      return this;
    }
    @Override
    public Member.Builder twitter(String twitter) {
      if (twitter == null) {
        throw new NullPointerException("Null twitter");
      }
      this.twitter = twitter;
      return this;
    }
    @Override
    public Member.Builder facebook(String facebook) {
      if (facebook == null) {
        throw new NullPointerException("Null facebook");
      }
      this.facebook = facebook;
      return this;
    }
    @Override
    public Member.Builder linkedin(String linkedin) {
      if (linkedin == null) {
        throw new NullPointerException("Null linkedin");
      }
      this.linkedin = linkedin;
      return this;
    }
    /**
     * Accepts null, which lets a builder made by toBuilder drop an existing photo.
     */
    @Override
    public Member.Builder photo(Image photo) {
      this.photo = photo;
      return this;
    }
    /**
     * scheduleSessions and files are kept by reference like the other lists, so the built Member
     * sees later changes to them.
     */
    @Override
    public Member.Builder scheduleSessions(List<String> scheduleSessions) {
      if (scheduleSessions == null) {
        throw new NullPointerException("Null scheduleSessions");
      }
      this.scheduleSessions = scheduleSessions;
      return this;
    }
    @Override
    public Member.Builder files(List<FileItem> files) {
      if (files == null) {
        throw new NullPointerException("Null files");
      }
      this.files = files;
      return this;
    }
    @Override
    public Member.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    @Override
    public Member.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }
    @Override
    public Member.Builder groupName(String groupName) {
      if (groupName == null) {
        throw new NullPointerException("Null groupName");
      }
      this.groupName = groupName;
      return this;
    }
    @Override
    public Member.Builder group(List<String> group) {
      if (group == null) {
        throw new NullPointerException("Null group");
      }
      this.group = group;
      return this;
    }
    /**
     * Appends the name of every unset required value, in declaration order, before failing, so one
     * exception lists every gap. With only id and email unset, the message is "Missing required
     * properties: id email". photo is never checked.
     */
    @Override
    public Member build() {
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
      // The builder's fields are left as they were, so a caller can set the missing values and
      // call build again.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's declaration order. Most are String, so swapping two
      // would still compile but would store values under the wrong names.
      return new AutoValue_Member(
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
