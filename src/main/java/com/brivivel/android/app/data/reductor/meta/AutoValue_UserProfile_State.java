/*
 * Holds the user profile state: an optional Profile and a reloading flag. Instances come only from
 * Builder.build(). The builder keeps the flag as a Boolean, so build() can tell a flag that was
 * never set from false, while the profile may stay null.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;

public final class AutoValue_UserProfile_State extends UserProfile.State {

  public final Profile profile;

  public final boolean reloading;

  private AutoValue_UserProfile_State(
      Profile profile,
      boolean reloading) {
    this.profile = profile;
    this.reloading = reloading;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "profile=" + profile + ", "
        + "reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProfile.State) {
      UserProfile.State that = (UserProfile.State) o;
      // A null profile equals only another null profile; the flag is compared by value.
      return ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.profile == null) ? 0 : this.profile.hashCode();
    h *= 1000003;
    // Hashes the flag as 1231 for true and 1237 for false, the values Boolean.hashCode() uses;
    // with a null profile and reloading true this gives 1000003, then 1000003 * 1000003
    // overflowing to -721379959, then XOR 1231 giving -721381050.
    h ^= this.reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserProfile.State.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends UserProfile.State.Builder {
    public Profile profile;
    /**
     * Boxed so null means never set; reloading(boolean) and the copying constructor always store a
     * non-null value.
     */
    public Boolean reloading;
    public Builder() {
    }
    private Builder(UserProfile.State source) {
      this.profile = source.profile();
      this.reloading = source.reloading();
    }
    @Override
    public UserProfile.State.Builder profile(Profile profile) {
      this.profile = profile;
      return this;
    }
    @Override
    public UserProfile.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public UserProfile.State build() {
      String missing = "";
      // A fresh builder whose flag was never set fails here even if a profile was given, since
      // profile is optional but reloading is not.
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserProfile_State(
          this.profile,
          this.reloading);
    }
  }

}
