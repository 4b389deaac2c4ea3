/*
 * Holds a required list of chat participants as one value, compared and hashed through the list
 * itself; an empty list is accepted.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

public abstract class $AutoValue_CreateConversationParams extends CreateConversationParams {

  public final List<ChatParticipant> participants;

  public $AutoValue_CreateConversationParams(
      List<ChatParticipant> participants) {
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    // The caller's list is stored by reference, so later changes to it show through participants()
    // and change the results of equals and hashCode.
    this.participants = participants;
  }

  @Override
  public List<ChatParticipant> participants() {
    return participants;
  }

  @Override
  public String toString() {
    return "CreateConversationParams{"
        + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreateConversationParams) {
      CreateConversationParams that = (CreateConversationParams) o;
      // List.equals compares element by element in order, so the same participants in a different
      // order do not match.
      return (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= participants.hashCode();
    return h$;
  }

}
