/*
 * Holds the app's config details as final values and builds them through a Builder that checks
 * required properties. The constructor rejects a null id or features list, and equals and hashCode
 * use all four values. The Builder's setters for id and features reject null at once, while build
 * reports every property still unset.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Value fields of AppConfigDetails. appearance may be null.
 */
public final class AutoValue_AppConfigDetails extends AppConfigDetails {

  public final String id;
  public final List<Feature> features;
  public final Appearance appearance;
  public final boolean single;

  public AutoValue_AppConfigDetails(
      String id,
      List<Feature> features,
      Appearance appearance,
      boolean single) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (features == null) {
      throw new NullPointerException("Null features");
    }
    // The list is kept by reference, not copied, so later changes the caller makes to it show
    // through.
    this.features = features;
    this.appearance = appearance;
    this.single = single;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public List<Feature> features() {
    return features;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public boolean single() {
    return single;
  }

  @Override
  public String toString() {
    return "AppConfigDetails{"
        + "id=" + id + ", "
        + "features=" + features + ", "
        + "appearance=" + appearance + ", "
        + "single=" + single
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppConfigDetails; id and features are compared without null checks because the
    // constructor forbids null there.
    if (o instanceof AppConfigDetails) {
      AppConfigDetails that = (AppConfigDetails) o;
      return (this.id.equals(that.id()))
          && (this.features.equals(that.features()))
          && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
          && (this.single == that.single());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.features.hashCode();
    h *= 1000003;
    h ^= (appearance == null) ? 0 : this.appearance.hashCode();
    h *= 1000003;
    // Adds 1231 for true and 1237 for false, the values Boolean.hashCode uses.
    h ^= this.single ? 1231 : 1237;
    return h;
  }


  public static final class Builder extends AppConfigDetails.Builder {
    public String id;
    public List<Feature> features;
    public Appearance appearance;
    /**
     * Boxed so that build can tell a single that was never set from one set to false.
     */
    public Boolean single;

    public Builder() {
    }


    @Override
    public AppConfigDetails.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public AppConfigDetails.Builder features(List<Feature> features) {
      if (features == null) {
        throw new NullPointerException("Null features");
      }
      this.features = features;
      return this;
    }

    @Override
    public AppConfigDetails.Builder appearance(Appearance appearance) {
      this.appearance = appearance;
      return this;
    }

    @Override
    public AppConfigDetails.Builder single(boolean single) {
      this.single = single;
      return this;
    }

    @Override
    public AppConfigDetails build() {
      // Collects every missing name before failing; for example, with id and single both unset the
      // message is "Missing required properties: id single". appearance is optional and never
      // listed.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.features == null) {
        missing += " features";
      }
      if (this.single == null) {
        missing += " single";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes single, which the check above guarantees is set.
      return new AutoValue_AppConfigDetails(
          this.id,
          this.features,
          this.appearance,
          this.single);
    }
  }
}
