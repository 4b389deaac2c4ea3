package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Main screen of a social app: the navigation drawer with the events home as its home screen.
 */
public class MainActivity extends BuilderAppNavigationDrawerActivity {

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        // Overridden so that inject is called with MainActivity as the static type of its
        // argument.
        appStageComponent.inject(this);
    }
}
