/*
 * Reverses the usual shape of these callbacks: the view is fixed at construction and each emitted
 * HubSettings supplies the showPoweredBy flag passed to onShowFooter.
 */
package app.menu.navigation.callbacks;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowFooterAction implements Action1<HubSettings> {
    private final MenuNavigationPresenter.View view;

    @Override
    public void call(final HubSettings hubSettings) {
        view.onShowFooter(hubSettings.showPoweredBy);
    }
}
