/*
 * Send states of placeholders and edits: SENDING, then SENT or FAILED.
 */
package com.brivivel.android.app.providers.timeline;

public enum SendingStatus {
    NONE,
    SENDING,
    FAILED,
    SENT,
}
