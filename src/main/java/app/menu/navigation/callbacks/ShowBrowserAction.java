/*
 * Holds a URL string fixed at construction and passes it unchanged to a menu navigation view's
 * onShowBrowser whenever the action is applied.
 */
package app.menu.navigation.callbacks;

import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowBrowserAction implements Action1<MenuNavigationPresenter.View> {
    private final String url;

    @Override
    public void call(MenuNavigationPresenter.View view) {
        view.onShowBrowser(url);
    }
}
