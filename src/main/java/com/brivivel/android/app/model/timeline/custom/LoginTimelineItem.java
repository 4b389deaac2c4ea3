/*
 * Timeline entry for login with a fixed id, differing only by creation time, which alone drives
 * equality, hashing and the timestamp.
 */
package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

public class LoginTimelineItem implements TimeLineItem {

    public final Date creatinonTime;

    public LoginTimelineItem(Date creatinonTime) {
        this.creatinonTime = creatinonTime;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.LOGIN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginTimelineItem)) return false;

        LoginTimelineItem that = (LoginTimelineItem) o;

        // Both equals and hashCode call methods on creatinonTime directly, so this item needs a
        // non-null time.
        if (!creatinonTime.equals(that.creatinonTime)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return creatinonTime.hashCode();
    }

    @Override
    public Date getTimeStamp() {
        return creatinonTime;
    }

    @Override
    public String getId() {
        return "login-item";
    }

}
