/*
 * Wraps one required Conversation as an unchangeable value whose equality, hash and text form come
 * from that Conversation.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.Conversation;

public abstract class $AutoValue_ConversationParams extends ConversationParams {

  public final Conversation conversationInfo;

  public $AutoValue_ConversationParams(
      Conversation conversationInfo) {
    // Refusing null here lets equals and hashCode call conversationInfo methods directly.
    if (conversationInfo == null) {
      throw new NullPointerException("Null conversationInfo");
    }
    this.conversationInfo = conversationInfo;
  }

  @Override
  public Conversation conversationInfo() {
    return conversationInfo;
  }

  @Override
  public String toString() {
    // The Conversation's own toString supplies the detail shown here.
    return "ConversationParams{"
        + "conversationInfo=" + conversationInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationParams) {
      ConversationParams that = (ConversationParams) o;
      return (this.conversationInfo.equals(that.conversationInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= conversationInfo.hashCode();
    return h$;
  }

}
