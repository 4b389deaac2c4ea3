/*
 * On bind, creates the serial subscription for sends and fills the form once from the current
 * profile. sendRequest then posts the five fields to rpcApi.requestDemo and turns the outcome into
 * progress-off plus a sent or error callback on the main thread.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Fills the form from the user's profile and sends the demo request.
 */
public class RequestDemoPresenterImpl extends BasePresenter<RequestDemoPresenter.View> implements RequestDemoPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public SerialSubscription sendSubscription;

    public RequestDemoPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        // Owned by the composite, so a pending request is unsubscribed with it; a later send
        // replaces an earlier one.
        sendSubscription = new SerialSubscription();
        subscriptions.add(sendSubscription);

        Profile profile = userProfileProvider.profile();
        // Each link from profile to badge to attrs is checked, so fillForm is skipped when any is
        // missing; the profile is read once, not followed for changes.
        if (profile != null && profile.badge() != null && profile.badge().attrs() != null) {
            view.fillForm(profile.badge().attrs());
        }
    }

    @Override
    public void sendRequest(String name, String email, String company, String phone, String message) {
        // Sends before bindSubscriptions are ignored.
        if (sendSubscription == null) {
            return;
        }
        withView(v -> v.showProgress(true));
        sendSubscription.set(rpcApi.requestDemo(name, email, company, phone, message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> withView(v -> {
                            v.showProgress(false);
                            v.onRequestSent();
                        }),
                        error -> withView(v -> {
                            v.showProgress(false);
                            v.onRequestError(error);
                        })));
    }
}
