package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The feature list of an event, drawn in the app colours.
 */
public interface FeaturePresenter extends Presenter<FeaturePresenter.View> {

    /**
     * Holds only the colour callback of ColorsPresenter.View, with nothing feature-specific.
     */
    interface View extends ColorsPresenter.View {
    }
}
