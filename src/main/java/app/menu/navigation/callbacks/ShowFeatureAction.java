/*
 * Captures one Feature at construction and, when invoked with a menu navigation view, asks it to
 * show that feature through onShowFeature.
 */
package app.menu.navigation.callbacks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.navigation.MenuNavigationPresenter;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class ShowFeatureAction implements Action1<MenuNavigationPresenter.View> {
    private final Feature feature;

    @Override
    public void call(MenuNavigationPresenter.View view) {
        view.onShowFeature(feature);
    }
}
