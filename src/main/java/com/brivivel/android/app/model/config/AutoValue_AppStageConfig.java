/*
 * Holds the stage type and its config details as final values, with equals and hashCode built from
 * both.
 */
package com.brivivel.android.app.model.config;


/**
 * Value fields of AppStageConfig. No field may be null.
 */
public final class AutoValue_AppStageConfig extends AppStageConfig {

  public final ConfigDetails.AppStageType type;
  public final ConfigDetails data;

  public AutoValue_AppStageConfig(
      ConfigDetails.AppStageType type,
      ConfigDetails data) {
    // Fails at construction, so create never returns an instance that lacks its type or data.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  @Override
  public ConfigDetails.AppStageType type() {
    return type;
  }

  @Override
  public ConfigDetails data() {
    return data;
  }

  @Override
  public String toString() {
    return "AppStageConfig{"
        + "type=" + type + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AppStageConfig; data equality is whatever the details class defines, for example
    // the value equality of AutoValue_AppConfigDetails.
    if (o instanceof AppStageConfig) {
      AppStageConfig that = (AppStageConfig) o;
      return (this.type.equals(that.type()))
          && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the other config values: multiply by 1000003, then XOR in one
    // field's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.data.hashCode();
    return h;
  }
}
