/*
 * Lists the members-injection entry points of the flavour-specific stage subcomponent: each inject
 * overload takes one screen instance and fills its injectable fields from the bindings of the
 * stage it was created in. Dagger picks the overload by the argument's declared type, so each new
 * screen type needs its own method here.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;

/**
 * Subcomponent of an AppStageComponent for the screens whose bindings depend on the build flavour.
 * It is made by AppStageComponent.createFlavourAppComponent.
 */
public interface FlavorSpecificAppStageComponent {

    /**
     * Must run before the fragment reads any injected field; until then those fields keep their
     * default values.
     */
    void inject(EventsSearchFragment fragment);

    void inject(EventsHomeFragment fragment);

    void inject(EventsFragment fragment);

    /**
     * The only activity in the list; every other overload takes a fragment.
     */
    void inject(SplashActivity splashActivity);

    void inject(SignupFragment fragment);

    void inject(LoginFragment fragment);

    void inject(ProfileVerificationFragment fragment);

    void inject(ChangeEmailFragment fragment);

    void inject(AddEmailFragment fragment);

    void inject(ChangeEmailConfirmationFragment fragment);
}
