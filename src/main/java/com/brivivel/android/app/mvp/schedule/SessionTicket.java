/*
 * Immutable pairing of a registration ticket with the registration session it applies to, built by
 * SessionTicketsPresenterImpl and passed to the view in its ticket list.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;

public class SessionTicket {
    public final RegistrationTicket ticket;
    public final RegistrationSession session;

    public SessionTicket(RegistrationTicket ticket, RegistrationSession session) {
        this.ticket = ticket;
        this.session = session;
    }

    public RegistrationSession getSession() {
        return session;
    }

    public RegistrationTicket getTicket() {
        return ticket;
    }
}
