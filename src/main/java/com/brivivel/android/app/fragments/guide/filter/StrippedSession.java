/*
 * Reduces a session to the set of its track positions, held as bits of a BigInteger, so it can
 * travel in a Bundle. The constructor sets bit i for each track id that the map sends to i.
 * writeToParcel stores the mask as a hex string, and CREATOR parses it back.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

import java.math.BigInteger;
import java.util.Map;

public class StrippedSession implements Parcelable {

    /**
     * Bit i set means the session belongs to the track at position i of the list the map was built
     * from. Zero means no known track.
     */
    public BigInteger trackMap;

    public StrippedSession(Session session, Map<String, Integer> trackMap) {
        this.trackMap = BigInteger.ZERO;

        // A null track list, or ids missing from the map, leave bits unset, and duplicate ids set
        // the same bit again with no effect. Example: map {a=0, b=1, c=2} and tracks [c, a, x]
        // give bits 0 and 2, value 5.
        if (session.track() != null) {
            for (String trackId : session.track()) {
                Integer index = trackMap.get(trackId);

                if (index != null) {
                    this.trackMap = this.trackMap.setBit(index);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Hex text keeps masks of any width. 5 is written as "5" and zero as "0", and new
        // BigInteger(s, 16) parses both back.
        dest.writeString(trackMap.toString(16));
    }

    public static final Parcelable.Creator<StrippedSession> CREATOR = new Parcelable.Creator<StrippedSession>() {
        @Override
        public StrippedSession createFromParcel(Parcel source) {
            StrippedSession strippedSession = new StrippedSession();
            strippedSession.trackMap = new BigInteger(source.readString(), 16);

            return strippedSession;

        }

        @Override
        public StrippedSession[] newArray(int size) {
            return new StrippedSession[size];
        }
    };

    /**
     * Used by CREATOR, which sets trackMap right after. Otherwise trackMap stays null.
     */
    public StrippedSession() {
    }
}
