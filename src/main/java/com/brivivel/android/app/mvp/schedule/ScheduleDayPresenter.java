/*
 * Defines how a schedule-day presenter and its view talk. The view attaches with schedule and
 * session ids and can log out or request a registration change. It receives session lists,
 * registration state, modification links, past-session marking and several empty-state signals.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ScheduleDayPresenter extends Presenter<ScheduleDayPresenter.View> {

    void attachView(View view, String scheduleId, String sessionId);

    void logout();

    void modifyRegistration(RegistrationSession session);

    interface View {

        void onIndicatePastSessions(boolean all);

        void onLogout();

        void onModificationDisabled(RegistrationSession session);

        void onRegisteredSessionsEmpty(boolean all, String scheduleName);

        void onRegistrationEnabled(boolean enabled);

        void onSessionListUpdated(List<Session> registrationSessionList);

        void onSessionsEmpty();

        void onShowModification(RegistrationSession session, String modificationUrl);

        void onTicketsEmpty(String sessionId);

    }
}
