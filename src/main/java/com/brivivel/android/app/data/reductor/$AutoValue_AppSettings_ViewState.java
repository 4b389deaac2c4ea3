/*
 * Holds the two flags of AppSettings.ViewState as immutable fields and builds value equality,
 * hashing and toString on them. New states come from Builder.build(), which checks that both flags
 * were set; toBuilder() copies an existing state into a Builder so one flag can change while the
 * other is kept.
 */
package com.brivivel.android.app.data.reductor;

/**
 * Value part of AppSettings.ViewState: fields, accessors, equality and the Builder. The final
 * subclass AutoValue_AppSettings_ViewState adds withLoading.
 */
abstract class $AutoValue_AppSettings_ViewState extends AppSettings.ViewState {

  private final boolean hasData;
  private final boolean loading;

  $AutoValue_AppSettings_ViewState(
      boolean hasData,
      boolean loading) {
    this.hasData = hasData;
    this.loading = loading;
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
  public String toString() {
    return "ViewState{"
        + "hasData=" + hasData + ", "
        + "loading=" + loading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppSettings.ViewState, not only this class, and compares through the accessors,
    // so two implementations with equal flags are equal.
    if (o instanceof AppSettings.ViewState) {
      AppSettings.ViewState that = (AppSettings.ViewState) o;
      return (this.hasData == that.hasData())
          && (this.loading == that.loading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false; each field is mixed in
    // after multiplying by 1000003.
    h ^= hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= loading ? 1231 : 1237;
    return h;
  }

  @Override
  public AppSettings.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppSettings.ViewState.Builder {
    /**
     * Boxed so that null can mean not set yet; the no-argument constructor leaves both null.
     */
    private Boolean hasData;
    private Boolean loading;

    Builder() {
    }

    private Builder(AppSettings.ViewState source) {
      this.hasData = source.hasData();
      this.loading = source.loading();
    }

    @Override
    public AppSettings.ViewState.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }

    @Override
    public AppSettings.ViewState.Builder loading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public AppSettings.ViewState build() {
      // Collects the name of every unset flag, so with neither set the message ends in " hasData
      // loading", and throws before any instance is made.
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.loading == null) {
        missing += " loading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppSettings_ViewState(
          this.hasData,
          this.loading);
    }
  }
}
