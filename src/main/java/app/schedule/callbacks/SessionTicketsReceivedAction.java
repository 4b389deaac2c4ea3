/*
 * Holds a ticket list given at construction and delivers that same list to a session tickets
 * view's onTicketsReceived each time it is called.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SessionTicketsReceivedAction implements Action1<SessionTicketsPresenter.View> {

    private final List tickets;

    @Override
    public void call(SessionTicketsPresenter.View view) {
        view.onTicketsReceived(tickets);
    }

}
