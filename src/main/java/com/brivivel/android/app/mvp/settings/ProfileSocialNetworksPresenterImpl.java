/*
 * Connects, disconnects and reads avatars of social networks for the signed-in profile. connect
 * signs in through the social library, requests the person, and passes the person to a helper that
 * connects the account to the profile and fills in its data. Any failure along that chain signs
 * out of the network before the error reaches the view. disconnect finds the account id in the
 * profile's social map and asks the server to drop it. The view is kept up to date with every
 * distinct non-null profile.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;
import android.text.TextUtils;

import app.settings.rx.SocialAvatarReceivedAction;
import app.settings.rx.SocialCommunicationErrorAction;
import app.settings.rx.SocialNetworkConnectedAction;
import app.settings.rx.SocialNetworkDisconnectedAction;
import app.settings.rx.SocialNetworkLogoutAction;
import app.settings.rx.SocialPersonRequestFunc;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Signs in to a network through the social library, then connects the person's account to the
 * profile and stores the person's data as the network's metadata; a failure on the way signs out
 * of the network again. The profile is reloaded after every change.
 */
public class ProfileSocialNetworksPresenterImpl extends BasePresenter<ProfileSocialNetworksPresenter.View>
        implements ProfileSocialNetworksPresenter {

    public final UserProfileProvider userProfileProvider;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final ObjectMapper objectMapper;
    public final RpcApi rpcApi;

    /**
     * One serial subscription is shared by connect, disconnect and requestSocialAvatar. Starting
     * any of them cancels whichever one is still running. Before onViewAttached it is null, and
     * all three calls return without doing anything.
     */
    public SerialSubscription socialSubscription;

    public ProfileSocialNetworksPresenterImpl(UserProfileProvider userProfileProvider,
                                              Cursor<AppSettings.State> appSettingsCursor,
                                              ObjectMapper objectMapper, RpcApi rpcApi) {
        this.userProfileProvider = userProfileProvider;
        this.appSettingsCursor = appSettingsCursor;
        this.objectMapper = objectMapper;
        this.rpcApi = rpcApi;
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        socialSubscription = new SerialSubscription();
        compositeSubscription.add(socialSubscription);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        // Null profiles are skipped, and a profile equal to the previous one isn't sent to the
        // view again.
        compositeSubscription.add(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(v -> v.setProfile(profile))));
    }

    @Override
    public void connect(com.androidsocialnetworks.lib.SocialNetwork socialNetwork) {
        if (socialSubscription == null) {
            return;
        }
        // Sign-in comes first. Its result is turned into the person, and then into the server
        // connection.
        socialSubscription.set(SocialManagerUtils.loginObservable(socialNetwork)
                .flatMap(new SocialPersonRequestFunc(socialNetwork))
                .flatMap(person -> Utils.profileConnectAndFill(person, socialNetwork, rpcApi, objectMapper)
                        .toObservable()
                        .map(connected -> person))
                .doOnError(new SocialNetworkLogoutAction(socialNetwork))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(person -> {
                    // The profile is reloaded so that the social map shows the new account.
                    userProfileProvider.reload();
                    withView(new SocialNetworkConnectedAction(person));
                }, error -> withView(new SocialCommunicationErrorAction(error))));
    }

    @Override
    public void disconnect(SocialNetwork socialNetwork) {
        if (socialSubscription == null) {
            return;
        }
        // The account id is looked up under the network's name. A missing profile, or an absent or
        // empty id, is treated as already disconnected, and no request is sent.
        Profile profile = userProfileProvider.profile();
        String accountId = profile != null ? profile.social().get(socialNetwork.name()) : null;
        if (TextUtils.isEmpty(accountId)) {
            // nothing is connected for this network
            withView(new SocialNetworkDisconnectedAction(socialNetwork));
            return;
        }
        socialSubscription.set(rpcApi.profileDisconnect(socialNetwork, accountId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    userProfileProvider.reload();
                    withView(new SocialNetworkDisconnectedAction(socialNetwork));
                }, error -> withView(new SocialCommunicationErrorAction(error))));
    }

    @Override
    public void requestSocialAvatar(com.androidsocialnetworks.lib.SocialNetwork socialNetwork) {
        if (socialSubscription == null) {
            return;
        }
        // The library's network id is translated into the app's network before the request, so the
        // avatar action can name it.
        SocialNetwork network = Utils.getBrivivelSocialNetworkById(socialNetwork.getNetworkId());
        socialSubscription.set(SocialManagerUtils.loginObservable(socialNetwork)
                .flatMap(new SocialPersonRequestFunc(socialNetwork))
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(person -> {
                    // A person without an avatar URL is reported as a communication error instead
                    // of an avatar.
                    if (TextUtils.isEmpty(person.avatarURL)) {
                        withView(new SocialCommunicationErrorAction(
                                SocialManagerUtils.createSocialException(socialNetwork.getNetworkId(),
                                        "request avatar", "no avatar")));
                    } else {
                        withView(new SocialAvatarReceivedAction(network, Uri.parse(person.avatarURL)));
                    }
                }, error -> withView(new SocialCommunicationErrorAction(error))));
    }
}
