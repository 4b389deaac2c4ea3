/*
 * Binds a RegistrationSession at construction and, applied to a session tickets view, reports it
 * through onModificationDisabled; sibling actions send the same call to other view types.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.SessionTicketsPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class RegistrationModificationDisabledAction
        implements Action1<SessionTicketsPresenter.View> {

    private final RegistrationSession session;

    @Override
    public void call(SessionTicketsPresenter.View view) {
        view.onModificationDisabled(session);
    }

}
