/*
 * Provides the copy methods of a text message: each builds a new AutoValue_TextMessage that equals
 * the current one except for a single field, leaving the original unchanged. All three pass the
 * twelve values in the constructor's order (type, ownerId, conversationId, createdAt, seen,
 * status, id, rev, updatedAt, content, deleted, tag), so a change to that order must be made in
 * all three.
 */
package com.brivivel.android.app.model.chat.messages;

import java.util.Date;

public abstract class $AutoValue_TextMessage extends $$AutoValue_TextMessage {

    public $AutoValue_TextMessage(final String type, final String ownerId, final String conversationId, final Date createdAt, final boolean seen, final Status status, final String id, final String rev, final Date updatedAt, final MessageContent content, final boolean deleted, final String tag) {
        super(type, ownerId, conversationId, createdAt, seen, status, id, rev, updatedAt, content, deleted, tag);
    }

    @Override
    public final TextMessage withStatus(final Status status) {
        return new AutoValue_TextMessage(
                this.type(),
                this.ownerId(),
                this.conversationId(),
                this.createdAt(),
                this.seen(),
                status,
                this.id(),
                this.rev(),
                this.updatedAt(),
                this.content(),
                this.deleted(),
                this.tag()
        );
    }

    @Override
    public final TextMessage withTag(final String tag) {
        return new AutoValue_TextMessage(
                this.type(),
                this.ownerId(),
                this.conversationId(),
                this.createdAt(),
                this.seen(),
                this.status(),
                this.id(),
                this.rev(),
                this.updatedAt(),
                this.content(),
                this.deleted(),
                tag
        );
    }

    @Override
    public final TextMessage withSeen(final boolean seen) {
        return new AutoValue_TextMessage(
                this.type(),
                this.ownerId(),
                this.conversationId(),
                this.createdAt(),
                seen,
                this.status(),
                this.id(),
                this.rev(),
                this.updatedAt(),
                this.content(),
                this.deleted(),
                this.tag()
        );
    }
}
