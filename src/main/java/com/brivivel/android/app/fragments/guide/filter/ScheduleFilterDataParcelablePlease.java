/*
 * Writes and reads the schedule filter's only field, filteredTracks, through StringSetBagger. Read
 * and write must handle the same fields in the same order to stay in sync.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringSetBagger;

public class ScheduleFilterDataParcelablePlease {
    public static void readFromParcel(ScheduleFiltersFragment.ScheduleFilterData object, Parcel in) {
        object.filteredTracks = new StringSetBagger().read(in);
    }

    public static void writeToParcel(ScheduleFiltersFragment.ScheduleFilterData object, Parcel dest, int flags) {
        new StringSetBagger().write(object.filteredTracks, dest, flags);
    }
}
