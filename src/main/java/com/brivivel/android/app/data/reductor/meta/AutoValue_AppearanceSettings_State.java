/*
 * Immutable value holding an appearance and a colors object, either of which may be null. The
 * accessors return the stored references as they are. equals, hashCode and toString each treat
 * null as a value of its own, so two states that both lack colors still compare equal.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

/**
 * Value class for AppearanceSettings.State. appearance and colors may be null.
 */
final class AutoValue_AppearanceSettings_State extends AppearanceSettings.State {

  private final Appearance appearance;

  private final AppearanceSettings.Colors colors;

  AutoValue_AppearanceSettings_State(
      Appearance appearance,
      AppearanceSettings.Colors colors) {
    this.appearance = appearance;
    this.colors = colors;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @Override
  public String toString() {
    return "State{"
        + "appearance=" + appearance + ", "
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
      // Reads the other side through its accessors, so any AppearanceSettings.State with matching
      // properties counts as equal, not just this class. Two nulls match; a null and a non-null do
      // not.
      return ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()))
           && ((this.colors == null) ? (that.colors() == null) : this.colors.equals(that.colors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the properties in order: multiply by 1000003, then XOR in the property's hash, using 0
    // for null. With both properties null the result is 1000003 * 1000003, which overflows int and
    // wraps as Java multiplication does.
    int h = 1;
    h *= 1000003;
    h ^= (appearance == null) ? 0 : appearance.hashCode();
    h *= 1000003;
    h ^= (colors == null) ? 0 : colors.hashCode();
    return h;
  }
}
