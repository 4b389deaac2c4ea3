/*
 * Concrete recommendation class that the JSON deserializer creates; it only passes sessionId up.
 */
package com.brivivel.android.app.model.recommendations;


public final class AutoValue_SessionRecommendation extends $AutoValue_SessionRecommendation {

  public AutoValue_SessionRecommendation(
      String sessionId) {
    super(sessionId);
  }
}
