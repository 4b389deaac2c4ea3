/*
 * Immutable holder of a list of ignored profile strings, created directly through its constructor
 * because it has no builder.
 */
package com.brivivel.android.app.data.reductor.meta;

import java.util.List;

public final class AutoValue_ChatBlocks_ConversationBlocksInfo extends ChatBlocks.ConversationBlocksInfo {

  public final List<String> ignoredProfiles;

  public AutoValue_ChatBlocks_ConversationBlocksInfo(
      List<String> ignoredProfiles) {
    // Rejecting null here lets equals, hashCode and toString use the list without checks.
    if (ignoredProfiles == null) {
      throw new NullPointerException("Null ignoredProfiles");
    }
    this.ignoredProfiles = ignoredProfiles;
  }

  @Override
  public List<String> ignoredProfiles() {
    return ignoredProfiles;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ConversationBlocksInfo and compares the lists through List.equals, which
    // compares elements in order, so the same profiles in a different order are not equal.
    if (o instanceof ChatBlocks.ConversationBlocksInfo) {
      ChatBlocks.ConversationBlocksInfo that = (ChatBlocks.ConversationBlocksInfo) o;
      return (this.ignoredProfiles.equals(that.ignoredProfiles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ignoredProfiles.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ConversationBlocksInfo{"
        + "ignoredProfiles=" + ignoredProfiles
        + "}";
  }

}
