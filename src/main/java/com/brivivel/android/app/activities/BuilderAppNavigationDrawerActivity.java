/*
 * Supplies EventsHomeFragment as the home screen for navigation-drawer activities, and leaves the
 * remaining abstract members to concrete subclasses.
 */
package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;

public abstract class BuilderAppNavigationDrawerActivity extends BaseNavigationDrawerActivity {

    @Override
    public BaseAppFragment createHomeFragment() {
        return EventsHomeFragment.newInstance();
    }
}
