/*
 * Immutable view model of one registration ticket, plus whether it is the ticket currently
 * selected for its schedule, as worked out by UserTicketsPresenterImpl.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.registration.RegistrationTicket;

public class UserTicket {
    public final RegistrationTicket ticket;

    public final boolean selected;

    public UserTicket(RegistrationTicket ticket, boolean selected) {
        this.ticket = ticket;
        this.selected = selected;
    }

    public RegistrationTicket getTicket() {
        return ticket;
    }

    public boolean isSelected() {
        return selected;
    }


}
