/*
 * Immutable value holder for an about section with seven required String and Map properties. The
 * constructor and each Builder setter reject null, and equals and hashCode cover all seven fields.
 * Builder collects values one at a time and, in build, reports every unset field at once before
 * creating AutoValue_AboutSection. toBuilder seeds a Builder from an existing instance, so a copy
 * can differ in selected fields only.
 */
package com.brivivel.android.app.model.features.items;

import java.util.Map;

public abstract class $$AutoValue_AboutSection extends AboutSection {

  public final String id;
  public final String title;
  public final String content;
  public final String type;
  public final Map<String, Double> priority;
  public final String featureId;
  public final String featureName;

  /**
   * Arguments are checked in parameter order and the first null throws, so with id and title both
   * null the message is "Null id".
   */
  public $$AutoValue_AboutSection(
      String id,
      String title,
      String content,
      String type,
      Map<String, Double> priority,
      String featureId,
      String featureName) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    // The priority map is stored as passed, with no copy, so later changes to the caller's map
    // show through priority(), equals and hashCode.
    this.priority = priority;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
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
  public String featureId() {
    return featureId;
  }

  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public String toString() {
    return "AboutSection{"
         + "id=" + id
         + ", title=" + title
         + ", content=" + content
         + ", type=" + type
         + ", priority=" + priority
         + ", featureId=" + featureId
         + ", featureName=" + featureName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AboutSection, not just this class, by reading the other side through its
    // accessors; another subclass with the same seven values compares equal.
    if (o instanceof AboutSection) {
      AboutSection that = (AboutSection) o;
      return (this.id.equals(that.id()))
           && (this.title.equals(that.title()))
           && (this.content.equals(that.content()))
           && (this.type.equals(that.type()))
           && (this.priority.equals(that.priority()))
           && (this.featureId.equals(that.featureId()))
           && (this.featureName.equals(that.featureName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // affects the result. Overflow wraps as ordinary int arithmetic, and equal objects get equal
    // hashes because the same fields feed equals.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    h *= 1000003;
    h ^= featureId.hashCode();
    h *= 1000003;
    h ^= featureName.hashCode();
    return h;
  }

  @Override
  public AboutSection.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Fields start null so that build can tell which properties were never set; unlike the value
   * class, they stay mutable.
   */
  public static final class Builder extends AboutSection.Builder {
    public String id;
    public String title;
    public String content;
    public String type;
    public Map<String, Double> priority;
    public String featureId;
    public String featureName;
    public Builder() {
    }
    /**
     * Copies all seven values, so a builder made from an existing section can build at once
     * without further setters.
     */
    public Builder(AboutSection source) {
      this.id = source.id();
      this.title = source.title();
      this.content = source.content();
      this.type = source.type();
      this.priority = source.priority();
      this.featureId = source.featureId();
      this.featureName = source.featureName();
    }
    /**
     * Setters reject null immediately, while build reports fields that were never set at all.
     */
    @Override
    public AboutSection.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public AboutSection.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public AboutSection.Builder content(String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public AboutSection.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public AboutSection.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }
    @Override
    public AboutSection.Builder featureId(String featureId) {
      if (featureId == null) {
        throw new NullPointerException("Null featureId");
      }
      this.featureId = featureId;
      return this;
    }
    @Override
    public AboutSection.Builder featureName(String featureName) {
      if (featureName == null) {
        throw new NullPointerException("Null featureName");
      }
      this.featureName = featureName;
      return this;
    }
    @Override
    public AboutSection build() {
      // Collects the names of unset fields, each with a leading space; with only title and type
      // unset, the message is "Missing required properties: title type".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.featureId == null) {
        missing += " featureId";
      }
      if (this.featureName == null) {
        missing += " featureName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field is non-null at this point, so the constructor's null checks all pass.
      return new AutoValue_AboutSection(
          this.id,
          this.title,
          this.content,
          this.type,
          this.priority,
          this.featureId,
          this.featureName);
    }
  }

}
