/*
 * Builds on BaseFragment with lifecycle-scoped Rx subscription groups, social network manager
 * wiring, ButterKnife view binding, screen tracking and content switching. Subscriptions go into
 * one of three CompositeSubscriptions, each created when its lifecycle window opens and
 * unsubscribed when it closes. removeOnPause spans onResume to onPause, removeOnDestroyView spans
 * onViewCreated to onDestroyView, and removeOnDestroy spans onCreate to onDestroy. The social
 * network manager is taken from the activity in onCreate and then receives this fragment's
 * save-state, activity-result and destroy calls. Layout inflation and view binding happen only
 * when a subclass returns a layout id from getLayoutResId.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BaseAppFragment extends BaseFragment implements SocialNetworkManager.OnInitializationCompleteListener {

    public SocialNetworkManager socialNetworkManager;

    /**
     * Each group must exist before its add helper is used: addOnPause before the first onResume,
     * or addOnDestroyView before onViewCreated, hits a null group. Adding to a group that is
     * already unsubscribed, such as addOnPause between onPause and the next onResume, unsubscribes
     * the new subscription immediately.
     */
    public CompositeSubscription removeOnPause;
    public CompositeSubscription removeOnDestroyView;
    public CompositeSubscription removeOnDestroy;

    public Unbinder mUnbinder;

    public boolean shouldTrackScreen() {
        return true;
    }

    /**
     * Override this if you don't need to hide keyboard on pause.
     */
    public boolean shouldHideKeyboardOnPause() {
        return true;
    }

    public void addOnPause(Subscription subscription) {
        removeOnPause.add(subscription);
    }

    public void addOnDestroyView(Subscription subscription) {
        removeOnDestroyView.add(subscription);
    }

    public void addOnDestroy(Subscription subscription) {
        removeOnDestroy.add(subscription);
    }

    /**
     * Wraps the fragment in BaseFragmentParams and asks the switcher to show it as FRAGMENT
     * content.
     */
    public void switchContent(BaseAppFragment fragment) {
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment));
    }

    public ContentSwitcher contentSwitcher() {
        final BaseAppActivity activity = getBaseActivity();
        // Builds a new switcher on every call, from the activity's content dispatcher with this
        // fragment as the source.
        return ContentSwitcherImpl.fromFragment(activity.contentDispatcher(), this);
    }

    @Override
    public BaseAppActivity getBaseActivity() {
        // The cast requires the host activity to be a BaseAppActivity.
        return(BaseAppActivity) super.getBaseActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        socialNetworkManager.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        socialNetworkManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Only fragments implementing AppStageInjectable are injected, using the activity's
        // app-stage component. This happens after super.onAttach has injected the fragment
        // arguments.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getBaseActivity().getAppStageComponent());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here, so addOnDestroy works from onCreate onward.
        removeOnDestroy = new CompositeSubscription();

        socialNetworkManager = getBaseActivity().getSocialNetworkManager();
        socialNetworkManager.setOnInitializationCompleteListener((SocialNetworkManager.OnInitializationCompleteListener) this);
        socialNetworkManager.onCreate(savedInstanceState);

        final Fragment owner;

        // A child fragment registers its parent with the manager; a top-level fragment registers
        // itself.
        if (getParentFragment() != null) {
            owner = getParentFragment();
        }
        else {
            owner = this;
        }

        socialNetworkManager.setFragment(owner);
    }

    public boolean isNonSocialApp() {
        // Requires the host to be a BaseActivity; returns true when the app metadata is not marked
        // social.
        BaseActivity activity = (BaseActivity) getBaseActivity();
        return !activity.mAppMetadataHelper.isSocial();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        final int resId = getLayoutResId();

        // -1 is the default meaning "no layout". In that case the superclass builds the view, no
        // binding happens and mUnbinder stays null.
        if (resId != -1) {
            view = inflater.inflate(resId, container, false);
            mUnbinder = ButterKnife.bind(this, view);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new group is created for each view, so subscriptions tied to an earlier view never
        // carry over.
        removeOnDestroyView = new CompositeSubscription();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (shouldTrackScreen()) {
            Logbook.trackScreen(getBaseActivity(), getClass().getSimpleName(), getScreenName());
        }

        // Disposes any leftover group before making a new one; normally onPause has already
        // unsubscribed it.
        if (removeOnPause != null && !removeOnPause.isUnsubscribed()) {
            removeOnPause.unsubscribe();
        }
        removeOnPause = new CompositeSubscription();
    }

    @Override
    public void onPause() {
        if (shouldHideKeyboardOnPause()) {
            // hiding soft keyboard
            final View currentFocus = getBaseActivity().getCurrentFocus();

            // The keyboard is hidden only when some view has focus and is attached to a window.
            if (null !=  currentFocus && currentFocus.getWindowToken() != null) {
                final InputMethodManager inputMethodManager = (InputMethodManager)
                        getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        // Pause-scoped work is stopped before the superclass pauses the fragment.
        removeOnPause.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The null check covers onDestroyView without an earlier onViewCreated, where the group
        // was never created.
        if (null != removeOnDestroyView) {
            removeOnDestroyView.unsubscribe();
        }

        // Unbinding runs after the superclass has cleared the inset callback, so the view fields
        // are nulled last.
        super.onDestroyView();

        if (null != mUnbinder) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // The manager is told about destruction before destroy-scoped subscriptions are released.
        socialNetworkManager.onDestroy();

        if (null != removeOnDestroy) {
            removeOnDestroy.unsubscribe();
        }

        super.onDestroy();
    }

    /**
     * Subclasses return a layout id to get both inflation and ButterKnife binding.
     */
    public int getLayoutResId() {
        return -1;
    }

    /**
     * Passed to screen tracking in onResume; null by default.
     */
    public String getScreenName() {
        return null;
    }

    @Override
    public void onSocialNetworkManagerInitialized() {

    }

    public <Params extends ContentParams, F extends Fragment & ParametrizedFragment<Params>> Params getContentParams(F fragment) {
        // Reads the params stored under CONTENT_PARAMS in the fragment's arguments. The cast to
        // Params is unchecked, and null arguments cause a NullPointerException.
        return (Params) fragment.getArguments().getParcelable(ParametrizedFragment.CONTENT_PARAMS);
    }
}
