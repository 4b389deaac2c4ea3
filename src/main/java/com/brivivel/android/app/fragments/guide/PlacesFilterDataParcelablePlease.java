package com.brivivel.android.app.fragments.guide;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringSetBagger;

/**
 * Manual Parcelable generator.
 *
 * @see MapFiltersFragment.PlacesFilterData
 */
public class PlacesFilterDataParcelablePlease {

    /**
     * Only filteredGroups is written, through StringSetBagger.
     */
    public static void writeToParcel(MapFiltersFragment.PlacesFilterData data, Parcel parcel, int flags) {
        new StringSetBagger().write(data.filteredGroups, parcel, flags);
    }

    /**
     * Must read exactly what writeToParcel wrote; the field is replaced by the set that was read.
     */
    public static void readFromParcel(MapFiltersFragment.PlacesFilterData data, Parcel parcel) {
        data.filteredGroups = new StringSetBagger().read(parcel);
    }
}
