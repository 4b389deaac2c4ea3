/*
 * Immutable holder for the access state. The constructor stores the three values and rejects a
 * null viewState. The accessors return the values unchanged. equals and hashCode compare by value,
 * so two separately built states with the same fields are interchangeable.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Value class for AccessSettings.State. accessHash may be null; viewState may not.
 */
final class AutoValue_AccessSettings_State extends AccessSettings.State {

  private final boolean access;
  private final String accessHash;
  private final AccessSettings.ViewState viewState;

  AutoValue_AccessSettings_State(
      boolean access,
      String accessHash,
      AccessSettings.ViewState viewState) {
    this.access = access;
    this.accessHash = accessHash;
    // viewState is checked here so that equals and hashCode can call its methods without a null
    // guard. accessHash gets no such check and is compared with null in mind below.
    if (viewState == null) {
      throw new NullPointerException("Null viewState");
    }
    this.viewState = viewState;
  }

  @Override
  public boolean access() {
    return access;
  }

  @Override
  public String accessHash() {
    return accessHash;
  }

  @Override
  public AccessSettings.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "access=" + access + ", "
        + "accessHash=" + accessHash + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccessSettings.State and reads the other object through its accessors, not its
    // fields.
    if (o instanceof AccessSettings.State) {
      AccessSettings.State that = (AccessSettings.State) o;
      return (this.access == that.access())
          && ((this.accessHash == null) ? (that.accessHash() == null) : this.accessHash.equals(that.accessHash()))
          && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in order as multiply by 1000003, then xor. access adds 1231 or 1237,
    // the same values Boolean.hashCode uses, and a null accessHash adds 0.
    int h = 1;
    h *= 1000003;
    h ^= access ? 1231 : 1237;
    h *= 1000003;
    h ^= (accessHash == null) ? 0 : accessHash.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }
}
