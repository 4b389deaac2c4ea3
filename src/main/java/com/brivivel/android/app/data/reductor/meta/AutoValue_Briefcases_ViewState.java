/*
 * Immutable value wrapping a single sync flag, with a builder that refuses to build until the flag
 * has been set.
 */
package com.brivivel.android.app.data.reductor.meta;

public final class AutoValue_Briefcases_ViewState extends Briefcases.ViewState {

  @Override
  public boolean sync() {
    return sync;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Briefcases.ViewState and compares only the flag.
    if (o instanceof Briefcases.ViewState) {
      Briefcases.ViewState that = (Briefcases.ViewState) o;
      return
          (this.sync == that.sync());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Mixes in 1231 for true or 1237 for false, the values Boolean.hashCode uses, giving 1000003 ^
    // 1231 = 1001100 for true and 1000003 ^ 1237 = 1001110 for false.
    h ^= this.sync ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "sync=" + sync
        + "}";
  }

  private AutoValue_Briefcases_ViewState(boolean sync) {
    this.sync = sync;
  }

  public final boolean sync;

  public static final class Builder extends Briefcases.ViewState.Builder {
    /**
     * Boxed so that null can mean never set; the setter takes a primitive and cannot store null,
     * so only a builder whose setter was never called fails in build().
     */
    public Boolean sync;
    public Builder() {
    }
    @Override
    public Briefcases.ViewState.Builder sync(boolean sync) {
      this.sync = sync;
      return this;
    }
    @Override
    public Briefcases.ViewState build() {
      String missing = "";
      if (this.sync == null) {
        missing += " sync";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Briefcases_ViewState(
          this.sync);
    }
  }

}
