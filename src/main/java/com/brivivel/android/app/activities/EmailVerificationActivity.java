/*
 * Shows a screen where the user confirms an e-mail address. The address comes from the EMAIL extra
 * of the launch intent and is handed to ProfileVerificationFragment through SignUpParams. The
 * injected verification helper is attached in onStart and detached in onStop, so it runs only
 * while the screen is started.
 */
package com.brivivel.android.app.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;

/**
 * Asks the user to confirm the e-mail address given in the launch intent (extra EMAIL) with
 * ProfileVerificationFragment; the verification helper follows the check while the screen is
 * visible.
 */
public class EmailVerificationActivity extends BaseAppActivity {

    public static final String EMAIL = "email";

    /**
     * Written by EmailVerificationActivity_MembersInjector when onAppStageComponentReady injects
     * this activity.
     */
    public EmailVerificationHelper emailVerificationHelper;

    public Toolbar mToolbar;

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public Toolbar getToolbar() {
        // Null until onCreate has set the content view and found the toolbar.
        return mToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modal);
        mToolbar = findViewById(R.id.activity_toolbar);
        setSupportActionBar(mToolbar);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            final String email = getIntent().getStringExtra(EMAIL);
            // A missing EMAIL extra makes email null, and that null goes unchanged into
            // SignUpParams.create.
            BaseFragment fragment = ContentSwitcherCompat.asFragment(SignUpParams.create(email),
                    ProfileVerificationFragment.class);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
            setupTitle(fragment);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress callback does nothing, so no progress is shown while the helper works.
        emailVerificationHelper.attach(this, showProgress -> { });
    }

    @Override
    public void onStop() {
        // Detached before super.onStop, matching the attach made after super.onStart.
        emailVerificationHelper.detach();
        super.onStop();
    }
}
