/*
 * Holds the single sessionId of a session recommendation and bases equality, hashing and toString
 * on it. Two recommendations with the same id are equal, whatever their concrete class.
 */
package com.brivivel.android.app.model.recommendations;


/**
 * Value fields of SessionRecommendation. No field may be null.
 */
public abstract class $$AutoValue_SessionRecommendation extends SessionRecommendation {

  public final String sessionId;

  public $$AutoValue_SessionRecommendation(
      String sessionId) {
    // Refusing null here lets equals and hashCode dereference sessionId without checks.
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "SessionRecommendation{"
        + "sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionRecommendation) {
      SessionRecommendation that = (SessionRecommendation) o;
      return (this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 XOR the id's hash code.
    h *= 1000003;
    h ^= this.sessionId.hashCode();
    return h;
  }
}
