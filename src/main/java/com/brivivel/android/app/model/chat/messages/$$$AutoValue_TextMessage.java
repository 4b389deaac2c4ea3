/*
 * An immutable text-message value with twelve properties, plus a Builder for assembling or copying
 * one. The constructor and the Builder setters reject null for type, ownerId, conversationId,
 * createdAt, status and content, while id, rev, updatedAt and tag may be null. equals and hashCode
 * cover all twelve properties in the same order, so two messages with equal values are
 * interchangeable in sets and maps. toBuilder copies an existing message into a Builder, and
 * Builder.build checks the required values and then creates an AutoValue_TextMessage.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $$$AutoValue_TextMessage extends TextMessage {
  public final String type;
  public final String ownerId;
  public final String conversationId;
  public final Date createdAt;
  public final boolean seen;
  public final Status status;
  public final String id;
  public final String rev;
  public final Date updatedAt;
  public final MessageContent content;
  public final boolean deleted;
  public final String tag;

  public $$$AutoValue_TextMessage(
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Status status,
      String id,
      String rev,
      Date updatedAt,
      MessageContent content,
      boolean deleted,
      String tag) {
    // Each required argument is checked just before it is stored, and the exception message names
    // the property, for example "Null status".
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
    this.seen = seen;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    // id, rev, updatedAt and tag are stored without a check, so these accessors may return null.
    this.id = id;
    this.rev = rev;
    this.updatedAt = updatedAt;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.deleted = deleted;
    this.tag = tag;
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
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public MessageContent content() {
    return content;
  }

  @Override
  public boolean deleted() {
    return deleted;
  }

  @Override
  public String tag() {
    return tag;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through the TextMessage accessors rather than its fields, so any
    // TextMessage implementation holding the same values counts as equal. The nullable properties
    // are compared null-safely: two nulls match, but null and a value do not.
    if (o instanceof TextMessage) {
      TextMessage that = (TextMessage) o;
      return (this.type.equals(that.type()))
           && (this.ownerId.equals(that.ownerId()))
           && (this.conversationId.equals(that.conversationId()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.seen == that.seen())
           && (this.status.equals(that.status()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.rev == null) ? (that.rev() == null) : this.rev.equals(that.rev()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && (this.content.equals(that.content()))
           && (this.deleted == that.deleted())
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each property in turn it is multiplied by 1000003 and then XORed
    // with that property's hash, with int overflow simply wrapping. After the first step h is
    // 1000003 ^ type.hashCode(). Null properties contribute 0, and the booleans contribute 1231 or
    // 1237, the same values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= ownerId.hashCode();
    h *= 1000003;
    h ^= conversationId.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= seen ? 1231 : 1237;
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (rev == null) ? 0 : rev.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    h *= 1000003;
    h ^= deleted ? 1231 : 1237;
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    return h;
  }

  @Override
  public TextMessage.Builder toBuilder() {
    // Returns a fresh Builder preloaded with this message's values, so a changed copy can be built
    // while this instance stays as it is.
    return new Builder(this);
  }

  public static final class Builder extends TextMessage.Builder {
    public String type;
    public String ownerId;
    public String conversationId;
    public Date createdAt;
    /**
     * seen and deleted are boxed so that build can tell "never set" (null) apart from false. The
     * no-arg constructor leaves every field null.
     */
    public Boolean seen;
    public Status status;
    public String id;
    public String rev;
    public Date updatedAt;
    public MessageContent content;
    public Boolean deleted;
    public String tag;
    public Builder() {
    }
    /**
     * Copies through the source's accessors without re-running the null checks. A source built
     * through the constructor already satisfies them.
     */
    public Builder(TextMessage source) {
      this.type = source.type();
      this.ownerId = source.ownerId();
      this.conversationId = source.conversationId();
      this.createdAt = source.createdAt();
      this.seen = source.seen();
      this.status = source.status();
      this.id = source.id();
      this.rev = source.rev();
      this.updatedAt = source.updatedAt();
      this.content = source.content();
      this.deleted = source.deleted();
      this.tag = source.tag();
    }
    @Override
    public TextMessage.Builder type(String type) {
      // Setters for required properties fail at the call site on null, so a null is reported where
      // it was passed rather than later in build.
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public TextMessage.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public TextMessage.Builder conversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public TextMessage.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public TextMessage.Builder seen(boolean seen) {
      this.seen = seen;
      return this;
    }
    @Override
    public TextMessage.Builder status(Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public TextMessage.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public TextMessage.Builder rev(String rev) {
      this.rev = rev;
      return this;
    }
    @Override
    public TextMessage.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public TextMessage.Builder content(MessageContent content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public TextMessage.Builder deleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }
    @Override
    public TextMessage.Builder tag(String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public TextMessage build() {
      // Collects the name of every unset required property, each with a leading space. For
      // example, if ownerId and seen are unset, the message is "Missing required properties:
      // ownerId seen". id, rev, updatedAt and tag are optional and are not checked.
      String missing = "";
      if (type == null) {
        missing += " type";
      }
      if (ownerId == null) {
        missing += " ownerId";
      }
      if (conversationId == null) {
        missing += " conversationId";
      }
      if (createdAt == null) {
        missing += " createdAt";
      }
      if (seen == null) {
        missing += " seen";
      }
      if (status == null) {
        missing += " status";
      }
      if (content == null) {
        missing += " content";
      }
      if (deleted == null) {
        missing += " deleted";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // seen and deleted are unboxed here. The checks above guarantee they are non-null, so the
      // unboxing cannot throw.
      return new AutoValue_TextMessage(
          this.type,
          this.ownerId,
          this.conversationId,
          this.createdAt,
          this.seen,
          this.status,
          this.id,
          this.rev,
          this.updatedAt,
          this.content,
          this.deleted,
          this.tag);
    }
  }

}
