/*
 * Concrete immutable FavoriteAttrs holding a place and a Bookmarkable target, either of which may
 * be null. equals, hashCode and toString are built from these two fields alone.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Value fields of FavoriteAttrs. place, target may be null.
 */
public final class AutoValue_FavoriteAttrs extends FavoriteAttrs {

  public final String place;
  /**
   * When Jackson writes this object, target goes through JsonUtils.NoteAttrsTagsContentSerializer
   * instead of the default serializer.
   */
  @JsonSerialize(using = JsonUtils.NoteAttrsTagsContentSerializer.class)
  public final Bookmarkable target;

  public AutoValue_FavoriteAttrs(
      String place,
      Bookmarkable target) {
    this.place = place;
    this.target = target;
  }

  @Override
  public String place() {
    return place;
  }

  @Override
  public Bookmarkable target() {
    return target;
  }

  @Override
  public String toString() {
    return "FavoriteAttrs{"
        + "place=" + place + ", "
        + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FavoriteAttrs and reads it through its accessors, so another subclass with equal
    // place and target counts as equal.
    if (o instanceof FavoriteAttrs) {
      FavoriteAttrs that = (FavoriteAttrs) o;
      return ((this.place == null) ? (that.place() == null) : this.place.equals(that.place()))
          && ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with 0 for null.
    // Because the order of mixing matters, swapping the two values changes the result.
    int h = 1;
    h *= 1000003;
    h ^= (place == null) ? 0 : this.place.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : this.target.hashCode();
    return h;
  }
}
