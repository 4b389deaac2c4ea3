/*
 * Forwards eight message properties to the superclass constructor. withSeen builds a new
 * AutoValue_LeaveMessage that copies each accessor of this instance except seen, which takes the
 * argument.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $AutoValue_LeaveMessage extends $$AutoValue_LeaveMessage {

  public $AutoValue_LeaveMessage(
      String id,
      String rev,
      String type,
      String ownerId,
      String conversationId,
      Date createdAt,
      boolean seen,
      Message.Status status) {
    super(
        id,
        rev,
        type,
        ownerId,
        conversationId,
        createdAt,
        seen,
        status);
  }

  /**
   * Returns a new instance, and this one keeps its own seen value.
   */
  @Override
  public final LeaveMessage withSeen(boolean seen) {
    return new AutoValue_LeaveMessage(
        this.id(),
        this.rev(),
        this.type(),
        this.ownerId(),
        this.conversationId(),
        this.createdAt(),
        seen,
        this.status());
  }

}
