package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * Hands the app's current colors to a view, again on every change of the appearance settings.
 */
public interface ColorsPresenter extends Presenter<ColorsPresenter.View> {

    /**
     * May be called many times, once for every change, not only at attach.
     */
    interface View {
        void setColors(AppearanceSettings.Colors colors);
    }
}
