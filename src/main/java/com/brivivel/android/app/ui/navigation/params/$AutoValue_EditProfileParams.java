/*
 * Holds the single completeProfile flag as a value object, compared and hashed by that flag.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_EditProfileParams extends EditProfileParams {

  public final boolean completeProfile;

  public $AutoValue_EditProfileParams(
      boolean completeProfile) {
    // No check is needed here, since a boolean cannot be null.
    this.completeProfile = completeProfile;
  }

  @Override
  public boolean completeProfile() {
    return completeProfile;
  }

  @Override
  public String toString() {
    return "EditProfileParams{"
        + "completeProfile=" + completeProfile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EditProfileParams) {
      EditProfileParams that = (EditProfileParams) o;
      return (this.completeProfile == that.completeProfile());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // true gives 1000003 ^ 1231 = 1001100 and false gives 1000003 ^ 1237 = 1001110, so the two
    // values always hash differently.
    h$ ^= completeProfile ? 1231 : 1237;
    return h$;
  }

}
