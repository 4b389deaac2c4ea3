/*
 * Holds an immutable platform version record: an int sdk, an optional baseOS, and required
 * codeName and release strings. Jackson property names for sdk and baseOS are set on the
 * accessors. Builder checks that sdk, codeName and release were set before it constructs the
 * concrete AutoValue_DeviceInfo_Version.
 */
package com.brivivel.android.app.model;

public abstract class $AutoValue_DeviceInfo_Version extends DeviceInfo.Version {

  public final int sdk;
  public final String baseOS;
  public final String codeName;
  public final String release;

  public $AutoValue_DeviceInfo_Version(
      int sdk,
      String baseOS,
      String codeName,
      String release) {
    this.sdk = sdk;
    // baseOS is the only property with no null check, so it may be absent.
    this.baseOS = baseOS;
    if (codeName == null) {
      throw new NullPointerException("Null codeName");
    }
    this.codeName = codeName;
    if (release == null) {
      throw new NullPointerException("Null release");
    }
    this.release = release;
  }

  /**
   * In JSON these values are named sdk_int and base_os, while codeName and release keep the
   * default names Jackson derives from their accessors.
   */
  @com.fasterxml.jackson.annotation.JsonProperty(value = "sdk_int")
  @Override
  public int sdk() {
    return sdk;
  }

  @com.fasterxml.jackson.annotation.JsonProperty(value = "base_os")
  @Override
  public String baseOS() {
    return baseOS;
  }

  @Override
  public String codeName() {
    return codeName;
  }

  @Override
  public String release() {
    return release;
  }

  @Override
  public String toString() {
    return "Version{"
        + "sdk=" + sdk
        + ", baseOS=" + baseOS
        + ", codeName=" + codeName
        + ", release=" + release
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo.Version) {
      DeviceInfo.Version that = (DeviceInfo.Version) o;
      // Only baseOS needs a null-safe comparison, because the other strings are never null.
      return (this.sdk == that.sdk())
           && ((this.baseOS == null) ? (that.baseOS() == null) : this.baseOS.equals(that.baseOS()))
           && (this.codeName.equals(that.codeName()))
           && (this.release.equals(that.release()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int sdk is XORed in as it is, since an int serves as its own hash.
    h ^= this.sdk;
    h *= 1000003;
    h ^= (baseOS == null) ? 0 : this.baseOS.hashCode();
    h *= 1000003;
    h ^= this.codeName.hashCode();
    h *= 1000003;
    h ^= this.release.hashCode();
    return h;
  }

  public static final class Builder extends DeviceInfo.Version.Builder {
    /**
     * sdk is boxed so that null can mark it as unset; a primitive would default to 0 and hide a
     * forgotten call.
     */
    public Integer sdk;
    public String baseOS;
    public String codeName;
    public String release;
    public Builder() {
    }
    @Override
    public DeviceInfo.Version.Builder sdk(int sdk) {
      this.sdk = sdk;
      return this;
    }
    @Override
    public DeviceInfo.Version.Builder baseOS(String baseOS) {
      this.baseOS = baseOS;
      return this;
    }
    @Override
    public DeviceInfo.Version.Builder codeName(String codeName) {
      if (codeName == null) {
        throw new NullPointerException("Null codeName");
      }
      this.codeName = codeName;
      return this;
    }
    @Override
    public DeviceInfo.Version.Builder release(String release) {
      if (release == null) {
        throw new NullPointerException("Null release");
      }
      this.release = release;
      return this;
    }
    @Override
    public DeviceInfo.Version build() {
      String missing = "";
      // A call to sdk(0) counts as set, so only an omitted call fails here. baseOS is not checked
      // and stays null when unset. With nothing set, the message is "Missing required properties:
      // sdk codeName release".
      if (sdk == null) {
        missing += " sdk";
      }
      if (codeName == null) {
        missing += " codeName";
      }
      if (release == null) {
        missing += " release";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeviceInfo_Version(
          this.sdk,
          this.baseOS,
          this.codeName,
          this.release);
    }
  }

}
