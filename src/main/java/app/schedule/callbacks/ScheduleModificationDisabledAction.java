/*
 * Binds a RegistrationSession and, applied to a registration session view, reports it through
 * onModificationDisabled; it differs from the session and tickets variants only in the view type
 * it targets.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ScheduleModificationDisabledAction
        implements Action1<RegistrationSessionPresenter.View> {

    private final RegistrationSession session;

    @Override
    public void call(RegistrationSessionPresenter.View view) {
        view.onModificationDisabled(session);
    }

}
