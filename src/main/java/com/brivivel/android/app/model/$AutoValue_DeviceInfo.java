/*
 * Holds an immutable description of a device as twelve required values: eleven strings and a
 * nested Version. The constructor and every Builder setter reject null, so once built no field is
 * ever null, which lets equals and hashCode call methods on the fields without guards. Builder
 * collects values one at a time. build then reports every unset property together in a single
 * IllegalStateException before it constructs the concrete AutoValue_DeviceInfo.
 */
package com.brivivel.android.app.model;

public abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  /**
   * All twelve fields are public and final, and the constructor guarantees that none is null.
   */
  public final String brand;
  public final String device;
  public final String display;
  public final String hardware;
  public final String host;
  public final String id;
  public final String manufacturer;
  public final String model;
  public final String product;
  public final String serial;
  /**
   * version is the only property that is not a String; its own class governs how it compares and
   * hashes.
   */
  public final Version version;
  public final String timezone;

  public $AutoValue_DeviceInfo(
      String brand,
      String device,
      String display,
      String hardware,
      String host,
      String id,
      String manufacturer,
      String model,
      String product,
      String serial,
      Version version,
      String timezone) {
    // Each argument is checked in declaration order and the first null throws a
    // NullPointerException naming it. For example, a null brand gives "Null brand" even if device
    // is also null.
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (display == null) {
      throw new NullPointerException("Null display");
    }
    this.display = display;
    if (hardware == null) {
      throw new NullPointerException("Null hardware");
    }
    this.hardware = hardware;
    if (host == null) {
      throw new NullPointerException("Null host");
    }
    this.host = host;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (manufacturer == null) {
      throw new NullPointerException("Null manufacturer");
    }
    this.manufacturer = manufacturer;
    if (model == null) {
      throw new NullPointerException("Null model");
    }
    this.model = model;
    if (product == null) {
      throw new NullPointerException("Null product");
    }
    this.product = product;
    if (serial == null) {
      throw new NullPointerException("Null serial");
    }
    this.serial = serial;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (timezone == null) {
      throw new NullPointerException("Null timezone");
    }
    this.timezone = timezone;
  }

  /**
   * The accessors return the stored references directly and need no null handling, since the
   * constructor rejected nulls.
   */
  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String display() {
    return display;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String host() {
    return host;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public String serial() {
    return serial;
  }

  @Override
  public Version version() {
    return version;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @Override
  public String toString() {
    // version appears as whatever its own toString returns.
    return "DeviceInfo{"
        + "brand=" + brand
        + ", device=" + device
        + ", display=" + display
        + ", hardware=" + hardware
        + ", host=" + host
        + ", id=" + id
        + ", manufacturer=" + manufacturer
        + ", model=" + model
        + ", product=" + product
        + ", serial=" + serial
        + ", version=" + version
        + ", timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value against any DeviceInfo, read through the other object's accessors, and
    // all twelve properties must match, with version compared through its equals. hashCode below
    // uses the same twelve properties, which keeps the hashes of equal objects equal.
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      return (this.brand.equals(that.brand()))
           && (this.device.equals(that.device()))
           && (this.display.equals(that.display()))
           && (this.hardware.equals(that.hardware()))
           && (this.host.equals(that.host()))
           && (this.id.equals(that.id()))
           && (this.manufacturer.equals(that.manufacturer()))
           && (this.model.equals(that.model()))
           && (this.product.equals(that.product()))
           && (this.serial.equals(that.serial()))
           && (this.version.equals(that.version()))
           && (this.timezone.equals(that.timezone()));
    }
    // Anything that is not a DeviceInfo, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each property's hash in declaration order: multiply the running value by 1000003, then
    // XOR in the next hash, so the same strings placed in different fields give different results.
    // Starting from 1, the value after brand is 1000003 ^ brand.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.brand.hashCode();
    h *= 1000003;
    h ^= this.device.hashCode();
    h *= 1000003;
    h ^= this.display.hashCode();
    h *= 1000003;
    h ^= this.hardware.hashCode();
    h *= 1000003;
    h ^= this.host.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.manufacturer.hashCode();
    h *= 1000003;
    h ^= this.model.hashCode();
    h *= 1000003;
    h ^= this.product.hashCode();
    h *= 1000003;
    h ^= this.serial.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= this.timezone.hashCode();
    return h;
  }

  /**
   * Mutable collector for the twelve properties. Each field stays null until its setter runs, and
   * null is how build tells that a property was never set.
   */
  public static final class Builder extends DeviceInfo.Builder {
    public String brand;
    public String device;
    public String display;
    public String hardware;
    public String host;
    public String id;
    public String manufacturer;
    public String model;
    public String product;
    public String serial;
    public Version version;
    public String timezone;
    /**
     * Starts with every property unset; there is no default for any of them.
     */
    public Builder() {
    }
    @Override
    public DeviceInfo.Builder brand(String brand) {
      // A null is rejected at once rather than at build time, so a null here can never be mistaken
      // for an unset property.
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    @Override
    public DeviceInfo.Builder device(String device) {
      if (device == null) {
        throw new NullPointerException("Null device");
      }
      this.device = device;
      return this;
    }
    @Override
    public DeviceInfo.Builder display(String display) {
      if (display == null) {
        throw new NullPointerException("Null display");
      }
      this.display = display;
      return this;
    }
    @Override
    public DeviceInfo.Builder hardware(String hardware) {
      if (hardware == null) {
        throw new NullPointerException("Null hardware");
      }
      this.hardware = hardware;
      return this;
    }
    @Override
    public DeviceInfo.Builder host(String host) {
      if (host == null) {
        throw new NullPointerException("Null host");
      }
      this.host = host;
      return this;
    }
    @Override
    public DeviceInfo.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public DeviceInfo.Builder manufacturer(String manufacturer) {
      if (manufacturer == null) {
        throw new NullPointerException("Null manufacturer");
      }
      this.manufacturer = manufacturer;
      return this;
    }
    @Override
    public DeviceInfo.Builder model(String model) {
      if (model == null) {
        throw new NullPointerException("Null model");
      }
      this.model = model;
      return this;
    }
    @Override
    public DeviceInfo.Builder product(String product) {
      if (product == null) {
        throw new NullPointerException("Null product");
      }
      this.product = product;
      return this;
    }
    @Override
    public DeviceInfo.Builder serial(String serial) {
      if (serial == null) {
        throw new NullPointerException("Null serial");
      }
      this.serial = serial;
      return this;
    }
    @Override
    public DeviceInfo.Builder version(Version version) {
      if (version == null) {
        throw new NullPointerException("Null version");
      }
      this.version = version;
      return this;
    }
    @Override
    public DeviceInfo.Builder timezone(String timezone) {
      if (timezone == null) {
        throw new NullPointerException("Null timezone");
      }
      this.timezone = timezone;
      return this;
    }
    @Override
    public DeviceInfo build() {
      // Every unset property is appended with a leading space, so the message lists all gaps at
      // once. For example, with only serial and timezone unset, it reads "Missing required
      // properties: serial timezone".
      String missing = "";
      if (brand == null) {
        missing += " brand";
      }
      if (device == null) {
        missing += " device";
      }
      if (display == null) {
        missing += " display";
      }
      if (hardware == null) {
        missing += " hardware";
      }
      if (host == null) {
        missing += " host";
      }
      if (id == null) {
        missing += " id";
      }
      if (manufacturer == null) {
        missing += " manufacturer";
      }
      if (model == null) {
        missing += " model";
      }
      if (product == null) {
        missing += " product";
      }
      if (serial == null) {
        missing += " serial";
      }
      if (version == null) {
        missing += " version";
      }
      if (timezone == null) {
        missing += " timezone";
      }
      // An empty string means every property was set.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The values are passed on as held. The builder keeps its fields, so it can be changed and
      // built again.
      return new AutoValue_DeviceInfo(
          this.brand,
          this.device,
          this.display,
          this.hardware,
          this.host,
          this.id,
          this.manufacturer,
          this.model,
          this.product,
          this.serial,
          this.version,
          this.timezone);
    }
  }

}
