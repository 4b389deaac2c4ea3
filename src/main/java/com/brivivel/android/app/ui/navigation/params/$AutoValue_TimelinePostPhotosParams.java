/*
 * Holds a list of photo ids and the position to open at, in final fields whose values drive
 * equals, hashCode and toString.
 */
package com.brivivel.android.app.ui.navigation.params;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_TimelinePostPhotosParams extends TimelinePostPhotosParams {

    public final int position;
    public final ArrayList<String> photoIdList;

    public $AutoValue_TimelinePostPhotosParams(
        int openPosition,
        ArrayList<String> photoIds) {
        // The position is stored with no range check against the list size, and the list reference
        // itself is kept, so changes the caller later makes to that list show up in photoIds,
        // equals and hashCode.
        this.position = openPosition;
        if (photoIds == null) {
            throw new NullPointerException("Null photoIds");
        }
        this.photoIdList = photoIds;
    }

    @Override
    public int openPosition() {
        return position;
    }

    @Override
    public ArrayList<String> photoIds() {
        return photoIdList;
    }

    @Override
    public String toString() {
        return "TimelinePostPhotosParams{"
            + "openPosition=" + position + ", "
            + "photoIds=" + photoIdList
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimelinePostPhotosParams) {
            TimelinePostPhotosParams that = (TimelinePostPhotosParams) o;
            // The lists compare element by element, in order, as ArrayList.equals defines.
            return (this.position == that.openPosition())
                && (this.photoIdList.equals(that.photoIds()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        h ^= photoIdList.hashCode();
        return h;
    }

}
