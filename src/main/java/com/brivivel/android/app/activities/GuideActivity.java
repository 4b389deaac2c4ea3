package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * Main screen of a guide app: the guide dashboard is the start screen, and the features opened
 * from it are stacked over it with a back arrow instead of a drawer.
 */
public class GuideActivity extends BaseMainActivity {

    /**
     * The dashboard, not in this source tree yet, named by class.
     */
    private static final String GUIDE_DASHBOARD_FRAGMENT = "com.brivivel.android.app.fragments.guide.GuideDashboardFragment";

    /**
     * These three fields are read in onCreate right after super.onCreate, so they must be injected
     * by then.
     */
    public RemindersProvider remindersProvider;
    public AppSettingsProvider settingsProvider;
    public Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide);

        // The status bar follows the app colours once they are known.
        addDestroySubscription(RxUtils.asObservable(appearanceCursor)
                .map(AppearanceSettings.State::colors)
                .filter(RxUtils.notNull)
                .subscribe(colors -> {
                    // setStatusBarColor exists from API 21. It takes effect only with system bar
                    // backgrounds drawn and translucent status cleared. Older versions keep the
                    // theme's colour.
                    if (Utils.isAtLeastL()) {
                        final Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        // Runs again each time the app colours change. The subscription ends when
                        // the activity is destroyed.
                        window.setStatusBarColor(Utils.getStatusBarColor(colors.background(), this));
                    }
                }));

        // Alarms of the session reminders are set again for this guide.
        if (savedInstanceState == null) {
            // Skipped on recreation, such as a rotation, so the alarms are not set a second time.
            remindersProvider.refreshReminders();
        }
    }

    @Override
    public BaseAppFragment createFragment(AppStageConfig appConfig) {
        // appConfig is ignored, so every guide starts on the dashboard. The cast throws if the
        // named class is not a BaseAppFragment.
        return (BaseAppFragment) Fragment.instantiate(this, GUIDE_DASHBOARD_FRAGMENT);
    }

    /**
     * The shown fragment becomes the start screen; anything stacked over it is dropped.
     */
    @Override
    public void showFragment(BaseAppFragment f) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // The pop runs immediately, so the replace below applies to the root and not under a
        // stacked fragment that a pending pop would remove later.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Not added to the back stack, so popping the whole stack never removes the start screen.
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, f)
                .commit();
        setupTitle(f);
    }

    /**
     * Features are stacked over the start screen, so back returns to it.
     */
    @Override
    public void switchContent(BaseFragment fragment, boolean slideAnimation) {
        // The slideAnimation flag has no effect in a guide.
        switchInnerFragment(fragment);
        setupTitle(fragment);
    }

    /**
     * Back to the start screen, dropping everything stacked over it.
     */
    public void switchToStartFragment() {
        // Unlike showFragment, this pop is asynchronous. The start screen was never on the back
        // stack, so it stays.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
