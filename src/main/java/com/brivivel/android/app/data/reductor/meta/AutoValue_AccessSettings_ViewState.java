/*
 * Immutable single-flag view state, compared by value so that any two instances with the same
 * checkAccess flag are equal.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Value class for AccessSettings.ViewState.
 */
final class AutoValue_AccessSettings_ViewState extends AccessSettings.ViewState {

  private final boolean checkAccess;

  AutoValue_AccessSettings_ViewState(
      boolean checkAccess) {
    this.checkAccess = checkAccess;
  }

  @Override
  public boolean checkAccess() {
    return checkAccess;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "checkAccess=" + checkAccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSettings.ViewState) {
      AccessSettings.ViewState that = (AccessSettings.ViewState) o;
      return (this.checkAccess == that.checkAccess());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Adds 1231 for true and 1237 for false, matching Boolean.hashCode, so equal flags always give
    // equal hashes.
    h ^= checkAccess ? 1231 : 1237;
    return h;
  }
}
