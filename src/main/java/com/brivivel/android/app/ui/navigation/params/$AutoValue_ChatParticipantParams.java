/*
 * Pairs a required chat participant with the ableToChat flag as one unchangeable value, with
 * equality over both parts.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

public abstract class $AutoValue_ChatParticipantParams extends ChatParticipantParams {

  public final ChatParticipant chatParticipant;
  public final boolean ableToChat;

  public $AutoValue_ChatParticipantParams(
      ChatParticipant chatParticipant,
      boolean ableToChat) {
    // The participant is checked for null before anything is stored; the boolean needs no check.
    if (chatParticipant == null) {
      throw new NullPointerException("Null chatParticipant");
    }
    this.chatParticipant = chatParticipant;
    this.ableToChat = ableToChat;
  }

  @Override
  public ChatParticipant chatParticipant() {
    return chatParticipant;
  }

  @Override
  public boolean ableToChat() {
    return ableToChat;
  }

  @Override
  public String toString() {
    return "ChatParticipantParams{"
        + "chatParticipant=" + chatParticipant
        + ", ableToChat=" + ableToChat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatParticipantParams) {
      ChatParticipantParams that = (ChatParticipantParams) o;
      // The participant is compared first, and the boolean is read only when the participants are
      // equal, because && short-circuits.
      return (this.chatParticipant.equals(that.chatParticipant()))
           && (this.ableToChat == that.ableToChat());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= chatParticipant.hashCode();
    h$ *= 1000003;
    // The flag's hash follows Boolean.hashCode, 1231 for true and 1237 for false, mixed in after
    // the participant's hash has been multiplied by 1000003.
    h$ ^= ableToChat ? 1231 : 1237;
    return h$;
  }

}
