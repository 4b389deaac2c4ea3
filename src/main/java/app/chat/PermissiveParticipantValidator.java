/*
 * Singleton participant validator whose validate returns true for any attendee and either
 * registration flag value. Selection therefore never rejects a participant through this validator.
 */
package app.chat;

import com.brivivel.android.app.fragments.chat.ParticipantSelectionHelper;
import com.brivivel.android.app.model.attendee.Attendee;

final public class PermissiveParticipantValidator implements ParticipantSelectionHelper.ParticipantValidator {

    public static final PermissiveParticipantValidator INSTANCE = new PermissiveParticipantValidator();

    private PermissiveParticipantValidator() {
    }

    @Override
    public final boolean validate(Attendee attendee, boolean openRegistration) {
        return true;
    }
}
