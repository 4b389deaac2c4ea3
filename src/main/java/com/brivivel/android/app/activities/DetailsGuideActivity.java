package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one screen opened from the main screen of a guide app (see BaseMainActivity.intent);
 * back returns to the screen below.
 */
public class DetailsGuideActivity extends GuideActivity {

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        // Overridden so that inject is called with DetailsGuideActivity as the static type of its
        // argument.
        appStageComponent.inject(this);
    }
}
