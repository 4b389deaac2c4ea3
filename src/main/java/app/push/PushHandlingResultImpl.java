/*
 * Immutable value type for the outcome of handling one push message: whether it was processed,
 * plus the notification id, tag and notification. Equality and hashing cover all four fields.
 */
package app.push;

import android.app.Notification;

import com.brivivel.android.app.gcm.PushHandlingResult;

public final class PushHandlingResultImpl extends PushHandlingResult {
    public final boolean processed;
    public final int notificationId;
    public final String notificationTag;
    public final Notification notification;

    public PushHandlingResultImpl(boolean processed,
                                  int notificationId,
                                  String notificationTag,
                                  Notification notification) {
        this.processed = processed;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
        this.notification = notification;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any PushHandlingResult through its accessors, not only this class; tag
        // and notification are compared null-safely, two nulls counting as equal.
        if (o instanceof PushHandlingResult) {
            PushHandlingResult that = (PushHandlingResult) o;
            return processed == that.processed()
                    && notificationId == that.notificationId()
                    && (notificationTag == null ? that.notificationTag() == null : notificationTag.equals(that.notificationTag()))
                    && (notification == null ? that.notification() == null : notification.equals(that.notification()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes fields in declaration order: multiply by 1000003, then XOR in the next field.
        // processed uses 1231 for true and 1237 for false, as Boolean.hashCode does, and null
        // fields add 0. For example, processed false starts 1000003 ^ 1237; products that exceed
        // int range wrap silently.
        int h = 1;
        h *= 1000003;
        h ^= processed ? 1231 : 1237;
        h *= 1000003;
        h ^= notificationId;
        h *= 1000003;
        h ^= notificationTag == null ? 0 : notificationTag.hashCode();
        h *= 1000003;
        h ^= notification == null ? 0 : notification.hashCode();
        return h;
    }

    @Override
    public Notification notification() {
        return notification;
    }

    @Override
    public int notificationId() {
        return notificationId;
    }

    @Override
    public String notificationTag() {
        return notificationTag;
    }

    @Override
    public boolean processed() {
        return processed;
    }

    @Override
    public String toString() {
        return "PushHandlingResult{processed=" + processed + ", notificationId=" + notificationId
                + ", notificationTag=" + notificationTag + ", notification=" + notification + "}";
    }
}
