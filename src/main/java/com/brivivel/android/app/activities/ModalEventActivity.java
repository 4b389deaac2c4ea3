/*
 * Shows a chain of fragments inside an event-scoped modal, where every new screen is pushed onto
 * the fragment back stack. The intent gives the first fragment's class name and arguments, along
 * with whether the toolbar shows an up arrow. configureToolbarForFragment sets the toolbar, its
 * padding view and the title for whichever fragment is current. It is called when the first
 * fragment is added, on every switchContent, and from a back-stack listener, so popping a screen
 * restores the previous screen's toolbar. The up arrow finishes the whole activity and does not
 * pop one screen.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.utils.Utils;

public class ModalEventActivity extends BaseAppActivity {

    /**
     * Intent extra that decides whether the toolbar shows an up arrow; a missing extra counts as
     * true.
     */
    public static final String ADD_UP = "addUp";
    /**
     * Spacer shown when the toolbar is visible and the fragment is not laid out beneath it, so the
     * content starts below the toolbar.
     */
    public View mToolbarPaddingView;
    public Toolbar mActivityToolbar;

    @Override
    public Toolbar getToolbar() {
        return mActivityToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_event);
        ButterKnife.bind(this);

        setSupportActionBar(mActivityToolbar);
        addDestroySubscription(appColorsObservable.subscribe(colors -> {
            // Read again on each color emission; when false the navigation icon is set to null,
            // which removes the button.
            final boolean addUp = getIntent().getBooleanExtra(ADD_UP, true);
            final int navIcon = R.drawable.ic_arrow_back;
            mActivityToolbar.setNavigationIcon(
                    addUp ? Utils.tintedDrawable(this, navIcon, colors.foreground()) : null);
            if (Utils.isAtLeastL()) {
                final Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Utils.getStatusBarColor(colors.background(), this));
            }
        }));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fires after a push or a pop, and casts whatever fragment is in the content frame to
        // BaseAppFragment so the toolbar matches the screen now showing.
        fragmentManager.addOnBackStackChangedListener(() -> configureToolbarForFragment((BaseAppFragment) fragmentManager.findFragmentById(R.id.content_frame)));
        // A recreated activity gets its fragment back from the fragment manager, so only first
        // creation adds one.
        if (savedInstanceState == null) {
            final BaseAppFragment fragment = (BaseAppFragment) Fragment.instantiate(this,
                    getIntent().getStringExtra("fragmentName"),
                    getIntent().getBundleExtra("fragmentArgs"));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, fragment)
                    .commit();
            // Called right after commit, so it uses the instance just created instead of looking
            // it up in the frame.
            configureToolbarForFragment(fragment);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the whole modal, however many screens are on the back stack; the
        // system back button pops them one at a time.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void configureToolbarForFragment(BaseFragment fragment) {
        // Fragments that draw their own toolbar hide the activity's toolbar and its spacer
        // together.
        if(fragment.hideSystemToolbar()) {
            mToolbarPaddingView.setVisibility(View.GONE);
            mActivityToolbar.setVisibility(View.GONE);
        } else {
            mActivityToolbar.setVisibility(View.VISIBLE);
            boolean belowToolbar = fragment.isBelowToolbar();
            // A fragment drawn beneath the toolbar needs no spacer; otherwise the spacer pushes
            // the content below it. For example, isBelowToolbar true hides the spacer.
            mToolbarPaddingView.setVisibility(belowToolbar ? View.GONE : View.VISIBLE);
        }
        setupTitle(fragment);
        // the activity's title, which onPostCreate puts on the action bar, is the screen's own
        setTitle(fragment.getTitle(this));
    }

    @Override
    public void switchContent(BaseFragment fragment, boolean slideAnimation) {
        // Replace plus addToBackStack keeps the previous screen, so back returns to it and the
        // back-stack listener restores its toolbar.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
        // Sets the toolbar for the new fragment right away instead of waiting for the listener
        // after the commit runs.
        configureToolbarForFragment(fragment);
    }

    @Override
    public void onAppStageComponentReady(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    public static Intent intent(Context context, String appId,
                                String eventId, BaseFragment fragment) {
        // Shows the up arrow by default.
        return intent(context, appId, eventId, fragment, true);
    }

    public static Intent intent(Context context, String appId,
                                String eventId, BaseFragment fragment, boolean addUp) {
        Intent result = new Intent(context, ModalEventActivity.class);
        putArgs(result, appId, eventId);
        // Passes only the fragment's class name and arguments; onCreate builds a fresh instance
        // from them.
        result.putExtra("fragmentName", fragment.getClass().getName())
                .putExtra("fragmentArgs", fragment.getArguments())
                .putExtra(ADD_UP, addUp);
        return result;
    }
}
