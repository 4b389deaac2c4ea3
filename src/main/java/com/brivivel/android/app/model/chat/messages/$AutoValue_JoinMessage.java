/*
 * Forwards eight message properties to the superclass constructor. withSeen builds a new
 * AutoValue_JoinMessage that copies each accessor of this instance except seen, which takes the
 * argument.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $AutoValue_JoinMessage extends $$AutoValue_JoinMessage {

  public $AutoValue_JoinMessage(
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
  public final JoinMessage withSeen(boolean seen) {
    return new AutoValue_JoinMessage(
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
