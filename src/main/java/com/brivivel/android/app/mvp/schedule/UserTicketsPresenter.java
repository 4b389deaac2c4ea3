/*
 * Contract for choosing a ticket within a schedule: the view is attached with a schedule id, gets
 * the ticket list, and is notified once a ticket is selected.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface UserTicketsPresenter extends Presenter<UserTicketsPresenter.View>{

    void attachView(View view, String scheduleId);

    void selectTicket(UserTicket ticket);

    interface View {

        void onTicketSelected();

        void onTicketsReceived(List<UserTicket> tickets);
    }
}
