/*
 * Wraps the social network library's callback requests as RxJava sources: login, current person,
 * add, remove and check friend, post message and post photo. It also builds the library's manager
 * from string resources, and runs a check that keeps the user's profile in step with the logged-in
 * account. Each wrapper starts its request on subscription and registers the matching cancel call,
 * so unsubscribing or disposing cancels a request in flight. Library errors reach subscribers as
 * RuntimeExceptions built by createSocialException. Most helpers return RxJava 1 types, but
 * sendMessageTo returns an RxJava 2 Completable. startSNcheckRoutine combines
 * requestPersonObservable, showYesNoDialog and isLast with profile calls to connect, replace or
 * keep a network.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkException;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.facebook.internal.Utility;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.social.callbacks.AddFriendCallback;
import app.social.callbacks.CheckIsFriendCallback;
import app.social.callbacks.GenericSocialCallback;
import app.social.callbacks.LoginSuccessListener;
import app.social.callbacks.RequestResultListener;
import app.social.callbacks.SocialPersonCallback;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;


import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;

/**
 * Holds only static helpers and no fields, so nothing is shared between calls and each
 * subscription issues its own library request.
 */
public class SocialManagerUtils {

    /**
     * Builds the exception every wrapper passes to onError. For example, operation "login", id 2
     * and reason "denied" give "login failed for sn 2, reason: denied". Locale.ENGLISH keeps the
     * %d digits ASCII whatever the device locale.
     */
    public static RuntimeException createSocialException(int socialNetworkID, String operation, String message) {
        return new RuntimeException(
                String.format(Locale.ENGLISH, "%s failed for sn %d, reason: %s",
                        operation, socialNetworkID, message)
        );
    }

    /**
     * Emits the id reported by the add-friend callback once, then completes. provider goes to the
     * library unchanged.
     */
    public static Observable<Integer> addFriendObservable(final SocialNetwork socialNetwork, final String provider) {

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {

                // Registered before the request starts, so unsubscribing at any later point
                // cancels the pending add-friend request.
                subscriber.add(Subscriptions.create(socialNetwork::cancelAddFriendRequest));
                socialNetwork.requestAddFriend(provider, new AddFriendCallback() {

                    public void onRequestAddFriendComplete(int id, String url) {
                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }
                        // Reached only while the subscriber is still subscribed; a late callback
                        // after unsubscription emits nothing.
                        subscriber.onNext(id);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                        subscriber.onError(createSocialException(socialNetworkId, "post photo", reason));
                    }
                });
            }
        });

    }

    /**
     * If the network is already authorized, emits its network id at once without a login round
     * trip; otherwise starts the library login flow and emits the id the success callback reports.
     */
    public static Observable<Integer> loginObservable(final SocialNetwork socialNetwork) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                // Returning early avoids starting a login for a subscriber that is already gone.
                if (subscriber.isUnsubscribed()) {
                    // subscriber already unsubscribed
                    return;
                }

                if (socialNetwork.isAuthorized()) {
                    subscriber.onNext(socialNetwork.getNetworkId());
                    subscriber.onCompleted();
                } else {
                    // Cancellation is registered only on this path, because the authorized branch
                    // above finishes synchronously.
                    subscriber.add(Subscriptions.create(socialNetwork::cancelLoginRequest));
                    socialNetwork.requestLogin(new LoginSuccessListener() {
                        @Override
                        public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                            subscriber.onError(createSocialException(socialNetworkId, "login", reason));
                        }

                        @Override
                        public void onLoginSuccess(int socialNetworkId) {
                            subscriber.onNext(socialNetworkId);
                            subscriber.onCompleted();
                        }
                    });
                }
            }
        });
    }

    /**
     * Emits one SocialPerson for the user currently logged in on this network, then completes;
     * unsubscribing cancels the lookup.
     */
    public static Observable<SocialPerson> requestPersonObservable(final SocialNetwork socialNetwork) {
        return Observable.create(new Observable.OnSubscribe<SocialPerson>() {
            @Override
            public void call(final Subscriber<? super SocialPerson> subscriber) {

                subscriber.add(Subscriptions.create(socialNetwork::cancelGetCurrentPersonRequest));
                socialNetwork.requestCurrentPerson(new SocialPersonCallback() {
                    @Override
                    public void onRequestSocialPersonSuccess(int socialNetworkId, SocialPerson socialPerson) {
                        subscriber.onNext(socialPerson);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                        subscriber.onError(createSocialException(socialNetworkId, "request person", reason));
                    }
                });
            }
        });
    }

    /**
     * Uses the two-argument requestPostMessage, passing provider straight on, and emits the
     * network id once the post succeeds.
     */
    public static Observable<Integer> sendMessageObservable(final SocialNetwork socialNetwork, final String provider) {

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {

                subscriber.add(Subscriptions.create(socialNetwork::cancelPostMessageRequest));
                socialNetwork.requestPostMessage(provider, new RequestResultListener() {


                    @Override
                    public void onRequestResult(int socialNetworkId) {
                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }
                        subscriber.onNext(socialNetworkId);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                        subscriber.onError(createSocialException(socialNetworkId, "post message", reason));
                    }
                });
            }
        });
    }

    /**
     * Completes without a value once the post succeeds. For LinkedIn, the recipient is the value
     * under key "linkedin" in the attendee's social map, sent through the three-argument
     * requestPostMessage. Other networks get only the message.
     */
    public static Completable sendMessageTo(final SocialNetwork socialNetwork,
                                            final Attendee attendee, final String message) {

        return Completable.create((CompletableEmitter emitter) -> {

            final RequestResultListener listener = new RequestResultListener() {
                @Override
                public void onRequestResult(int socialNetworkId) {
                    emitter.onComplete();
                }

                @Override
                public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                    emitter.onError(createSocialException(socialNetworkId, "post message", reason));
                }
            };

            if (socialNetwork instanceof LinkedInSocialNetwork) {
                // An empty map is given to Utils.nullSafe as the fallback for the chain
                // attendee.profile().social(), and a map without a "linkedin" key yields null as
                // the recipient below.
                final Map<String, String> social =
                        Utils.nullSafe(() -> attendee.profile().social() ,
                                Collections.<String, String>emptyMap());

                socialNetwork.requestPostMessage(social.get("linkedin"), message, listener);
            } else {
                socialNetwork.requestPostMessage(message, listener);
            }

            // Disposing the Completable cancels the post-message request.
            emitter.setCancellable(socialNetwork::cancelPostMessageRequest);
        });
    }

    /**
     * Returns an RxJava 1 Single that succeeds with the network id once requestPostPhoto reports
     * the upload of file with message as caption.
     */
    public static Single<Integer> sendPhotoObservable(final SocialNetwork socialNetwork,
                                                             final String message, final File file) {

        Single.OnSubscribe<Integer> onSubscribe = (SingleSubscriber<? super Integer> subscriber) -> {
            // As in the Observable wrappers, unsubscribing cancels the upload.
            subscriber.add(Subscriptions.create(socialNetwork::cancelPostPhotoRequest));
            socialNetwork.requestPostPhoto(file, message, new RequestResultListener() {

                @Override
                public void onRequestResult(int socialNetworkId) {
                    if (subscriber.isUnsubscribed()) {
                        // subscriber already unsubscribed
                        return;
                    }
                    subscriber.onSuccess(socialNetworkId);
                }

                @Override
                public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                    subscriber.onError(createSocialException(socialNetworkId, "post message", reason));
                }
            });
        };
        return Single.create(onSubscribe);
    }

    /**
     * Starts a remove-friend request for provider. Unsubscribing cancels it, and library failures
     * arrive as onError.
     */
    public static Observable<Integer> removeFriendObservable(final SocialNetwork socialNetwork, final String provider) {

        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(final Subscriber<? super Integer> subscriber) {
                subscriber.add(Subscriptions.create(socialNetwork::cancelRemoveFriendRequest));
                socialNetwork.requestRemoveFriend(provider, new GenericSocialCallback() {

                    @Override
                    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                        subscriber.onError(createSocialException(socialNetworkId, "remove friend", reason));
                    }
                });
            }
        });

    }

    /**
     * Emits whether the account behind provider is a friend, then completes.
     */
    public static Observable<Boolean> checkFriendObservable(final SocialNetwork socialNetwork,
                                                            final String provider) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                subscriber.add(Subscriptions.create(socialNetwork::cancelCheckIsFriendRequest));

                CheckIsFriendCallback callback = new CheckIsFriendCallback() {
                    public void onCheckIsFriendComplete(int socialNetworkID, String provider, boolean result) {
                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }

                        subscriber.onNext(result);

                        // A subscriber may unsubscribe inside onNext, for example through take(1).
                        // This second check keeps onCompleted from reaching it after that.
                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }

                        subscriber.onCompleted();

                    }

                    @Override
                    public void onError(int socialNetworkId, String requestId, String reason, Object data) {
                        subscriber.onError(createSocialException(socialNetworkId, "check is Friend", reason));

                    }
                };

                // The library refuses a second check while one is in flight. That exact message
                // triggers one cancel and one retry with the same callback; any other
                // SocialNetworkException is rethrown from call.
                try {
                    socialNetwork.requestCheckIsFriend(provider, callback);
                } catch (SocialNetworkException exception) {
                    if ("Request is already running".equals(exception.getMessage())) {
                        // cancel the running request and try again
                        socialNetwork.cancelCheckIsFriendRequest();
                        // If this retry throws as well, the exception propagates; there is no
                        // further retry.
                        socialNetwork.requestCheckIsFriend(provider, callback);
                    } else {
                        throw exception;
                    }

                }
            }
        });
    }

    /**
     * Collects keys from string resources into the Bundle the SocialNetworkManager is built with.
     * Salesforce entries are always put. Twitter entries are put only when key and secret are both
     * non-empty, and LinkedIn entries only when key, secret and permissions are all non-empty. The
     * Facebook flag is always true.
     */
    public static SocialNetworkManager initializeSocialManager(Context context) {

        String twitterKey = context.getString(R.string.twitter_key);
        String twitterSecret = context.getString(R.string.twitter_secret);

        // Facebook is always enabled below, so the manifest metadata must hold a Facebook
        // application id. Without one, this throws IllegalStateException before any manager is
        // built.
        if (Utility.getMetadataApplicationId(context) == null) {
            throw new IllegalStateException(
                    "applicationID can't be null\n" +
                            "Please check https://developers.facebook.com/docs/android/getting-started/");
        }

        String consumerKey = context.getString(R.string.linkedin_consumer_key);
        String consumerSecret = context.getString(R.string.linkedin_consumer_secret);
        String scope = context.getString(R.string.linked_in_permissions);

        String salesforceClientId = context.getString(R.string.salesforce_chatter_key);
        String salesforceClientSecret = context.getString(R.string.salesforce_chatter_secret);
        final String salesforceDirectUri = context.getString(R.string.salesforce_chatter_redirect);

        Bundle socialNetworkParams = new Bundle();
        socialNetworkParams.putString("SocialNetworkManager.PARAM_SALESFORCE_KEY", salesforceClientId);
        socialNetworkParams.putString("SocialNetworkManager.PARAM_SALESFORCE_SECRET", salesforceClientSecret);
        socialNetworkParams.putString("SocialNetworkManager.PARAM_SALESFORCE_REDIRECT", salesforceDirectUri);


        // Partial credentials are dropped. For example, a key with an empty secret puts neither
        // Twitter entry.
        if (!(TextUtils.isEmpty(twitterKey) || TextUtils.isEmpty(twitterSecret))) {
            socialNetworkParams.putString("SocialNetworkManager.PARAM_TWITTER_KEY", twitterKey);
            socialNetworkParams.putString("SocialNetworkManager.PARAM_TWITTER_SECRET", twitterSecret);
        }

        if (!(TextUtils.isEmpty(consumerKey) || TextUtils.isEmpty(consumerSecret) || TextUtils.isEmpty(scope))) {
            socialNetworkParams.putString("SocialNetworkManager.PARAM_LINKEDIN_KEY", consumerKey);
            socialNetworkParams.putString("SocialNetworkManager.PARAM_LINKEDIN_SECRET", consumerSecret);
            socialNetworkParams.putString("SocialNetworkManager.PARAM_LINKEDIN_PERMISSIONS", scope);

        }
        socialNetworkParams.putBoolean("SocialNetworkManager.PARAM_FACEBOOK", true);

        return new SocialNetworkManager(context, socialNetworkParams, null);
    }

    /**
     * Returns false as soon as a network other than snName has a non-empty id in social, otherwise
     * true. Example: {facebook: "12", twitter: ""} with snName "facebook" gives true; adding
     * linkedin: "7" gives false. An empty map gives true.
     */
    public static boolean isLast(String snName, Map<String, String> social) {
        boolean result = true;
        for (String key : social.keySet()) {
            if (!key.equals(snName) && !TextUtils.isEmpty(social.get(key))) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Shows a Yes/No AlertDialog on each subscription, emits true for Yes and false for No, then
     * completes. subscribeOn(mainThread) moves the dialog's creation onto the UI thread whatever
     * thread subscribes.
     */
    public static Observable<Boolean> showYesNoDialog(final Context context, final String title, final String message) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {


                // Shared by all three dialog listeners, so each way of closing the dialog emits
                // through the same guarded path.
                Action1<Boolean> result = new Action1<Boolean>() {

                    @Override
                    public void call(Boolean selection) {
                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }

                        subscriber.onNext(selection);

                        if (subscriber.isUnsubscribed()) {
                            // subscriber already unsubscribed
                            return;
                        }

                        subscriber.onCompleted();
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle(title);
                builder.setMessage(message);
                builder.setPositiveButton(context.getString(R.string.yes), (DialogInterface dialog, int which) -> {
                    result.call(true);
                });
                builder.setNegativeButton(android.R.string.no, (DialogInterface dialog, int which) -> {
                    result.call(false);
                });
                // A cancelled dialog, for example through the back key, counts as No instead of
                // leaving the stream without a value.
                builder.setOnCancelListener((DialogInterface dialog) -> {
                    result.call(false);
                });
                builder.create().show();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts the check at once and returns its subscription, so the caller can unsubscribe to drop
     * it, including a pending dialog answer. Outcome strings only go to the debug log; errors from
     * the person request or the profile update go to Timber.e.
     */
    public static Subscription startSNcheckRoutine(Context context, SocialNetwork socialNetwork,
                                                   ProfileReactiveDataset dataset, RpcApi rpcApi, ObjectMapper objectMapper) {

        // zip pairs the first SocialPerson with the first item of dataset.update(), so the flatMap
        // runs only once both have arrived.
        return Observable.zip(
                requestPersonObservable(socialNetwork),
                dataset.update(),
                Pair::create
        ).flatMap(pair -> {
            SocialPerson person = pair.first;
            Profile profile = pair.second;

            // Maps the library's network id to the app's own network type; its name() is the key
            // looked up in the profile's social map.
            com.brivivel.android.app.model.SocialNetwork sn =
                    Utils.getBrivivelSocialNetworkById(socialNetwork.getNetworkId());
            String snName = sn.name();
            // A missing or empty entry here means this network is not yet connected to the
            // profile.
            String connectedSNid = profile.social().get(snName);

            // The connect path turns its result or any failure into a string, so a failure here is
            // only logged at debug level and never reaches the error handler.
            if (TextUtils.isEmpty(connectedSNid)) {
                // this network is not connected to the profile yet
                return Utils.profileConnectAndFill(person, socialNetwork, rpcApi, objectMapper)
                        .flatMapObservable(connected -> dataset.update())
                        .map(Object::toString)
                        .onErrorReturn(Throwable::getMessage);
            }

            // another account of this network is connected: ask before replacing it,
            // unless it is the only connected network or the network id is 5
            if (!connectedSNid.equals(person.id)
                    && !isLast(snName, profile.social())
                    && 5 != socialNetwork.getNetworkId()) {

                // Yes disconnects the stored account, connects the new person and refreshes the
                // profile; No only logs. Example: social {facebook: "A", twitter: "B"} with
                // logged-in facebook person "C": the ids differ and facebook is not the only
                // connected network, so the dialog appears.
                return showYesNoDialog(context,
                        context.getString(R.string.replace_social_network_question),
                        context.getString(R.string.do_you_want_to_change_this_acoount)
                ).flatMap((Boolean result) -> {
                    if (result) {
                        // The connect starts only after the disconnect emits, and a failure
                        // anywhere in this chain becomes its message string.
                        return rpcApi.profileDisconnect(sn, connectedSNid)
                                .flatMap(disconnected -> Utils.profileConnectAndFill(person, socialNetwork, rpcApi, objectMapper))
                                .flatMapObservable(connected -> dataset.update())
                                .map(Object::toString)
                                .onErrorReturn(Throwable::getMessage);
                    }
                    return Observable.just("User dont want to reconnect SN");
                });
            }

            // Reached when the stored id equals person.id, or when one of the other two conditions
            // above skips the question; nothing is changed on the server.
            return Observable.just("SN is the same, OK");
        }).subscribe(ok -> {
                    Timber.d(ok);
                },
                error -> {
                    Timber.e(error, "Error while SN check routine");
                });
    }
}
