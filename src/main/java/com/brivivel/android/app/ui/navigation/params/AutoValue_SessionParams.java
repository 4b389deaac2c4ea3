/*
 * Makes session navigation params parcelable. writeToParcel writes the session and then its id,
 * and CREATOR reads them back in that same order to rebuild the object, so the two sequences must
 * stay aligned.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

public final class AutoValue_SessionParams extends $AutoValue_SessionParams {

    public static final Parcelable.Creator<AutoValue_SessionParams> CREATOR = new Parcelable.Creator<AutoValue_SessionParams>() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public AutoValue_SessionParams createFromParcel(Parcel in) {
            // Reads in write order: the parcelable session first, then the id string. The session
            // can come back null, because SessionParams.create(String) stores no session.
            return new AutoValue_SessionParams((Session) in.readParcelable(SessionParams.class.getClassLoader()), in.readString());
        }

        @Override
        public AutoValue_SessionParams[] newArray(int size) {
            return new AutoValue_SessionParams[size];
        }
    };

    public AutoValue_SessionParams(Session session, String sessionId) {
        super(session, sessionId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(session(), flags);
        dest.writeString(sessionId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
