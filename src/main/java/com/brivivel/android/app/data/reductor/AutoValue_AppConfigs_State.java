/*
 * Immutable holder of the config slice: an AppStageConfig, which may be null, and a ViewState,
 * which is required. Instances come only from the nested Builder, either fresh or seeded from an
 * existing State through toBuilder(), and build() is where the required viewState is enforced.
 * equals and hashCode compare by value against any AppConfigs.State, not just this class.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;

/**
 * Value class for AppConfigs.State. appConfig may be null; viewState may not.
 */
final class AutoValue_AppConfigs_State extends AppConfigs.State {

  private final AppStageConfig appConfig;
  private final AppConfigs.ViewState viewState;

  private AutoValue_AppConfigs_State(
      AppStageConfig appConfig,
      AppConfigs.ViewState viewState) {
    this.appConfig = appConfig;
    this.viewState = viewState;
  }

  @Override
  public AppStageConfig appConfig() {
    return appConfig;
  }

  @Override
  public AppConfigs.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "appConfig=" + appConfig + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppConfigs.State) {
      AppConfigs.State that = (AppConfigs.State) o;
      // A null appConfig equals only another null appConfig. viewState is dereferenced without a
      // guard because build() refuses to create a state without it.
      return ((this.appConfig == null) ? (that.appConfig() == null) : this.appConfig.equals(that.appConfig()))
          && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before mixing in each field. A null appConfig
    // contributes 0, so a null config and a config whose hash is 0 give the same result.
    int h = 1;
    h *= 1000003;
    h ^= (appConfig == null) ? 0 : appConfig.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public AppConfigs.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppConfigs.State.Builder {
    private AppStageConfig appConfig;
    private AppConfigs.ViewState viewState;

    Builder() {
    }

    private Builder(AppConfigs.State source) {
      this.appConfig = source.appConfig();
      this.viewState = source.viewState();
    }

    @Override
    public AppConfigs.State.Builder appConfig(AppStageConfig appConfig) {
      this.appConfig = appConfig;
      return this;
    }

    @Override
    public AppConfigs.State.Builder viewState(AppConfigs.ViewState viewState) {
      // Rejecting null at the setter reports the bad value at the call site instead of later in
      // build().
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }

    @Override
    public AppConfigs.State build() {
      // missing collects the names of unset required properties, so an unset viewState gives the
      // message "Missing required properties: viewState".
      String missing = "";
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppConfigs_State(
          this.appConfig,
          this.viewState);
    }
  }
}
