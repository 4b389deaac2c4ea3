/*
 * Holds a ticket list from construction and passes that same list to a user tickets view's
 * onTicketsReceived whenever the action is applied.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.UserTicketsPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class UserTicketsReceivedAction implements Action1<UserTicketsPresenter.View> {

    private final List tickets;

    @Override
    public void call(UserTicketsPresenter.View view) {
        view.onTicketsReceived(tickets);
    }

}
