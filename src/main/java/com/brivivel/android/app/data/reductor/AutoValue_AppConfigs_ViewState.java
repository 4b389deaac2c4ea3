/*
 * Immutable value holding one loading flag, compared by value against any AppConfigs.ViewState.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Value class for AppConfigs.ViewState.
 */
final class AutoValue_AppConfigs_ViewState extends AppConfigs.ViewState {

  private final boolean loading;

  AutoValue_AppConfigs_ViewState(
      boolean loading) {
    this.loading = loading;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.ViewState) {
      AppConfigs.ViewState that = (AppConfigs.ViewState) o;
      return (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The booleans map to 1231 and 1237, as Boolean.hashCode does, so a true loading gives 1000003
    // ^ 1231.
    h ^= loading ? 1231 : 1237;
    return h;
  }
}
