/*
 * Parcels an optional event id and an Event: the id is written first behind an int marker, 1 for
 * null and 0 for present, and the Event follows it.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public final class AutoValue_FindEventParams extends $AutoValue_FindEventParams {
    public static final Creator<AutoValue_FindEventParams> CREATOR = new Creator<AutoValue_FindEventParams>() {
        @Override public AutoValue_FindEventParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_FindEventParams(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<Event>readParcelable(FindEventParams.class.getClassLoader()));
        }

        @Override public AutoValue_FindEventParams[] newArray(int size) {
            return new AutoValue_FindEventParams[size];
        }
    };

    public AutoValue_FindEventParams(
            String eventId, Event event) {
        super(eventId, event);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        if (eventId == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(eventId);
        }
        dest.writeParcelable(event, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
