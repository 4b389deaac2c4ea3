/*
 * Immutable set of four int colours compared by value. The constructor stores foreground,
 * background, text and subtitle as given, with no range check. equals and hashCode use all four,
 * so two palettes built from the same ints are equal.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Value class for AppearanceSettings.Colors.
 */
final class AutoValue_AppearanceSettings_Colors extends AppearanceSettings.Colors {

  private final int foreground;
  private final int background;
  private final int text;
  private final int subtitle;

  AutoValue_AppearanceSettings_Colors(
      int foreground,
      int background,
      int text,
      int subtitle) {
    this.foreground = foreground;
    this.background = background;
    this.text = text;
    this.subtitle = subtitle;
  }

  @Override
  public int foreground() {
    return foreground;
  }

  @Override
  public int background() {
    return background;
  }

  @Override
  public int text() {
    return text;
  }

  @Override
  public int subtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    return "Colors{"
        + "foreground=" + foreground + ", "
        + "background=" + background + ", "
        + "text=" + text + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any Colors instance holding the same four ints counts as
    // equal.
    if (o instanceof AppearanceSettings.Colors) {
      AppearanceSettings.Colors that = (AppearanceSettings.Colors) o;
      return (this.foreground == that.foreground())
          && (this.background == that.background())
          && (this.text == that.text())
          && (this.subtitle == that.subtitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each colour is xored in after multiplying by 1000003, in the order foreground, background,
    // text, subtitle. Int overflow simply wraps. Because of the fixed order, swapping two colours
    // usually changes the hash, while equals still compares each field separately.
    int h = 1;
    h *= 1000003;
    h ^= foreground;
    h *= 1000003;
    h ^= background;
    h *= 1000003;
    h ^= text;
    h *= 1000003;
    h ^= subtitle;
    return h;
  }
}
