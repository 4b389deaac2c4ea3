/*
 * Immutable snapshot of the attendee list's view flags (hasData, loading, loadingMore) and the
 * long lastFailedRequest. Instances compare field by field against any Attendees.ViewState.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Value class for Attendees.ViewState.
 */
final class AutoValue_Attendees_ViewState extends Attendees.ViewState {

  private final boolean hasData;
  private final boolean loading;
  private final boolean loadingMore;
  private final long lastFailedRequest;

  AutoValue_Attendees_ViewState(
      boolean hasData,
      boolean loading,
      boolean loadingMore,
      long lastFailedRequest) {
    this.hasData = hasData;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.lastFailedRequest = lastFailedRequest;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public boolean loading() {
    return loading;
  }

  @Override
  public boolean loadingMore() {
    return loadingMore;
  }

  @Override
  public long lastFailedRequest() {
    return lastFailedRequest;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading + ", "
        + "loadingMore=" + loadingMore + ", "
        + "lastFailedRequest=" + lastFailedRequest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.ViewState) {
      Attendees.ViewState that = (Attendees.ViewState) o;
      // All four fields must match, and lastFailedRequest is compared exactly.
      return (this.hasData == that.hasData())
          && (this.loading == that.loading())
          && (this.loadingMore == that.loadingMore())
          && (this.lastFailedRequest == that.lastFailedRequest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingMore ? 1231 : 1237;
    h *= 1000003;
    // Folds the long into an int by XORing its upper 32 bits into its lower ones, as Long.hashCode
    // does. For example, 1L<<32 gives ((1L<<32) ^ 1) cast to int, which is 1, the same as the
    // value 1L gives.
    h ^= (int) ((lastFailedRequest >>> 32) ^ lastFailedRequest);
    return h;
  }
}
