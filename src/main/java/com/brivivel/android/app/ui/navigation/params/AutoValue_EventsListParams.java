/*
 * Parcels a list type from EventsListPresenter.View.Type and a showCheckout flag, storing the enum
 * as its constant name.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;

public final class AutoValue_EventsListParams extends $AutoValue_EventsListParams {
    public static final Creator<AutoValue_EventsListParams> CREATOR = new Creator<AutoValue_EventsListParams>() {
        @Override public AutoValue_EventsListParams createFromParcel(android.os.Parcel in) {
            // Enum.valueOf maps the stored name back to its constant and throws
            // IllegalArgumentException when no constant has that name, so renaming a constant
            // breaks the restoring of parcels written before the rename.
            return new AutoValue_EventsListParams(Enum.valueOf(EventsListPresenter.View.Type.class, in.readString()), in.readInt() == 1);
        }

        @Override public AutoValue_EventsListParams[] newArray(int size) {
            return new AutoValue_EventsListParams[size];
        }
    };

    public AutoValue_EventsListParams(
            EventsListPresenter.View.Type type,
            boolean showCheckout) {
        super(type, showCheckout);
    }

    @Override public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(type.name());
        dest.writeInt(showCheckout ? 1 : 0);
    }

    @Override public int describeContents() {
        return 0;
    }
}
