package com.brivivel.android.app.data.reductor.meta;

/**
 * Value class for AppearanceSettings.State. colors may be null.
 */
final class AutoValue_AppearanceSettings_State extends AppearanceSettings.State {

  private final AppearanceSettings.Colors colors;

  AutoValue_AppearanceSettings_State(
      AppearanceSettings.Colors colors) {
    this.colors = colors;
  }

  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @Override
  public String toString() {
    return "State{"
        + "colors=" + colors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.State) {
      AppearanceSettings.State that = (AppearanceSettings.State) o;
      return ((this.colors == null) ? (that.colors() == null) : this.colors.equals(that.colors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (colors == null) ? 0 : colors.hashCode();
    return h;
  }
}
