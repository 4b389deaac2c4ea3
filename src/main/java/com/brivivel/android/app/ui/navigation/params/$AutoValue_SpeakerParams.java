/*
 * Wraps one required speaker in a final field, with equality, hash and text that come only from
 * that speaker.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Speaker;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class $AutoValue_SpeakerParams extends SpeakerParams {

    public final Speaker speakerValue;

    public $AutoValue_SpeakerParams(
        Speaker speaker) {
        // Rejecting null here lets equals and hashCode call speakerValue without checks.
        if (speaker == null) {
            throw new NullPointerException("Null speaker");
        }
        this.speakerValue = speaker;
    }

    @Override
    public Speaker speaker() {
        return speakerValue;
    }

    @Override
    public String toString() {
        return "SpeakerParams{"
            + "speaker=" + speakerValue
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SpeakerParams) {
            SpeakerParams that = (SpeakerParams) o;
            // Matches any SpeakerParams whose speaker is equal by Speaker.equals.
            return (this.speakerValue.equals(that.speaker()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 1000003 ^ speaker.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= speakerValue.hashCode();
        return h;
    }

}
