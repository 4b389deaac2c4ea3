/*
 * Captures a visibility flag at construction and passes it unchanged to a schedule view's
 * updateSearchMenuItem when the action is applied.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SearchMenuUpdateAction implements Action1<SchedulePresenter.View> {

    private final boolean visible;

    @Override
    public void call(SchedulePresenter.View view) {
        view.updateSearchMenuItem(visible);
    }

}
