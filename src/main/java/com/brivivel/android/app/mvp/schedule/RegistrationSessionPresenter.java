/*
 * Defines how the registration presenter for one session and its view talk. The view attaches with
 * a session id and asks to change a registration or set a reminder. The presenter pushes back
 * registration state, reminder changes, modification links and ticket details.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.Reminder;

public interface RegistrationSessionPresenter extends Presenter<RegistrationSessionPresenter.View>{

    void attachView(View view, String sessionId);

    void modifyRegistration(RegistrationSession session);

    /**
     * The flag chooses between a reminder for all registered sessions and one for the attached
     * session.
     */
    void updateReminder(Reminder reminder, boolean forRegisteredSessions);

    interface View {

        void onModificationDisabled(RegistrationSession session);

        void onRegistrationEnabled(boolean enabled);

        void onReminderUpdated(Reminder reminder);

        void onShowModification(RegistrationSession sessionItem, String link);

        void onShowRegistrationInfo(RegistrationSession session,
                                    RegistrationTicket registrationTicket,
                                    boolean showUnlockTicketAction);
    }
}
