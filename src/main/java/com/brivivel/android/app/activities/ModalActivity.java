/*
 * Hosts one fragment, named in the launching intent, inside a full-screen modal with its own
 * toolbar. The intent factories at the bottom put the fragment's class name, its arguments and the
 * navigate-up flag into the intent, and onCreate reads them back to build the fragment and pick
 * the toolbar icon. Each color emission from the inherited colors stream restyles the toolbar and,
 * on Lollipop and later, the status bar. The toolbar's visibility is saved in onSaveInstanceState
 * and restored in onCreate, because a recreated activity gets its fragment back from the fragment
 * manager instead of building it again.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;

public class ModalActivity extends BaseAppActivity {

    /**
     * Bundle key under which the toolbar's visibility is saved, so a recreated activity shows or
     * hides the toolbar as before.
     */
    public static final String TOOLBAR_VISIBLE = "toolbar_visible";

    /**
     * Bound by ButterKnife.bind in onCreate and null before that; getToolbar hands this same
     * toolbar to the base class.
     */
    public Toolbar mToolbar;

    /**
     * Bound to the view that hosts the single fragment; onCreate adds the fragment by the same id.
     */
    public FrameLayout mContentFrame;

    @Override
    public Toolbar getToolbar() {
        return mToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and bind must run before
        // setSupportActionBar, or the toolbar field is still null.
        setContentView(R.layout.activity_modal);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // Runs again for every emitted color set, so a color change restyles a toolbar that is
        // already showing; addDestroySubscription ties the subscription to the activity's
        // lifetime.
        addDestroySubscription(appColorsObservable.subscribe(colors -> {
            // The navigation button goes through onBackPressed, so subclasses that override back
            // handling also get toolbar taps.
            mToolbar.setNavigationOnClickListener(view -> onBackPressed());
            mToolbar.setTitleTextColor(colors.foreground());
            // "navigate_up" true shows a back arrow, and false or missing shows a close icon; both
            // are tinted with the foreground color.
            mToolbar.setNavigationIcon(Utils.tintedDrawable(this, getIntent()
                    .getBooleanExtra("navigate_up", false) ? R.drawable.ic_arrow_back
                    : R.drawable.ic_close,
                    colors.foreground()));

            // The status bar color can only be set from Lollipop on, so older devices keep the
            // theme's status bar.
            if(Utils.isAtLeastL()) {
                final Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Utils.getStatusBarColor(colors.background(), this));
            }
        }));
        // On first creation only; after recreation the fragment manager restores the fragment
        // itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Builds the fragment from its class name and argument bundle; the cast fails if that
            // class is not a BaseFragment.
            BaseFragment fragment = (BaseFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs"));
            setupTitle(fragment);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
            // Fragments that draw their own toolbar remove the activity's toolbar entirely.
            mToolbar.setVisibility(fragment.hideSystemToolbar() ? View.GONE : View.VISIBLE);
            // Runs the commit right away, so the fragment is already attached when its title is
            // set up a second time.
            getSupportFragmentManager().executePendingTransactions();
            setupTitle(fragment);
            // the activity's title, which onPostCreate puts on the action bar, is the screen's own
            setTitle(fragment.getTitle(this));
        } else {
            // A missing key reads as false, which hides the toolbar.
            mToolbar.setVisibility(savedInstanceState.getBoolean(TOOLBAR_VISIBLE) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored after super so it sits next to the framework's state; onCreate reads it back on
        // recreation.
        outState.putBoolean(TOOLBAR_VISIBLE, mToolbar.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Sends only the fragment's class and arguments, not the instance, so any state the fragment
     * holds outside its arguments is lost.
     */
    public static Intent intent(Context context, String appId, String eventId,
                                BaseFragment fragment, boolean navigateUp) {
        Intent result = new Intent(context, ModalActivity.class);
        putArgs(result, appId, eventId);
        result.putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments()).putExtra("navigate_up", navigateUp);
        return result;
    }

    /**
     * Defaults to the close icon.
     */
    public static Intent intent(Context context, String appId, String eventId,
                                BaseFragment fragment) {
        return intent(context, appId, eventId, fragment, false);
    }

    /**
     * Carries over the calling activity's app and event ids.
     */
    public static Intent intent(BaseAppActivity activity, BaseFragment fragment) {
        return intent(activity, activity.appId, activity.eventId, fragment);
    }

    /**
     * Same as the overload above, but with an explicit icon choice.
     */
    public static Intent intent(BaseAppActivity activity, BaseFragment fragment,
                                boolean navigateUp) {
        return intent(activity, activity.appId, activity.eventId, fragment, navigateUp);
    }
}
