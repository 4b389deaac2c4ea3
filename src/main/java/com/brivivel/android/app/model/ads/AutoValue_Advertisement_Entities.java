/*
 * Holds an ad's target together with a raw JSON node for a default target, and neither value is
 * checked for null. equals, hashCode and toString use the two fields in that order.
 */
package com.brivivel.android.app.model.ads;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Value fields of Advertisement.Entities. target, defaultTargetNode may be null.
 */
public final class AutoValue_Advertisement_Entities extends Advertisement.Entities {

  public final AdsTarget target;
  public final JsonNode defaultTargetNode;

  public AutoValue_Advertisement_Entities(
      AdsTarget target,
      JsonNode defaultTargetNode) {
    this.target = target;
    this.defaultTargetNode = defaultTargetNode;
  }

  @Override
  public AdsTarget target() {
    return target;
  }

  @Override
  public JsonNode defaultTargetNode() {
    return defaultTargetNode;
  }

  @Override
  public String toString() {
    return "Entities{"
        + "target=" + target + ", "
        + "defaultTargetNode=" + defaultTargetNode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement.Entities) {
      Advertisement.Entities that = (Advertisement.Entities) o;
      // Compares against any Advertisement.Entities through its accessors. JsonNode's own equals
      // decides whether the second field matches.
      return ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()))
          && ((this.defaultTargetNode == null) ? (that.defaultTargetNode() == null) : this.defaultTargetNode.equals(that.defaultTargetNode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked value with both fields null: h is 1000003 after the first step. After the second step
    // it is 1000003 squared wrapped to int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (target == null) ? 0 : this.target.hashCode();
    h *= 1000003;
    h ^= (defaultTargetNode == null) ? 0 : this.defaultTargetNode.hashCode();
    return h;
  }
}
