/*
 * Immutable result of handling a push, with its implementation generated by AutoValue.
 * createNotProcessed sets processed to false, the id to 0 and leaves the tag and notification
 * null.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PushHandlingResult {
    public abstract boolean processed();
    public abstract int notificationId();
    @Nullable
    public abstract String notificationTag();
    @Nullable
    public abstract Notification notification();

    public static PushHandlingResult createProcessed(int notificationId, String tag, Notification n) {
        return new AutoValue_PushHandlingResult(true, notificationId, tag, n);
    }

    public static PushHandlingResult createNotProcessed() {
        return new AutoValue_PushHandlingResult(false, 0, null, null);
    }
}
