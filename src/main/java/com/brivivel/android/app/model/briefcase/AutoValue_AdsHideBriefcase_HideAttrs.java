/*
 * Wraps one required targetId. The constructor refuses null, equals accepts any HideAttrs with an
 * equal targetId, and hashCode uses the same multiply-and-XOR scheme as the briefcase classes.
 */
package com.brivivel.android.app.model.briefcase;


/**
 * Value fields of AdsHideBriefcase.HideAttrs. No field may be null.
 */
public final class AutoValue_AdsHideBriefcase_HideAttrs extends AdsHideBriefcase.HideAttrs {

  public final String targetId;

  public AutoValue_AdsHideBriefcase_HideAttrs(
      String targetId) {
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public String toString() {
    return "HideAttrs{"
        + "targetId=" + targetId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AdsHideBriefcase.HideAttrs) {
      AdsHideBriefcase.HideAttrs that = (AdsHideBriefcase.HideAttrs) o;
      return (this.targetId.equals(that.targetId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With h starting at 1, the result is 1000003 XOR targetId.hashCode().
    h ^= this.targetId.hashCode();
    return h;
  }
}
