/*
 * Holds an events list fixed at construction and passes that same list to a menu navigation events
 * view's onEventsReceived each time it runs.
 */
package app.menu.navigation.callbacks;

import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class EventsReceivedAction implements Action1<MenuNavigationEventsPresenter.View> {

    private final List events;

    @Override
    public void call(final MenuNavigationEventsPresenter.View view) {
        view.onEventsReceived(events);
    }

}
