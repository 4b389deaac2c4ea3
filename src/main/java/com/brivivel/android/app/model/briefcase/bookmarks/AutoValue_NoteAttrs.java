/*
 * Concrete immutable NoteAttrs with a title, a text and a Bookmarkable target. Only text is
 * required, and title and target may be null. equals, hashCode and toString use all three fields.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * Value fields of NoteAttrs. title, target may be null.
 */
public final class AutoValue_NoteAttrs extends NoteAttrs {

  public final String title;
  public final String text;
  /**
   * Jackson writes target through JsonUtils.NoteAttrsTagsContentSerializer instead of its default
   * serializer.
   */
  @JsonSerialize(using = JsonUtils.NoteAttrsTagsContentSerializer.class)
  public final Bookmarkable target;

  public AutoValue_NoteAttrs(
      String title,
      String text,
      Bookmarkable target) {
    this.title = title;
    // A null text fails here, before any field is stored, so an instance always holds text.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.target = target;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public Bookmarkable target() {
    return target;
  }

  @Override
  public String toString() {
    return "NoteAttrs{"
        + "title=" + title + ", "
        + "text=" + text + ", "
        + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NoteAttrs) {
      NoteAttrs that = (NoteAttrs) o;
      // text is compared without a null test because the constructor guarantees it. title and
      // target match when both sides are null or when they are equal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && (this.text.equals(that.text()))
          && ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes title, text and target in that order, multiplying by 1000003 before each XOR and using
    // 0 for a null title or target. Equal objects under equals therefore hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : this.target.hashCode();
    return h;
  }
}
