/*
 * Bundles a RegistrationSession, a RegistrationTicket and a notification flag, and passes all
 * three in that order to a registration session view's onShowRegistrationInfo.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.model.registration.RegistrationTicket;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowRegistrationInfoAction
        implements Action1<RegistrationSessionPresenter.View> {

    /**
     * Lombok's generated constructor takes session, ticket, showNotification in this declaration
     * order, so reordering these fields changes its signature.
     */
    private final RegistrationSession session;
    private final RegistrationTicket ticket;
    private final boolean showNotification;

    @Override
    public void call(RegistrationSessionPresenter.View view) {
        view.onShowRegistrationInfo(session, ticket, showNotification);
    }

}
