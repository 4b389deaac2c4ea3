/*
 * Contract for a session's ticket screen: the view is attached with a session id, receives the
 * session's tickets, and is told whether a registration may be changed, with the ticket's
 * modification link when it may.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface SessionTicketsPresenter extends Presenter<SessionTicketsPresenter.View>{

    void attachView(View view, String sessionId);

    void selectTicket(SessionTicket ticket);

    void modifyRegistration(SessionTicket ticket);

    interface View {

        void onTicketSelected();

        void onTicketsReceived(List<SessionTicket> tickets);

        void onShowModification(RegistrationSession session, String link);

        void onModificationDisabled(RegistrationSession session);
    }
}
