/*
 * Wraps one required Exhibitor as a value whose equality and hash come from the Exhibitor's own
 * equals and hashCode.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;

public abstract class $AutoValue_ExhibitorParams extends ExhibitorParams {

  public final Exhibitor exhibitor;

  public $AutoValue_ExhibitorParams(
      Exhibitor exhibitor) {
    // A null exhibitor is rejected here, which equals and hashCode rely on when they call it
    // without checks.
    if (exhibitor == null) {
      throw new NullPointerException("Null exhibitor");
    }
    this.exhibitor = exhibitor;
  }

  @Override
  public Exhibitor exhibitor() {
    return exhibitor;
  }

  @Override
  public String toString() {
    // The Exhibitor's own text form appears inside the braces.
    return "ExhibitorParams{"
        + "exhibitor=" + exhibitor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExhibitorParams) {
      ExhibitorParams that = (ExhibitorParams) o;
      return (this.exhibitor.equals(that.exhibitor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= exhibitor.hashCode();
    return h$;
  }

}
