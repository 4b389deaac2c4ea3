/*
 * Stores filter items and a ScheduleFeature at construction; invoking it on a schedule view passes
 * both, in that order, to updateFilterMenuItem, and Lombok's constructor takes them in field
 * order.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class FilterMenuUpdateAction implements Action1<SchedulePresenter.View> {

    private final List filterItems;

    private final ScheduleFeature filterFeature;

    @Override
    public void call(SchedulePresenter.View view) {
        view.updateFilterMenuItem(filterItems, filterFeature);
    }

}
