package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Hosts one full-screen fragment (photo and ad galleries), named by class in the launch intent,
 * with no toolbar of its own.
 */
public class FullScreenActivity extends BaseAppActivity {

    /**
     * Intent extra key: the fully qualified class name of the fragment to host.
     */
    public static final String FRAGMENT_NAME = "fragmentName";
    /**
     * Intent extra key: the fragment's arguments Bundle. It may be absent, and then the fragment
     * gets no arguments.
     */
    public static final String FRAGMENT_ARGS = "fragmentArgs";

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen);

        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Fragment.instantiate needs a public no-argument constructor. State kept outside the
            // arguments is lost, and the cast throws if the class is not a BaseFragment.
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra(FRAGMENT_NAME),
                    getIntent().getBundleExtra(FRAGMENT_ARGS));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
            setupTitle(fragment);
        }
    }

    /**
     * Only the fragment's class name and arguments travel in the intent.
     */
    public static Intent intent(Context context, String appId, String eventId, BaseFragment fragment) {
        Intent result = new Intent(context, FullScreenActivity.class);
        putArgs(result, appId, eventId);
        // When the fragment has no arguments, null is stored and the hosted fragment is created
        // without any.
        result.putExtra(FRAGMENT_NAME, fragment.getClass().getName())
                .putExtra(FRAGMENT_ARGS, fragment.getArguments());
        return result;
    }

    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        return intent(activity, activity.appId, activity.eventId, fragment);
    }
}
