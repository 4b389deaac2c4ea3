/*
 * Immutable value of three required strings, id, name and icon, with field-based equality and a
 * builder. The constructor and every builder setter reject null, so once constructed an instance
 * never holds a null field. build gathers every unset field into one error before it constructs an
 * AutoValue_ConversationEvent. toBuilder turns an instance back into a builder so edited copies
 * can be made.
 */
package com.brivivel.android.app.model.chat;

public abstract class $AutoValue_ConversationEvent extends ConversationEvent {

  public final String id;

  public final String name;

  public final String icon;

  public $AutoValue_ConversationEvent(
      String id,
      String name,
      String icon) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConversationEvent through its accessors, so an instance of another
    // subclass with equal values counts as equal.
    if (o instanceof ConversationEvent) {
      ConversationEvent that = (ConversationEvent) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in turn by multiplying by 1000003 and XOR-ing, so the same strings in
    // different fields give different hashes; it stays consistent with equals because both use all
    // three fields.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.icon.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConversationEvent{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public ConversationEvent.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends ConversationEvent.Builder {
    public String id;
    public String name;
    public String icon;
    public Builder() {
    }
    /**
     * Starts from the source's values, so calling build without changes yields a value equal to
     * the source.
     */
    public Builder(ConversationEvent source) {
      this.id = source.id();
      this.name = source.name();
      this.icon = source.icon();
    }
    @Override
    public ConversationEvent.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ConversationEvent.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ConversationEvent.Builder icon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }
    @Override
    public ConversationEvent build() {
      // Names every missing field at once, e.g. with only id set the message is "Missing required
      // properties: name icon".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationEvent(
          this.id,
          this.name,
          this.icon);
    }
  }
}
