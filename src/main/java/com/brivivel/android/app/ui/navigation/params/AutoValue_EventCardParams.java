/*
 * Parcels an event id, an Event object and an optional event code; the code is preceded by an int
 * marker so that a null can be told apart from a string that is present.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public final class AutoValue_EventCardParams extends $AutoValue_EventCardParams {
    public static final Creator<AutoValue_EventCardParams> CREATOR = new Creator<AutoValue_EventCardParams>() {
        @Override public AutoValue_EventCardParams createFromParcel(android.os.Parcel in) {
            return new AutoValue_EventCardParams(
                    in.readString(),
                    in.<Event>readParcelable(EventCardParams.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override public AutoValue_EventCardParams[] newArray(int size) {
            return new AutoValue_EventCardParams[size];
        }
    };

    public AutoValue_EventCardParams(
            String eventId,
            Event event,
            String providedEventCode) {
        super(eventId, event, providedEventCode);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeParcelable(event, flags);
        if (providedEventCode == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(providedEventCode);
        }
    }

    @Override public int describeContents() {
        return 0;
    }
}
