/*
 * Immutable pair of the ranked leaderboard entries and a loading flag, made through
 * Leaderboard.State.create. Instances compare by value against any Leaderboard.State.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;

import java.util.List;

/**
 * Value class for Leaderboard.State.
 */
final class AutoValue_Leaderboard_State extends Leaderboard.State {

  private final List<LeaderboardAttendee> items;
  private final boolean loading;

  AutoValue_Leaderboard_State(
      List<LeaderboardAttendee> items,
      boolean loading) {
    // items must not be null. The list reference is stored as given, so equality follows
    // List.equals on its contents at the time of comparison.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    this.loading = loading;
  }

  @Override
  public List<LeaderboardAttendee> items() {
    return items;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "State{"
        + "items=" + items + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Leaderboard.State) {
      Leaderboard.State that = (Leaderboard.State) o;
      return (this.items.equals(that.items()))
          && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash depends on items.hashCode(), which for a List includes element order.
    h ^= items.hashCode();
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }
}
