/*
 * Rx action that casts whatever it receives to the colors presenter's view and hands it the
 * appearance colors captured at construction.
 */
package app.presenter.actions;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;

import rx.functions.Action1;

public final class SetColorsAction implements Action1<Object> {
    private final AppearanceSettings.Colors colors;

    public SetColorsAction(AppearanceSettings.Colors colors) {
        this.colors = colors;
    }

    @Override
    public void call(Object view) {
        ((ColorsPresenter.View) view).setColors(colors);
    }
}
