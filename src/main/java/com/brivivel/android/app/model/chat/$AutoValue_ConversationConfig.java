/*
 * Immutable holder for a conversation's type, description and participants, none of which may be
 * null. The constructor rejects a null argument with NullPointerException, so equals and hashCode
 * can read the fields without null checks.
 */
package com.brivivel.android.app.model.chat;

public abstract class $AutoValue_ConversationConfig extends ConversationConfig {

  public final ConversationType type;
  public final ConversationDescription description;
  public final ConversationParty participants;

  public $AutoValue_ConversationConfig(
      ConversationType type,
      ConversationDescription description,
      ConversationParty participants) {
    // Each argument is checked in order, so the message names the first null one.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
  }

  @Override
  public ConversationType type() {
    return type;
  }

  @Override
  public ConversationDescription description() {
    return description;
  }

  @Override
  public ConversationParty participants() {
    return participants;
  }

  @Override
  public String toString() {
    return "ConversationConfig{"
         + "type=" + type + ", "
         + "description=" + description + ", "
         + "participants=" + participants
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ConversationConfig through its accessors, not only this class.
    if (o instanceof ConversationConfig) {
      ConversationConfig that = (ConversationConfig) o;
      return (this.type.equals(that.type()))
           && (this.description.equals(that.description()))
           && (this.participants.equals(that.participants()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes in order, multiplying by 1000003 before each XOR, so equal
    // configs hash alike.
    int h = 1;
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= participants.hashCode();
    return h;
  }

}
