/*
 * Timeline entry for the about section whose id is fixed, so instances differ only by creation
 * time, and that time alone drives equality and hashing.
 */
package com.brivivel.android.app.model.timeline.custom;

import com.brivivel.android.app.model.timeline.TimeLineItem;

import java.util.Date;

public class AboutThisAppCustomTimeLineItem implements TimeLineItem {

    public final Date creatinonTime;

    public AboutThisAppCustomTimeLineItem(Date creatinonTime) {
        this.creatinonTime = creatinonTime;
    }

    @Override
    public EntryType getTimeLineType() {
        return EntryType.ABOUT;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AboutThisAppCustomTimeLineItem)) return false;

        AboutThisAppCustomTimeLineItem that = (AboutThisAppCustomTimeLineItem) o;

        // A null time equals only another null time.
        if (creatinonTime != null ? !creatinonTime.equals(that.creatinonTime) : that.creatinonTime != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, in step with the null handling in equals.
        return creatinonTime != null ? creatinonTime.hashCode() : 0;
    }

    @Override
    public Date getTimeStamp() {
        return creatinonTime;
    }

    @Override
    public String getId() {
        // Every instance returns this same id whatever its time.
        return "about-this-app";
    }


}
