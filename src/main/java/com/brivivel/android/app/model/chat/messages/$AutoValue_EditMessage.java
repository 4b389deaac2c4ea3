/*
 * Forwards nine properties, ending with a ConversationDescription as content, to the superclass
 * constructor. withSeen builds a new AutoValue_EditMessage from this instance's accessors with
 * only the seen flag replaced.
 */
package com.brivivel.android.app.model.chat.messages;

import com.brivivel.android.app.model.chat.ConversationDescription;

import java.util.Date;

public abstract class $AutoValue_EditMessage extends $$AutoValue_EditMessage {

  public $AutoValue_EditMessage(
      String id,
      String rev,
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Message.Status status,
      ConversationDescription content) {
    super(
        id,
        rev,
        type,
        ownerId,
        conversationId,
        createdAt,
        seen,
        status,
        content);
  }

  /**
   * Leaves the receiver as it is. For example, withSeen(true) on an unseen message returns a copy
   * with the same id, rev, status and content whose seen is true.
   */
  @Override
  public final EditMessage withSeen(boolean seen) {
    return new AutoValue_EditMessage(
        this.id(),
        this.rev(),
        this.type(),
        this.ownerId(),
        this.conversationId(),
        this.createdAt(),
        seen,
        this.status(),
        this.content());
  }

}
