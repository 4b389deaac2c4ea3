/*
 * Binds a RegistrationSession at construction and reports it to a schedule day view through
 * onModificationDisabled, passing the stored reference as is.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SessionModificationDisabledAction implements Action1<ScheduleDayPresenter.View> {

    private final RegistrationSession session;

    @Override
    public void call(ScheduleDayPresenter.View view) {
        view.onModificationDisabled(session);
    }

}
