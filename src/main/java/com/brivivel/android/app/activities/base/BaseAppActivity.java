/*
 * Base for activities bound to one app stage and, optionally, an event. onCreate reads both ids
 * from the intent extras written by putArgs and obtains the stage component from the application
 * before the base class runs. Subscriptions are grouped by lifetime: destroy-scoped from onCreate
 * to onDestroy, pause-scoped from onResume to onPause, and the connectivity one from onStart to
 * onStop. The toolbar title is combined from a stage-level title (from config updates) and a
 * fragment title (from setupTitle), and the toolbar colours follow the colour cursor. Back presses
 * go to fragments before the activity, and fragment changes either use the content switcher or
 * replace the content_frame fragment directly.
 */
package com.brivivel.android.app.activities.base;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.receivers.NetworkChangeReceiver;
import com.brivivel.android.app.ui.navigation.ContentDispatcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

public abstract class BaseAppActivity extends BaseActivity {
    public static final String APP_ID = "mAppStageId";
    public static final String EVENT_ID = "eventId";
    /**
     * Created in onCreate and unsubscribed in onDestroy, so addDestroySubscription must not be
     * called before onCreate.
     */
    public CompositeSubscription mDestroySubscription;
    /**
     * Non-null only between onResume and onPause, so addPauseSubscription must be called in that
     * window.
     */
    public CompositeSubscription mPauseSubscription;

    public AppStageComponent mAppStageComponent;

    @AppId public String appId;
    /**
     * Holds at most one connectivity subscription. A new instance is made on each onStart and
     * unsubscribed in onStop.
     */
    public SerialSubscription noInternetSubscription;
    public BriefcaseHelper mBriefcaseHelper;
    public AppConfigsProvider appConfigsProvider;
    /**
     * Derived from appColorsCursor in onCreate, so it exists only after onCreate.
     */
    public Observable<AppearanceSettings.Colors> appColorsObservable;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @ForApplication public SharedPreferences mAppSharedPreferences;
    public SocialNetworkManager socialNetworkManager;
    public KeenHelper mKeenHelper;
    public ContentDispatcher contentDispatcher;

    /**
     * Both title subjects start at null, and null means "no title from this source". The fragment
     * title wins whenever it is not null.
     */
    public BehaviorSubject<String> mAppTitles = BehaviorSubject.create((String) null);
    public BehaviorSubject<String> mFragmentTitles = BehaviorSubject.create((String) null);

    /**
     * Starts at 0. Being a BehaviorSubject, it gives late subscribers the last count passed to
     * setHasNewNotifications.
     */
    public BehaviorSubject<Integer> mHasNotificationsSub = BehaviorSubject.create(0);
    public Observable<Integer> hasNotificationsObservable = mHasNotificationsSub.asObservable();


    /**
     * Pairs with the extras read in onCreate. A null eventId is stored as a null extra.
     */
    public static void putArgs(Intent intent, String appStageId, String eventId) {
        String eventIdForStart = null;
        if (eventId != null) {
            // an event id equal to "s_" + app stage id stands for the app stage itself, so no event id is passed
            eventIdForStart = ("s_" + appStageId).equals(eventId) ? null : eventId;
        }
        // Example: with app stage id "42", the event id "s_42" is stored as null, while "e7" is
        // stored unchanged.
        intent.putExtra(APP_ID, appStageId);
        intent.putExtra(EVENT_ID, eventIdForStart);
    }

    public void addDestroySubscription(Subscription s) {
        mDestroySubscription.add(s);
    }

    public void addPauseSubscription(Subscription s) {
        mPauseSubscription.add(s);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Intents that start these activities must carry extras, because getExtras is dereferenced
        // directly.
        Bundle extras = getIntent().getExtras();
        String appStageId = extras.getString(APP_ID);
        String eventStageId = extras.getString(EVENT_ID);

        mAppStageComponent =
            BaseBrivivelApplication.getApp(this)
            .getOrCreateAppStageComponent(appStageId, eventStageId);

        // Subclasses receive the component before any field is read. appColorsCursor is read right
        // after this call, and the base onCreate later relies on eventId for session checks.
        onAppStageComponentReady(mAppStageComponent);

        // A leftover group from a previous onCreate on the same instance is released before being
        // replaced.
        if (mDestroySubscription != null) {mDestroySubscription.unsubscribe();}
        mDestroySubscription = new CompositeSubscription();

        appColorsObservable = RxUtils.asObservable(appColorsCursor);

        // Called last, so BaseActivity's transition and session logic runs with the component
        // already in place.
        super.onCreate(savedInstanceState);
    }

    public abstract void onAppStageComponentReady(AppStageComponent appStageComponent);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDestroySubscription != null) {
            mDestroySubscription.unsubscribe();
        }
    }

    public ContentDispatcher contentDispatcher() {
        return contentDispatcher;
    }

    public ContentSwitcher contentSwitcher() {
        return ContentSwitcherImpl.fromActivity(contentDispatcher, this);
    }

    /**
     * Returns true when no fragment consumed the press. Top-level fragments are asked from the
     * most recently added back to the first, each followed by its attached child fragments in
     * order. The first BaseFragment whose onBackPressed returns true stops the search. Example:
     * with fragments [A, B], if B declines but its child C consumes the press, the result is false
     * and A is never asked.
     */
    public boolean consumeBackPressInFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        boolean doSuperPressBack = true;
        if (fragments == null) {
            return doSuperPressBack;
        }

        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && doSuperPressBack) {
                if(fragment instanceof BaseFragment) {
                    doSuperPressBack = !((BaseFragment) fragment).onBackPressed();
                }
                // Fragments without a host are not attached, so their child manager is not
                // queried.
                if(fragment.getHost() != null ){
                    List<Fragment> fragmentsInChild = fragment.getChildFragmentManager().getFragments();
                    if(fragmentsInChild != null) {
                        for (int k = 0; k < fragmentsInChild.size() && doSuperPressBack; k++) {
                            if (fragmentsInChild.get(k) instanceof BaseFragment) {
                                doSuperPressBack = !((BaseFragment) fragmentsInChild.get(k)).onBackPressed();
                            }
                        }
                    }
                }
            }
        }
        return doSuperPressBack;
    }

    /**
     * Subclasses can override this to veto the default back behaviour once fragments have declined
     * the press.
     */
    public boolean isBackPressAllowed() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPressInFragments()) {
            if (isBackPressAllowed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            // combineLatest first emits when both subjects have a value, which they do at once:
            // null and null. The null result is filtered out, so the application name from
            // startWith shows until a real title arrives. distinctUntilChanged skips repeated
            // titles.
            Observable
                .combineLatest(mAppTitles, mFragmentTitles,
                    (appTitle, fragmentTitle) -> fragmentTitle != null ? fragmentTitle : appTitle)
                .filter(RxUtils.notNull)
                .startWith(mAppMetadataHelper.getApplicationName())
                .distinctUntilChanged()
                .subscribe(toolbar::setTitle);
        }

        // On restore, the fragment already in content_frame re-publishes its title, because this
        // activity instance starts with null fragment titles. The cast expects content_frame to
        // hold a BaseFragment or nothing.
        if (savedInstanceState != null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();

            BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(R.id.content_frame);

            setupTitle(fragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume can follow onCreate or onPause. In either case, any earlier group is dropped
        // before a new one is made.
        if (mPauseSubscription != null) {
            mPauseSubscription.unsubscribe();
        }
        mPauseSubscription = new CompositeSubscription();

        mPauseSubscription.add(appConfigsProvider
            .appStageConfigUpdates()
            .map(AppStageConfig::data)
            .subscribe(configDetails -> {
                // Application-type configs use the application name. Any other type is cast to
                // EventConfigDetails and uses its card name.
                String name = configDetails.getType() == ConfigDetails.AppStageType.application
                    ? mAppMetadataHelper.getApplicationName()
                    : ((EventConfigDetails) configDetails).card().name();

                // An empty string is kept rather than null, so it passes the notNull filter and
                // clears the toolbar title instead of leaving the previous one.
                if (name == null) name = "";

                mAppTitles.onNext(name);
            }));

        // Every colour state from the cursor is applied until onPause unsubscribes.
        mPauseSubscription.add(RxUtils
            .asObservable(appColorsCursor)
            .subscribe(this::applyColors));
    }

    /**
     * Called for each colour state while the activity is resumed. It does nothing to the toolbar
     * when getToolbar returns null.
     */
    public void applyColors(AppearanceSettings.Colors colors) {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            Drawable background = toolbar.getBackground();

            if (background instanceof ColorDrawable) {
                ColorDrawable bck = (ColorDrawable) background;
                // setColor replaces the drawable's alpha with the colour's own alpha, so the old
                // alpha is saved and restored. This lets a translucent toolbar keep its
                // transparency while its hue changes.
                final int alpha = bck.getAlpha();
                bck.setColor(colors.background());
                bck.setAlpha(alpha);
            } else {
                toolbar.setBackgroundColor(colors.background());
            }

            MenuTint.colorIcons(toolbar, colors.foreground());
            toolbar.setTitleTextColor(colors.text());
            toolbar.setSubtitleTextColor(colors.text());
        }

        // TaskDescription with a colour needs API level 21, which this check guards. It sets the
        // recent-apps entry to the app name and background colour.
        if (Utils.isAtLeastL()) {
            String applicationName = mAppMetadataHelper.getApplicationName();
            setTaskDescription(new ActivityManager.TaskDescription(applicationName, null, colors.background()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPauseSubscription != null) {
            mPauseSubscription.unsubscribe();
            mPauseSubscription = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The no-connection view is optional. Without it, the subscription stays empty, and onStop
        // only unsubscribes the empty holder.
        final View noInternetConnectionLayout = findViewById(R.id.no_internet_connection);

        noInternetSubscription = new SerialSubscription();

        if (noInternetConnectionLayout != null) {
            Subscription subscribe = NetworkChangeReceiver
                .networkStateUpdates(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOnline -> {
                    Timber.d("isOnline = %b, class = %s", isOnline, getClass().getSimpleName());
                    noInternetConnectionLayout.setVisibility(isOnline ? View.GONE : View.VISIBLE);
                });
            noInternetSubscription.set(subscribe);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Always non-null here, because onStart creates it before any onStop.
        noInternetSubscription.unsubscribe();
    }

    public AppConfigsProvider getAppConfigsProvider() { return appConfigsProvider; }

    public AppearanceSettings.Colors getAppColors() {
        // Reads the cursor's current state synchronously, unlike appColorsObservable, which emits
        // over time.
        return appColorsCursor.getState();
    }

    public BriefcaseHelper getBriefcaseHelper() { return mBriefcaseHelper; }

    public AppStageComponent getAppStageComponent() {
        return mAppStageComponent;
    }

    public void inject(AppStageInjectable injectable) {
        // Lets fragments and other objects take their members from this activity's stage
        // component. They must call it after onCreate has created the component.
        injectable.injectMembers(getAppStageComponent());
    }

    public void setHasNewNotifications(int notificationsCount) {
        mHasNotificationsSub.onNext(notificationsCount);
    }

    public SharedPreferences getAppSharedPreferences() {
        return mAppSharedPreferences;
    }

    @Deprecated
    public Toolbar getToolbar() {
        return null;
    }

    public SocialNetworkManager getSocialNetworkManager() {

        if (socialNetworkManager == null) {
            // Created lazily on first request, then reused for the life of this activity instance.
            socialNetworkManager = SocialManagerUtils.initializeSocialManager(this);
        }
        return socialNetworkManager;
    }

    /**
     * A null fragment, or a fragment with a null title, publishes null, and the toolbar falls back
     * to the stage-level title.
     */
    public void setupTitle(BaseFragment baseFragment) {
        String title = null;

        if (baseFragment != null) {
            title = baseFragment.getTitle(this);
        }

        mFragmentTitles.onNext(title);
    }

    //region navigation methods
    public void switchContent(BaseFragment fragment) {
        switchContent(fragment, false);
    }

    public void switchInnerFragment(BaseFragment fragment) {
        // Adding the replacement to the back stack means a back press that no fragment consumes
        // pops back to the previous content_frame fragment.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.content_frame, fragment)
            .addToBackStack(null)
            .commit();
    }

    @Override
    public KeenHelper getKeenHelper() { return mKeenHelper;}
    //endregion

    //region navigation methods
    public void switchContent(BaseFragment fragment, boolean alreadySelectedAnimation) {
        replaceContent(fragment, alreadySelectedAnimation);
    }

    /**
     * enter and exit run when this transaction is applied. popEnter and popExit run when a back
     * press pops it.
     */
    public void switchInnerFragment(BaseFragment fragment, int enter, int exit, int popEnter, int popExit) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(enter, exit, popEnter, popExit)
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }
    //endregion

    //region helper methods
    public void replaceContent(BaseFragment fragment, boolean alreadySelectedAnimation) {

        // The flag selects the activity transition to use. The fragment is then wrapped as
        // FRAGMENT content and handed to a content switcher built from contentDispatcher and this
        // activity.
        ActivityTransitionParams params = TransitionParams
            .buildActivityTransition(alreadySelectedAnimation)
            .build();

        SwitcherParams switcherParams = SwitcherParams.create(
            ContentTypes.FRAGMENT,
            BaseFragmentParams.create(fragment),
            params);

        contentSwitcher().switchContent(switcherParams);
    }
    //endregion
}
