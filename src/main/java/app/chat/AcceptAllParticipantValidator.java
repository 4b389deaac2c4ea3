/*
 * Singleton participant validator that accepts every attendee. validate returns true whatever the
 * attendee or the open-registration flag, so no participant is filtered out.
 */
package app.chat;

import com.brivivel.android.app.fragments.chat.ParticipantSelectionHelper;
import com.brivivel.android.app.model.attendee.Attendee;

final public class AcceptAllParticipantValidator implements ParticipantSelectionHelper.ParticipantValidator {

    public static final AcceptAllParticipantValidator INSTANCE = new AcceptAllParticipantValidator();

    private AcceptAllParticipantValidator() {
    }

    @Override
    public final boolean validate(Attendee attendee, boolean openRegistration) {
        return true;
    }
}
