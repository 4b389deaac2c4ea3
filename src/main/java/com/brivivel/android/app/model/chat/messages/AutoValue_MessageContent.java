/*
 * Lets message content travel in an Android Parcel as one string, text, which CREATOR reads back
 * into a new instance.
 */
package com.brivivel.android.app.model.chat.messages;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_MessageContent extends $AutoValue_MessageContent {

    public AutoValue_MessageContent(final String text) {
        super(text);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Text message parcels nest this value, so this single string forms part of their layout.
        dest.writeString(text());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_MessageContent> CREATOR = new Parcelable.Creator<AutoValue_MessageContent>() {
        public AutoValue_MessageContent createFromParcel(final Parcel in) {
            return new AutoValue_MessageContent(in.readString());
        }

        public AutoValue_MessageContent[] newArray(final int size) {
            return new AutoValue_MessageContent[size];
        }
    };
}
