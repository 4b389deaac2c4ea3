/*
 * Immutable value holding three string lists, groups, include and exclude, with list-based
 * equality and a builder. The constructor and every builder setter reject null lists, but an empty
 * list is accepted. Lists are stored as passed, without copying. A later change to a caller's list
 * therefore shows through this value, its equals and its hashCode.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

public abstract class $AutoValue_ConversationParty extends ConversationParty {

  /**
   * Held by reference; order and duplicates matter, since List.equals compares element by element
   * in order.
   */
  public final List<String> groups;

  public final List<String> include;

  public final List<String> exclude;

  public $AutoValue_ConversationParty(
      List<String> groups,
      List<String> include,
      List<String> exclude) {
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
    if (include == null) {
      throw new NullPointerException("Null include");
    }
    this.include = include;
    if (exclude == null) {
      throw new NullPointerException("Null exclude");
    }
    this.exclude = exclude;
  }

  @Override
  public List<String> groups() {
    return groups;
  }

  @Override
  public List<String> include() {
    return include;
  }

  @Override
  public List<String> exclude() {
    return exclude;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List.equals compares contents, so parties whose lists have equal elements are equal even if
    // the List implementations differ.
    if (o instanceof ConversationParty) {
      ConversationParty that = (ConversationParty) o;
      return (this.groups.equals(that.groups()))
           && (this.include.equals(that.include()))
           && (this.exclude.equals(that.exclude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same 1000003 multiply-and-XOR mix over the lists' current hashes, so a list must
    // not change while the value serves as a hash key.
    int h = 1;
    h *= 1000003;
    h ^= this.groups.hashCode();
    h *= 1000003;
    h ^= this.include.hashCode();
    h *= 1000003;
    h ^= this.exclude.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConversationParty{"
        + "groups=" + groups + ", "
        + "include=" + include + ", "
        + "exclude=" + exclude
        + "}";
  }

  @Override
  public ConversationParty.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends ConversationParty.Builder {
    public List<String> groups;
    public List<String> include;
    public List<String> exclude;
    public Builder() {
    }
    /**
     * Shares the source's list objects rather than copying them.
     */
    public Builder(ConversationParty source) {
      this.groups = source.groups();
      this.include = source.include();
      this.exclude = source.exclude();
    }
    @Override
    public ConversationParty.Builder groups(List<String> groups) {
      if (groups == null) {
        throw new NullPointerException("Null groups");
      }
      this.groups = groups;
      return this;
    }
    @Override
    public ConversationParty.Builder include(List<String> include) {
      if (include == null) {
        throw new NullPointerException("Null include");
      }
      this.include = include;
      return this;
    }
    @Override
    public ConversationParty.Builder exclude(List<String> exclude) {
      if (exclude == null) {
        throw new NullPointerException("Null exclude");
      }
      this.exclude = exclude;
      return this;
    }
    @Override
    public ConversationParty build() {
      // Reports every unset list together, e.g. " include exclude" when only groups was given; an
      // empty list counts as set.
      String missing = "";
      if (this.groups == null) {
        missing += " groups";
      }
      if (this.include == null) {
        missing += " include";
      }
      if (this.exclude == null) {
        missing += " exclude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationParty(
          this.groups,
          this.include,
          this.exclude);
    }
  }
}
