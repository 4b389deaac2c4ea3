package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;

/**
 * Value class for Leaderboard.State. me may be null.
 */
final class AutoValue_Leaderboard_State extends Leaderboard.State {

  private final LeaderboardAttendee me;
  private final boolean loading;

  AutoValue_Leaderboard_State(
      LeaderboardAttendee me,
      boolean loading) {
    this.me = me;
    this.loading = loading;
  }

  @Override
  public LeaderboardAttendee me() {
    return me;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public String toString() {
    return "State{"
        + "me=" + me + ", "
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
      return ((this.me == null) ? (that.me() == null) : this.me.equals(that.me()))
          && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (me == null) ? 0 : me.hashCode();
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }
}
