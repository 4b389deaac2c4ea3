/*
 * Holds the arguments for an about section: a required AboutSection and a flag, both fixed at
 * construction and read back through the accessors. Equality and hashing use both values, so two
 * instances built from equal inputs match and hash alike.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;

public abstract class $AutoValue_AboutSectionParams extends AboutSectionParams {

  public final AboutSection aboutSection;
  public final boolean openingAsFeature;

  public $AutoValue_AboutSectionParams(
      AboutSection aboutSection,
      boolean openingAsFeature) {
    // Rejecting a null section here lets equals and hashCode call aboutSection methods without
    // null checks.
    if (aboutSection == null) {
      throw new NullPointerException("Null aboutSection");
    }
    this.aboutSection = aboutSection;
    this.openingAsFeature = openingAsFeature;
  }

  @Override
  public AboutSection aboutSection() {
    return aboutSection;
  }

  @Override
  public boolean openingAsFeature() {
    return openingAsFeature;
  }

  @Override
  public String toString() {
    return "AboutSectionParams{"
        + "aboutSection=" + aboutSection
        + ", openingAsFeature=" + openingAsFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AboutSectionParams) {
      AboutSectionParams that = (AboutSectionParams) o;
      return (this.aboutSection.equals(that.aboutSection()))
           && (this.openingAsFeature == that.openingAsFeature());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= aboutSection.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, mixed in after the
    // section's hash has been multiplied by 1000003 again.
    h$ ^= openingAsFeature ? 1231 : 1237;
    return h$;
  }

}
