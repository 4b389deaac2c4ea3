/*
 * Captures one boolean at construction and forwards it unchanged to a schedule view's
 * onShowNoModificationNotification each time the action is called.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class NoModificationNotificationAction
        implements Action1<SchedulePresenter.View> {

    private final boolean notify;

    @Override
    public void call(SchedulePresenter.View view) {
        view.onShowNoModificationNotification(notify);
    }

}
