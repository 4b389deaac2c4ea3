package com.brivivel.android.app.activities;

import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Shows one screen opened from the main screen of a social app (see BaseMainActivity.intent);
 * the drawer stays closed and back returns to the screen below.
 */
public class DetailsActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locked only after super.onCreate, which looks up mDrawerLayout. A drawer locked closed
        // cannot be swiped open either.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START);
    }

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        // Overridden so that inject is called with DetailsActivity as the static type of its
        // argument.
        appStageComponent.inject(this);
    }
}
