/*
 * Holds a join message's eight properties in public final fields and gives it value equality, a
 * hash and a text form built from them. The constructor enforces the required properties, the
 * nested Builder gathers them through chained setters, and build() constructs
 * AutoValue_JoinMessage once all required ones are present. toBuilder() starts a Builder from an
 * existing message so an altered copy can be made. Unlike EditMessage there is no content field.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

/**
 * Value fields of JoinMessage. id, rev may be null.
 */
public abstract class $$$AutoValue_JoinMessage extends JoinMessage {

  public final String id;
  public final String rev;
  public final String type;
  public final String ownerId;
  public final String conversationId;
  public final Date createdAt;
  public final boolean seen;
  public final Status status;

  public $$$AutoValue_JoinMessage(
      String id,
      String rev,
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Status status) {
    this.id = id;
    this.rev = rev;
    // Required properties are checked in declaration order, and the first null one throws a
    // NullPointerException such as "Null ownerId"; id and rev skip the check.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (ownerId == null) {
      throw new NullPointerException("Null ownerId");
    }
    this.ownerId = ownerId;
    if (conversationId == null) {
      throw new NullPointerException("Null conversationId");
    }
    this.conversationId = conversationId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    // A primitive boolean, so no null check; whether seen was supplied is tracked by the Builder's
    // boxed field.
    this.seen = seen;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String ownerId() {
    return ownerId;
  }

  @Override
  public String conversationId() {
    return conversationId;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public boolean seen() {
    return seen;
  }

  @Override
  public Status status() {
    return status;
  }

  @Override
  public String toString() {
    return "JoinMessage{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "type=" + type + ", "
        + "ownerId=" + ownerId + ", "
        + "conversationId=" + conversationId + ", "
        + "createdAt=" + createdAt + ", "
        + "seen=" + seen + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality covers any JoinMessage with matching values, not just this class; only id and rev
    // need null-safe comparison because the other fields were checked non-null at construction.
    if (o instanceof JoinMessage) {
      JoinMessage that = (JoinMessage) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.rev == null) ? (that.rev() == null) : this.rev.equals(that.rev()))
          && (this.type.equals(that.type()))
          && (this.ownerId.equals(that.ownerId()))
          && (this.conversationId.equals(that.conversationId()))
          && (this.createdAt.equals(that.createdAt()))
          && (this.seen == that.seen())
          && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR in the next field, following the same field order as equals,
    // with 0 standing for a null id or rev; e.g. both null give 1000003 after id and -721379959
    // after rev, the square having wrapped past the int range.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (rev == null) ? 0 : this.rev.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.ownerId.hashCode();
    h *= 1000003;
    h ^= this.conversationId.hashCode();
    h *= 1000003;
    h ^= this.createdAt.hashCode();
    h *= 1000003;
    // Same constants Boolean.hashCode uses for true and false.
    h ^= this.seen ? 1231 : 1237;
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

  @Override
  public JoinMessage.Builder toBuilder() {
    // The builder copies this message's references, so the createdAt Date is shared; changes made
    // through the builder never reach this instance.
    return new Builder(this);
  }

  public static final class Builder extends JoinMessage.Builder {
    public String id;
    public String rev;
    public String type;
    public String ownerId;
    public String conversationId;
    public Date createdAt;
    /**
     * Boxed so that null means never set; build() reports that as missing rather than treating it
     * as false.
     */
    public Boolean seen;
    public Status status;

    public Builder() {
    }

    public Builder(JoinMessage source) {
      this.id = source.id();
      this.rev = source.rev();
      this.type = source.type();
      this.ownerId = source.ownerId();
      this.conversationId = source.conversationId();
      this.createdAt = source.createdAt();
      this.seen = source.seen();
      this.status = source.status();
    }

    @Override
    public JoinMessage.Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public JoinMessage.Builder rev(String rev) {
      this.rev = rev;
      return this;
    }

    @Override
    public JoinMessage.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public JoinMessage.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }

    @Override
    public JoinMessage.Builder conversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public JoinMessage.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }

    @Override
    public JoinMessage.Builder seen(boolean seen) {
      this.seen = seen;
      return this;
    }

    @Override
    public JoinMessage.Builder status(Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }

    @Override
    public JoinMessage build() {
      // Every missing required property is appended before one exception is thrown; e.g. a builder
      // with only type and ownerId set fails with "Missing required properties: conversationId
      // createdAt seen status".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.ownerId == null) {
        missing += " ownerId";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.seen == null) {
        missing += " seen";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.seen is unboxed into the constructor's boolean, which the checks above guarantee is
      // non-null.
      return new AutoValue_JoinMessage(
          this.id,
          this.rev,
          this.type,
          this.ownerId,
          this.conversationId,
          this.createdAt,
          this.seen,
          this.status);
    }
  }
}
