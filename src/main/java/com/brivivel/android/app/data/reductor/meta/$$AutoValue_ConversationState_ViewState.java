/*
 * Immutable seven-field state for one conversation's view: two ids, an unread count and four
 * flags. The constructor stores the values as given, without null checks, and the accessors return
 * them unchanged. equals and hashCode cover all seven fields, so two states built from equal
 * values compare and hash alike. toBuilder copies every field into a Builder whose boxed fields
 * mark which properties were set, and build() refuses to finish until the five primitive ones have
 * values.
 */
package com.brivivel.android.app.data.reductor.meta;

/**
 * Value part of ConversationState.ViewState: fields, accessors, equality and the Builder. Jackson
 * support is added by $AutoValue_ConversationState_ViewState and withActive by the final class.
 * lastReadId and newMessagesAfterId may be null (ViewState.empty() sets neither).
 */
abstract class $$AutoValue_ConversationState_ViewState extends ConversationState.ViewState {

  private final String lastReadId;
  private final String newMessagesAfterId;
  private final int unreadCount;
  private final boolean reloading;
  private final boolean loadingNew;
  private final boolean loadingOld;
  private final boolean active;

  $$AutoValue_ConversationState_ViewState(
      String lastReadId,
      String newMessagesAfterId,
      int unreadCount,
      boolean reloading,
      boolean loadingNew,
      boolean loadingOld,
      boolean active) {
    this.lastReadId = lastReadId;
    this.newMessagesAfterId = newMessagesAfterId;
    this.unreadCount = unreadCount;
    this.reloading = reloading;
    this.loadingNew = loadingNew;
    this.loadingOld = loadingOld;
    this.active = active;
  }

  @Override
  public String lastReadId() {
    return lastReadId;
  }

  @Override
  public String newMessagesAfterId() {
    return newMessagesAfterId;
  }

  @Override
  public int unreadCount() {
    return unreadCount;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public boolean loadingNew() {
    return loadingNew;
  }

  @Override
  public boolean loadingOld() {
    return loadingOld;
  }

  @Override
  public boolean active() {
    return active;
  }

  @Override
  public String toString() {
    return "ViewState{"
        + "lastReadId=" + lastReadId + ", "
        + "newMessagesAfterId=" + newMessagesAfterId + ", "
        + "unreadCount=" + unreadCount + ", "
        + "reloading=" + reloading + ", "
        + "loadingNew=" + loadingNew + ", "
        + "loadingOld=" + loadingOld + ", "
        + "active=" + active
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the ViewState type, not this class, and reads the other side only
    // through its accessors, so any ViewState with equal field values counts as equal.
    if (o instanceof ConversationState.ViewState) {
      ConversationState.ViewState that = (ConversationState.ViewState) o;
      // A null id matches only a null id, and a non-null id compares with String.equals, so two
      // separately built copies of the same id are equal.
      return ((this.lastReadId == null) ? (that.lastReadId() == null) : this.lastReadId.equals(that.lastReadId()))
          && ((this.newMessagesAfterId == null) ? (that.newMessagesAfterId() == null) : this.newMessagesAfterId.equals(that.newMessagesAfterId()))
          && (this.unreadCount == that.unreadCount())
          && (this.reloading == that.reloading())
          && (this.loadingNew == that.loadingNew())
          && (this.loadingOld == that.loadingOld())
          && (this.active == that.active());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XORing; a null string adds 0, and
    // a boolean adds 1231 for true or 1237 for false. For example, with lastReadId null, h is
    // 1000003 after the first fold.
    int h = 1;
    h *= 1000003;
    h ^= (lastReadId == null) ? 0 : lastReadId.hashCode();
    h *= 1000003;
    h ^= (newMessagesAfterId == null) ? 0 : newMessagesAfterId.hashCode();
    h *= 1000003;
    // unreadCount is XORed in as a raw int, so any value, including a negative one, feeds the hash
    // directly.
    h ^= unreadCount;
    h *= 1000003;
    h ^= reloading ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingNew ? 1231 : 1237;
    h *= 1000003;
    h ^= loadingOld ? 1231 : 1237;
    h *= 1000003;
    h ^= active ? 1231 : 1237;
    return h;
  }

  @Override
  public ConversationState.ViewState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Builder fields are boxed so that null can mean not set yet. The two ids are also nullable but
   * are never reported as missing.
   */
  static final class Builder extends ConversationState.ViewState.Builder {
    private String lastReadId;
    private String newMessagesAfterId;
    private Integer unreadCount;
    private Boolean reloading;
    private Boolean loadingNew;
    private Boolean loadingOld;
    private Boolean active;

    Builder() {
    }

    /**
     * Copy constructor used by toBuilder. It fills every field, so a builder made from an existing
     * state can build() at once, and only the changed properties need setting.
     */
    private Builder(ConversationState.ViewState source) {
      this.lastReadId = source.lastReadId();
      this.newMessagesAfterId = source.newMessagesAfterId();
      this.unreadCount = source.unreadCount();
      this.reloading = source.reloading();
      this.loadingNew = source.loadingNew();
      this.loadingOld = source.loadingOld();
      this.active = source.active();
    }

    @Override
    public ConversationState.ViewState.Builder lastReadId(String lastReadId) {
      this.lastReadId = lastReadId;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder newMessagesAfterId(String newMessagesAfterId) {
      this.newMessagesAfterId = newMessagesAfterId;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder unreadCount(int unreadCount) {
      this.unreadCount = unreadCount;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder loadingNew(boolean loadingNew) {
      this.loadingNew = loadingNew;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder loadingOld(boolean loadingOld) {
      this.loadingOld = loadingOld;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }

    @Override
    public ConversationState.ViewState.Builder active(boolean active) {
      this.active = active;
      return this;
    }

    @Override
    public ConversationState.ViewState build() {
      // Collects the name of every unset required property so that one exception lists them all.
      // For example, a fresh Builder given only active(true) throws "Missing required properties:
      // unreadCount reloading loadingNew loadingOld".
      String missing = "";
      if (this.unreadCount == null) {
        missing += " unreadCount";
      }
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (this.loadingNew == null) {
        missing += " loadingNew";
      }
      if (this.loadingOld == null) {
        missing += " loadingOld";
      }
      if (this.active == null) {
        missing += " active";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox into primitive constructor parameters here; the checks above ensure
      // none of them is null at this point.
      return new AutoValue_ConversationState_ViewState(
          this.lastReadId,
          this.newMessagesAfterId,
          this.unreadCount,
          this.reloading,
          this.loadingNew,
          this.loadingOld,
          this.active);
    }
  }
}
