/*
 * Holds the single required contentId of a ContentHideBriefcase.HideAttrs and gives it value
 * semantics. Equality and hash depend only on contentId, and equals accepts any HideAttrs
 * implementation, reading the other side through its accessor.
 */
package com.brivivel.android.app.model.briefcase;


/**
 * Value fields of ContentHideBriefcase.HideAttrs. No field may be null.
 */
public final class AutoValue_ContentHideBriefcase_HideAttrs extends ContentHideBriefcase.HideAttrs {

  public final String contentId;

  public AutoValue_ContentHideBriefcase_HideAttrs(
      String contentId) {
    if (contentId == null) {
      throw new NullPointerException("Null contentId");
    }
    this.contentId = contentId;
  }

  @Override
  public String contentId() {
    return contentId;
  }

  @Override
  public String toString() {
    return "HideAttrs{"
        + "contentId=" + contentId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentHideBriefcase.HideAttrs) {
      ContentHideBriefcase.HideAttrs that = (ContentHideBriefcase.HideAttrs) o;
      // contentId is non-null after construction, so equals can call it directly; the other side's
      // contentId() is compared as returned.
      return (this.contentId.equals(that.contentId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Since h starts at 1 and is multiplied by 1000003 once, the hash is 1000003 XOR
    // contentId.hashCode(), so equal ids always hash alike.
    h ^= this.contentId.hashCode();
    return h;
  }
}
