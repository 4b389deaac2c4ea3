/*
 * Carries a Reminder fixed at construction and delivers it to a registration session view's
 * onReminderUpdated each time the action runs against a view.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.utils.Reminder;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ReminderUpdatedAction implements Action1<RegistrationSessionPresenter.View> {
    private final Reminder reminder;

    @Override
    public void call(RegistrationSessionPresenter.View view) {
        view.onReminderUpdated(reminder);
    }
}
