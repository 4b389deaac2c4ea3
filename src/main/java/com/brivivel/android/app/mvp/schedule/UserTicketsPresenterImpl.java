/*
 * Lists a schedule's registration tickets, marking the one currently selected, and records a new
 * selection. attachView stores the schedule id. subscribeUserTickets then follows that schedule's
 * updates, skips those where registration is disabled, and rebuilds the ticket list for each
 * remaining update. The list is delivered on the main thread, and an error is logged and turned
 * into an empty list.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ScheduleConfigsProvider;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

public class UserTicketsPresenterImpl extends BasePresenter<UserTicketsPresenter.View> implements UserTicketsPresenter {

    public final ScheduleProvider scheduleProvider;
    public final ScheduleConfigsProvider scheduleConfigsProvider;

    public String scheduleId;

    public UserTicketsPresenterImpl(ScheduleProvider scheduleProvider,
                                    ScheduleConfigsProvider scheduleConfigsProvider) {
        this.scheduleProvider = scheduleProvider;
        this.scheduleConfigsProvider = scheduleConfigsProvider;
    }

    @Override
    public void bindSubscriptions(UserTicketsPresenter.View view, CompositeSubscription subscriptions) {
        UserTicketsPresenter.View userTicketsView = (UserTicketsPresenter.View) view;
        subscribeUserTickets(subscriptions);
    }

    @Override
    public void attachView(UserTicketsPresenter.View view, String scheduleId) {
        // A null id becomes an empty string, so getScheduleUpdates and selectTicket never receive
        // null.
        this.scheduleId = scheduleId == null ? "" : scheduleId;

        super.attachView(view);
    }

    @Override
    public void selectTicket(UserTicket model) {
        // The selection is only stored through the configs provider; the list is not rebuilt here,
        // so the flags change only on a later schedule update.
        this.scheduleConfigsProvider.selectTicket(this.scheduleId, model.getTicket());

        withView(View::onTicketSelected);
    }

    private List<UserTicket> createUserTickets(ScheduleFeature scheduleFeature) {
        List<UserTicket> result = new ArrayList<>();
        RegistrationTicket selectedTicket = scheduleProvider.getSelectedTicket(scheduleFeature);
        for (RegistrationTicket ticket : scheduleFeature.registration().getTickets()) {
            // Flags a ticket by equals against the provider's selected ticket. With no selection
            // (null) every entry is unselected, and tickets that are equal to each other would all
            // be flagged.
            result.add(new UserTicket(ticket, ticket.equals(selectedTicket)));
        }

        return result;
    }

    private void onTicketsNotFound(Throwable e) {
        Timber.d(e, "No tickets");
        // An error ends the subscription, so after this empty list no further updates arrive until
        // the presenter subscribes again.
        withView(view -> view.onTicketsReceived(Collections.emptyList()));
    }

    private void onTicketsReceived(List<UserTicket> userTickets) {
        withView(view -> view.onTicketsReceived(userTickets));
    }

    public void subscribeUserTickets(CompositeSubscription subscriptions) {
        subscriptions.add(this.scheduleProvider.getScheduleUpdates(this.scheduleId)
                .filter(this.scheduleProvider::isRegistrationEnabled)
                .map(this::createUserTickets)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTicketsReceived,
                        this::onTicketsNotFound));
    }
}
