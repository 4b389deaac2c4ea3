/*
 * Immutable state mapping each String key to a set of strings, stored in a dexx collection Map,
 * with a builder for creating and copying it. The value has no setters, so callers change it by
 * calling toBuilder(), setting a new map and building; build() refuses an unset map.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.github.andrewoma.dexx.collection.Map;

import java.util.Set;

public final class AutoValue_ChatPermissions_State extends ChatPermissions.State {

  @Override
  public Map<String, Set<String>> permissionsByEvent() {
    return permissionsByEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality depends on the map and on the equals of each Set value, so two states with the same
    // keys but different set contents differ.
    if (o instanceof ChatPermissions.State) {
      ChatPermissions.State that = (ChatPermissions.State) o;
      return
          this.permissionsByEvent.equals(that.permissionsByEvent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single property the hash is 1000003 XOR the map's hash.
    h ^= this.permissionsByEvent.hashCode();
    return h;
  }

  @Override
  public ChatPermissions.State.Builder toBuilder() {
    return new AutoValue_ChatPermissions_State.Builder(this);
  }

  @Override
  public String toString() {
    return "State{"
        + "permissionsByEvent=" + permissionsByEvent
        + "}";
  }

  /**
   * Assigns without a null check; the builder setter and build() are what keep the map non-null.
   */
  private AutoValue_ChatPermissions_State(
      Map<String, Set<String>> permissionsByEvent) {
    this.permissionsByEvent = permissionsByEvent;
  }

  public final Map<String, Set<String>> permissionsByEvent;

  public static final class Builder extends ChatPermissions.State.Builder {
    public Map<String, Set<String>> permissionsByEvent;
    public Builder() {
    }
    /**
     * Shares the source's map reference, so the old and new states hold the same map object until
     * a different map is set.
     */
    private Builder(ChatPermissions.State source) {
      this.permissionsByEvent = source.permissionsByEvent();
    }
    @Override
    public ChatPermissions.State.Builder permissionsByEvent(Map<String, Set<String>> permissionsByEvent) {
      if (permissionsByEvent == null) {
        throw new NullPointerException("Null permissionsByEvent");
      }
      this.permissionsByEvent = permissionsByEvent;
      return this;
    }
    @Override
    public ChatPermissions.State build() {
      String missing = "";
      // An unset map makes build() throw "Missing required properties: permissionsByEvent".
      if (this.permissionsByEvent == null) {
        missing += " permissionsByEvent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatPermissions_State(
          this.permissionsByEvent);
    }
  }

}
