/*
 * Holds the schedule settings: a required time zone string and three boolean flags, in final
 * fields. equals, hashCode and toString are value-based over all four.
 */
package com.brivivel.android.app.model.features.guide;

public abstract class $$AutoValue_ScheduleFeature_Settings extends ScheduleFeature.Settings {
    public final String timeZone;
    public final boolean multiTrack;
    public final boolean isPersonalized;
    public final boolean forRegistration;

    public $$AutoValue_ScheduleFeature_Settings(
            String timeZone,
            boolean multiTrack,
            boolean isPersonalized,
            boolean forRegistration) {
        // Only timeZone can be null. The three flags are primitives and always hold true or false.
        if (timeZone == null) {
            throw new NullPointerException("Null timeZone");
        }
        this.timeZone = timeZone;
        this.multiTrack = multiTrack;
        this.isPersonalized = isPersonalized;
        this.forRegistration = forRegistration;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }

    @Override
    public boolean multiTrack() {
        return multiTrack;
    }

    @Override
    public boolean isPersonalized() {
        return isPersonalized;
    }

    @Override
    public boolean forRegistration() {
        return forRegistration;
    }

    @Override
    public String toString() {
        return "Settings{"
                + "timeZone=" + timeZone + ", "
                + "multiTrack=" + multiTrack + ", "
                + "isPersonalized=" + isPersonalized + ", "
                + "forRegistration=" + forRegistration
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any ScheduleFeature.Settings through its accessors. The time zone compares by
        // string content and the flags compare with ==.
        if (o instanceof ScheduleFeature.Settings) {
            ScheduleFeature.Settings that = (ScheduleFeature.Settings) o;
            return (this.timeZone.equals(that.timeZone()))
                    && (this.multiTrack == that.multiTrack())
                    && (this.isPersonalized == that.isPersonalized())
                    && (this.forRegistration == that.forRegistration());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.timeZone.hashCode();
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses. Multiplying by an odd number and XOR are both reversible on int, so two settings
        // differing only in multiTrack always end with different hashes.
        h ^= this.multiTrack ? 1231 : 1237;
        h *= 1000003;
        h ^= this.isPersonalized ? 1231 : 1237;
        h *= 1000003;
        h ^= this.forRegistration ? 1231 : 1237;
        return h;
    }
}
