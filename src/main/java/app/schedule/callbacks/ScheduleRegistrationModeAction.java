/*
 * Holds a ScheduleMode chosen at construction and pushes it to a schedule view's
 * onUpdateScheduleRegistrationMode whenever invoked, so the view receives the mode captured
 * earlier.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.data.reductor.ScheduleMode;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ScheduleRegistrationModeAction
        implements Action1<SchedulePresenter.View> {

    private final ScheduleMode mode;

    @Override
    public void call(SchedulePresenter.View view) {
        view.onUpdateScheduleRegistrationMode(mode);
    }

}
