/*
 * Holds the settings attached to a session: a time zone, a feature id and name, a track list and
 * two flags, with accessors, a text form, equality and a hash over all six. The four object values
 * are required and rejected when null, while the two flags are primitives and always hold a value.
 * Values are set only through the constructor and stay fixed afterwards.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;

import org.threeten.bp.ZoneId;

@SuppressWarnings("all")
public abstract class $$AutoValue_Session_Settings extends Session.Settings {

    public final ZoneId zoneId;
    public final String featureId;
    public final String featureName;
    public final List<Track> trackList;
    /**
     * These flags are primitives, so they need no null check, and they take part in equals and
     * hashCode by value.
     */
    public final boolean multiTracks;
    public final boolean personalized;

    /**
     * A null zoneId, featureId, featureName or trackList throws a NullPointerException naming that
     * parameter. The trackList reference is stored as given.
     */
    public $$AutoValue_Session_Settings(
            ZoneId zoneId,
            String featureId,
            String featureName,
            List<Track> trackList,
            boolean multiTracks,
            boolean personalized) {
        if (zoneId == null) {
            throw new NullPointerException("Null zoneId");
        }
        this.zoneId = zoneId;
        if (featureId == null) {
            throw new NullPointerException("Null featureId");
        }
        this.featureId = featureId;
        if (featureName == null) {
            throw new NullPointerException("Null featureName");
        }
        this.featureName = featureName;
        if (trackList == null) {
            throw new NullPointerException("Null trackList");
        }
        this.trackList = trackList;
        this.multiTracks = multiTracks;
        this.personalized = personalized;
    }

    @Override
    public ZoneId zoneId() {
        return zoneId;
    }

    @Override
    public String featureId() {
        return featureId;
    }

    @Override
    public String featureName() {
        return featureName;
    }

    @Override
    public List<Track> trackList() {
        return trackList;
    }

    @Override
    public boolean multiTracks() {
        return multiTracks;
    }

    @Override
    public boolean personalized() {
        return personalized;
    }

    @Override
    public String toString() {
        return "Settings{"
                + "zoneId=" + zoneId + ", "
                + "featureId=" + featureId + ", "
                + "featureName=" + featureName + ", "
                + "trackList=" + trackList + ", "
                + "multiTracks=" + multiTracks + ", "
                + "personalized=" + personalized
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Session.Settings and reads it through its accessors. Object fields are
        // compared with equals, trackList element by element in order, and the flags with ==.
        if (o instanceof Session.Settings) {
            Session.Settings that = (Session.Settings) o;
            return (this.zoneId.equals(that.zoneId()))
                    && (this.featureId.equals(that.featureId()))
                    && (this.featureName.equals(that.featureName()))
                    && (this.trackList.equals(that.trackList()))
                    && (this.multiTracks == that.multiTracks())
                    && (this.personalized == that.personalized());
        }
        return false;
    }

    /**
     * Uses the same scheme as the session hash: start at 1, then multiply by 1000003 and XOR in
     * each field, in equals order.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= zoneId.hashCode();
        h *= 1000003;
        h ^= featureId.hashCode();
        h *= 1000003;
        h ^= featureName.hashCode();
        h *= 1000003;
        h ^= trackList.hashCode();
        h *= 1000003;
        // Booleans fold in as 1231 for true and 1237 for false, the values Boolean.hashCode uses,
        // so flipping either flag changes the hash.
        h ^= multiTracks ? 1231 : 1237;
        h *= 1000003;
        h ^= personalized ? 1231 : 1237;
        return h;
    }

}
