/*
 * Captures a Day plus two ints and replays them to a schedule view's restorePosition; Lombok's
 * constructor takes day, position, offset in field order, so swapping the ints still compiles.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class RestorePositionAction implements Action1<SchedulePresenter.View> {

    private final Day day;

    private final int position;

    private final int offset;

    @Override
    public void call(SchedulePresenter.View view) {
        view.restorePosition(day, position, offset);
    }

}
