/*
 * Holds the sessions list supplied at construction and hands that same list to a schedule day
 * view's onSessionListUpdated when invoked.
 */
package app.schedule.callbacks;

import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class SessionListUpdatedAction implements Action1<ScheduleDayPresenter.View> {

    private final List sessions;

    @Override
    public void call(ScheduleDayPresenter.View view) {
        view.onSessionListUpdated(sessions);
    }

}
