package com.brivivel.android.app.data.reductor;

/**
 * Final AppSettings.ViewState: adds the with-method, which copies the state with loading changed.
 */
final class AutoValue_AppSettings_ViewState extends $AutoValue_AppSettings_ViewState {

  AutoValue_AppSettings_ViewState(
      boolean hasData,
      boolean loading) {
    super(hasData, loading);
  }

  /**
   * Returns a new instance with hasData carried over; the receiver is unchanged.
   */
  @Override
  public final AppSettings.ViewState withLoading(boolean loading) {
    return new AutoValue_AppSettings_ViewState(
        hasData(),
        loading);
  }
}
