/*
 * Fetches one participant's attendee record through the RPC API, maps it to its profile and
 * delivers that profile on the main thread, with a flag telling whether it belongs to someone
 * other than the signed-in user. bindSubscriptions must run before loadParticipantInfo, because it
 * creates the serial subscription that holds the running fetch. Progress is switched on before the
 * request and off again on success and on error alike.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Fetches the participant's attendee record and hands its profile to the view.
 */
public class ChatParticipantPresenterImpl extends BasePresenter<ChatParticipantPresenter.View> implements ChatParticipantPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * Null until bindSubscriptions runs. Setting a new fetch on it unsubscribes the previous one,
     * so only the latest load reaches the view.
     */
    public SerialSubscription loadSubscription;

    public ChatParticipantPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        loadSubscription = new SerialSubscription();
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void loadParticipantInfo(ChatParticipant participant) {
        // Loads requested before bindSubscriptions are dropped without touching the view.
        if (loadSubscription == null) {
            return;
        }
        withView(v -> v.onShowProgress(true));
        Subscription subscription = rpcApi.attendeeFetch(participant.id())
                .map(attendee -> attendee.profile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> {
                    final Profile me = userProfileProvider.profile();
                    // With no signed-in profile, every participant counts as another user. With
                    // ids "a" and "a", the flag is false.
                    final boolean isUserParticipant = me == null || !me.id().equals(profile.id());
                    withView(v -> {
                        v.onShowProgress(false);
                        v.onParticipantProfileLoaded(profile, isUserParticipant);
                    });
                }, error -> withView(v -> {
                    v.onShowProgress(false);
                    v.onParticipantProfileLoadingError(error);
                }));
        loadSubscription.set(subscription);
    }
}
