/*
 * Holds the concrete, immutable state behind Advertisement: twelve final fields set once in the
 * constructor, accessors that return them, and value-based toString, equals and hashCode. The
 * constructor rejects null for every reference field except scheduledAt, which may be absent. The
 * nested Builder collects values through null-checking setters or by copying an existing
 * Advertisement via toBuilder(). Its build() reports every still-unset required property at once
 * before constructing AutoValue_Advertisement from the collected values.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Declared abstract, so its public constructor runs only as part of creating a subclass instance.
 */
public abstract class $AutoValue_Advertisement extends Advertisement {

  public final String type;
  public final String id;
  public final String rev;
  public final String targetId;
  public final AdAttrs attrs;
  public final Hidden hidden;
  public final Date createdAt;
  public final Entities entities;
  /**
   * The only reference field allowed to be null; Advertisement.getTimeStamp() reads its time when
   * publish is not Publish.now.
   */
  public final ScheduledAt scheduledAt;
  public final Publish publish;
  public final MoveToTop moveTop;
  /**
   * A primitive int, so it can never be null here; Advertisement.jacksonModule() sets -1 as its
   * default.
   */
  public final int targetPlaceholderIcon;

  /**
   * Checks each reference argument in parameter order and assigns it straight after, so the first
   * null one names the exception: with both id and rev null the message is "Null id". scheduledAt
   * and the int targetPlaceholderIcon are stored without a check.
   */
  public $AutoValue_Advertisement(
      String type,
      String id,
      String rev,
      String targetId,
      AdAttrs attrs,
      Hidden hidden,
      Date createdAt,
      Entities entities,
      ScheduledAt scheduledAt,
      Publish publish,
      MoveToTop moveTop,
      int targetPlaceholderIcon) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (entities == null) {
      throw new NullPointerException("Null entities");
    }
    this.entities = entities;
    this.scheduledAt = scheduledAt;
    if (publish == null) {
      throw new NullPointerException("Null publish");
    }
    this.publish = publish;
    if (moveTop == null) {
      throw new NullPointerException("Null moveTop");
    }
    this.moveTop = moveTop;
    this.targetPlaceholderIcon = targetPlaceholderIcon;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  /**
   * Serialized under the JSON key "target" rather than "targetId".
   */
  @Override
  @JsonProperty("target")
  public String targetId() {
    return targetId;
  }

  @Override
  public AdAttrs attrs() {
    return attrs;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Entities entities() {
    return entities;
  }

  @Override
  public ScheduledAt scheduledAt() {
    return scheduledAt;
  }

  @Override
  public Publish publish() {
    return publish;
  }

  @Override
  public MoveToTop moveTop() {
    return moveTop;
  }

  @Override
  public int targetPlaceholderIcon() {
    return targetPlaceholderIcon;
  }

  @Override
  public String toString() {
    // Lists every field by name, printing a null scheduledAt as "null".
    return "Advertisement{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "targetId=" + targetId + ", "
        + "attrs=" + attrs + ", "
        + "hidden=" + hidden + ", "
        + "createdAt=" + createdAt + ", "
        + "entities=" + entities + ", "
        + "scheduledAt=" + scheduledAt + ", "
        + "publish=" + publish + ", "
        + "moveTop=" + moveTop + ", "
        + "targetPlaceholderIcon=" + targetPlaceholderIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement) {
      Advertisement that = (Advertisement) o;
      // Compares against any Advertisement through its accessors; only scheduledAt needs a
      // null-aware comparison, since the constructor guarantees every other reference field is
      // non-null.
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.targetId.equals(that.targetId()))
           && (this.attrs.equals(that.attrs()))
           && (this.hidden.equals(that.hidden()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.entities.equals(that.entities()))
           && ((this.scheduledAt == null) ? (that.scheduledAt() == null) : this.scheduledAt.equals(that.scheduledAt()))
           && (this.publish.equals(that.publish()))
           && (this.moveTop.equals(that.moveTop()))
           && (this.targetPlaceholderIcon == that.targetPlaceholderIcon());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over all twelve fields in equals order, so equal values give equal hashes;
    // a null scheduledAt contributes 0 and targetPlaceholderIcon is XORed in as its raw int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= targetId.hashCode();
    h$ *= 1000003;
    h$ ^= attrs.hashCode();
    h$ *= 1000003;
    h$ ^= hidden.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= entities.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledAt == null) ? 0 : scheduledAt.hashCode();
    h$ *= 1000003;
    h$ ^= publish.hashCode();
    h$ *= 1000003;
    h$ ^= moveTop.hashCode();
    h$ *= 1000003;
    h$ ^= targetPlaceholderIcon;
    return h$;
  }

  @Override
  public Advertisement.Builder toBuilder() {
    // Starts a Builder preloaded with this instance's values, so a copy that differs in a few
    // properties can be built.
    return new Builder(this);
  }

  /**
   * Mutable counterpart whose public fields can also be written directly, without going through
   * the setter null checks; build() still catches any required field left null.
   */
  public static final class Builder extends Advertisement.Builder {
    public String type;
    public String id;
    public String rev;
    public String targetId;
    public AdAttrs attrs;
    public Hidden hidden;
    public Date createdAt;
    public Entities entities;
    public ScheduledAt scheduledAt;
    public Publish publish;
    public MoveToTop moveTop;
    /**
     * Boxed so that null can mean never set; build() then lists it as missing even though the
     * built value is a plain int.
     */
    public Integer targetPlaceholderIcon;
    public Builder() {
    }
    /**
     * Copies all twelve values from source, including a null scheduledAt, so build() without
     * further changes yields an equal Advertisement whenever source's required values are
     * non-null.
     */
    public Builder(Advertisement source) {
      this.type = source.type();
      this.id = source.id();
      this.rev = source.rev();
      this.targetId = source.targetId();
      this.attrs = source.attrs();
      this.hidden = source.hidden();
      this.createdAt = source.createdAt();
      this.entities = source.entities();
      this.scheduledAt = source.scheduledAt();
      this.publish = source.publish();
      this.moveTop = source.moveTop();
      this.targetPlaceholderIcon = source.targetPlaceholderIcon();
    }
    @Override
    public Advertisement.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Advertisement.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Advertisement.Builder rev(String rev) {
      if (rev == null) {
        throw new NullPointerException("Null rev");
      }
      this.rev = rev;
      return this;
    }
    @Override
    public Advertisement.Builder targetId(String targetId) {
      if (targetId == null) {
        throw new NullPointerException("Null targetId");
      }
      this.targetId = targetId;
      return this;
    }
    @Override
    public Advertisement.Builder attrs(AdAttrs attrs) {
      if (attrs == null) {
        throw new NullPointerException("Null attrs");
      }
      this.attrs = attrs;
      return this;
    }
    @Override
    public Advertisement.Builder hidden(Hidden hidden) {
      if (hidden == null) {
        throw new NullPointerException("Null hidden");
      }
      this.hidden = hidden;
      return this;
    }
    @Override
    public Advertisement.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Advertisement.Builder entities(Entities entities) {
      if (entities == null) {
        throw new NullPointerException("Null entities");
      }
      this.entities = entities;
      return this;
    }
    /**
     * Unlike the other setters this accepts null, matching the constructor, which lets scheduledAt
     * stay absent.
     */
    @Override
    public Advertisement.Builder scheduledAt(ScheduledAt scheduledAt) {
      this.scheduledAt = scheduledAt;
      return this;
    }
    @Override
    public Advertisement.Builder publish(Publish publish) {
      if (publish == null) {
        throw new NullPointerException("Null publish");
      }
      this.publish = publish;
      return this;
    }
    @Override
    public Advertisement.Builder moveTop(MoveToTop moveTop) {
      if (moveTop == null) {
        throw new NullPointerException("Null moveTop");
      }
      this.moveTop = moveTop;
      return this;
    }
    @Override
    public Advertisement.Builder targetPlaceholderIcon(int targetPlaceholderIcon) {
      this.targetPlaceholderIcon = targetPlaceholderIcon;
      return this;
    }
    @Override
    public Advertisement build() {
      // Collects every unset required property before failing, checking eleven of the twelve
      // because scheduledAt is skipped. With everything set except rev and moveTop the message is
      // "Missing required properties: rev moveTop".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.rev == null) {
        missing += " rev";
      }
      if (this.targetId == null) {
        missing += " targetId";
      }
      if (this.attrs == null) {
        missing += " attrs";
      }
      if (this.hidden == null) {
        missing += " hidden";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.entities == null) {
        missing += " entities";
      }
      if (this.publish == null) {
        missing += " publish";
      }
      if (this.moveTop == null) {
        missing += " moveTop";
      }
      if (this.targetPlaceholderIcon == null) {
        missing += " targetPlaceholderIcon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // targetPlaceholderIcon is unboxed to int here; the check above has already ruled out null.
      return new AutoValue_Advertisement(
          this.type,
          this.id,
          this.rev,
          this.targetId,
          this.attrs,
          this.hidden,
          this.createdAt,
          this.entities,
          this.scheduledAt,
          this.publish,
          this.moveTop,
          this.targetPlaceholderIcon);
    }
  }

}
