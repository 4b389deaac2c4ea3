package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.FlowUtils.LoginAction;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows the signed-in user in the drawer header (social apps only) and opens their profile on a
 * tap: the attendee profile inside an event, the settings outside.
 */
public class MenuHeaderPresenterImpl extends BasePresenter<MenuHeaderPresenter.View> implements MenuHeaderPresenter {

    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final UserAttendeeProvider userAttendeeProvider;
    public final FlowUtils flowUtils;
    public final AppMetadataHelper appMetadataHelper;

    public CompositeSubscription subscriptions;

    public MenuHeaderPresenterImpl(String eventId, UserProfileProvider userProfileProvider,
                                   UserAttendeeProvider userAttendeeProvider, FlowUtils flowUtils,
                                   AppMetadataHelper appMetadataHelper) {
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.userAttendeeProvider = userAttendeeProvider;
        this.flowUtils = flowUtils;
        this.appMetadataHelper = appMetadataHelper;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;

        // Guides have no user profiles.
        if (!appMetadataHelper.isSocial()) {
            return;
        }

        subscriptions.add(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(v -> v.onProfileReceived(profile)),
                        RxUtils.track("Navigation header error")));
    }

    @Override
    public void onHeaderClicked(BaseAppActivity activity) {
        if (subscriptions == null || !appMetadataHelper.isSocial()) {
            return;
        }

        if (eventId == null) {
            // outside an event the user has no attendee, which loginedAction waits for: a signed-in
            // user gets the settings, anyone else the step that signs them in
            LoginAction loginAction = flowUtils.userProfileLoginAction();
            if (FlowUtils.loginComplete(loginAction)) {
                withView(View::onShowSettings);
            } else {
                FlowUtils.showCreateProfileFragment(FlowUtils.resolveLoginAction(loginAction), activity);
            }
            return;
        }
        subscriptions.add(flowUtils.loginedAction(() ->
                withView(v -> v.onShowAttendeeProfile(userAttendeeProvider.attendee().id())), activity));
    }

    @Override
    public void detachView() {
        subscriptions = null;
        super.detachView();
    }
}
