/*
 * Carries a list of event features fixed at construction and, when invoked with a menu navigation
 * view, hands that same list to onEventFeaturesReceived.
 */
package app.menu.navigation.callbacks;

import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class EventFeaturesReceivedAction implements Action1<MenuNavigationPresenter.View> {

    private final List eventFeatures;

    @Override
    public void call(final MenuNavigationPresenter.View view) {
        view.onEventFeaturesReceived(eventFeatures);
    }
}
