/*
 * Holds a rating's attributes: required targetId, nullable targetType and comment, a float rate
 * and an anonymous flag. The constructor checks only targetId for null. equals and hashCode
 * compare rate by its bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package com.brivivel.android.app.model.briefcase;


/**
 * Value fields of RatingBriefcase.RatingAttrs. targetType, comment may be null.
 */
public final class AutoValue_RatingBriefcase_RatingAttrs extends RatingBriefcase.RatingAttrs {

  public final String targetId;
  public final String targetType;
  public final float rate;
  public final String comment;
  public final boolean anonymous;

  public AutoValue_RatingBriefcase_RatingAttrs(
      String targetId,
      String targetType,
      float rate,
      String comment,
      boolean anonymous) {
    // Only targetId is required; targetType and comment may be null, and rate and anonymous are
    // primitives that cannot be null.
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    this.targetType = targetType;
    this.rate = rate;
    this.comment = comment;
    this.anonymous = anonymous;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public String targetType() {
    return targetType;
  }

  @Override
  public float rate() {
    return rate;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public boolean anonymous() {
    return anonymous;
  }

  @Override
  public String toString() {
    return "RatingAttrs{"
        + "targetId=" + targetId + ", "
        + "targetType=" + targetType + ", "
        + "rate=" + rate + ", "
        + "comment=" + comment + ", "
        + "anonymous=" + anonymous
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RatingBriefcase.RatingAttrs) {
      RatingBriefcase.RatingAttrs that = (RatingBriefcase.RatingAttrs) o;
      return (this.targetId.equals(that.targetId()))
          && ((this.targetType == null) ? (that.targetType() == null) : this.targetType.equals(that.targetType()))
          && (Float.floatToIntBits(this.rate) == Float.floatToIntBits(that.rate()))
          && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
          && (this.anonymous == that.anonymous());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.targetId.hashCode();
    h *= 1000003;
    h ^= (targetType == null) ? 0 : this.targetType.hashCode();
    h *= 1000003;
    // Mixes in the raw bits of rate, matching equals; for example, a rate of 1.0f contributes
    // 0x3F800000.
    h ^= Float.floatToIntBits(this.rate);
    h *= 1000003;
    h ^= (comment == null) ? 0 : this.comment.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false are the values Boolean.hashCode uses, so anonymous changes
    // the hash in either state.
    h ^= this.anonymous ? 1231 : 1237;
    return h;
  }
}
