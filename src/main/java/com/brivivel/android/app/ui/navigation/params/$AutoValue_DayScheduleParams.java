/*
 * Identifies a day schedule by two required strings, a feature id and a day id, and compares
 * instances by both.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_DayScheduleParams extends DayScheduleParams {

  public final String featureId;
  public final String dayId;

  public $AutoValue_DayScheduleParams(
      String featureId,
      String dayId) {
    // featureId is checked and stored before dayId is looked at, so when both are null the error
    // names featureId.
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (dayId == null) {
      throw new NullPointerException("Null dayId");
    }
    this.dayId = dayId;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String dayId() {
    return dayId;
  }

  @Override
  public String toString() {
    return "DayScheduleParams{"
        + "featureId=" + featureId
        + ", dayId=" + dayId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DayScheduleParams) {
      DayScheduleParams that = (DayScheduleParams) o;
      return (this.featureId.equals(that.featureId()))
           && (this.dayId.equals(that.dayId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int product wraps on overflow without error; after featureId's hash is XOR-ed in, the
    // second multiply by 1000003 spreads it out before dayId's hash is added.
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= dayId.hashCode();
    return h$;
  }

}
