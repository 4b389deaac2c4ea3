/*
 * Runs two actions for the view, resending the verification message and opening a verification
 * link, and reports progress, success or failure for each. Both run through one SerialSubscription
 * created in onViewAttached, so the newer action cancels the one in flight, and calls before
 * attachment are ignored. A link is fetched on the io scheduler by openLink and parsed as JSON.
 * After a successful link, the profile is reloaded before the view hears of it.
 */
package com.brivivel.android.app.mvp.settings;

import app.settings.rx.EmailVerificationSentAction;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Resends the verification message through the RPC api; a verification link is opened with the
 * plain HTTP client and its JSON reply read with the object mapper, an "error" object in it
 * failing the same way an RPC error does.
 */
public class EmailVerificationPresenterImpl extends BasePresenter<EmailVerificationPresenter.View>
        implements EmailVerificationPresenter {

    public final ObjectMapper objectMapper;
    public final OkHttpClient okHttpClient;
    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * Null until onViewAttached; the null checks in both actions rely on this.
     */
    public SerialSubscription verificationSubscription;

    public EmailVerificationPresenterImpl(ObjectMapper objectMapper, OkHttpClient okHttpClient,
                                          RpcApi rpcApi, UserProfileProvider userProfileProvider) {
        this.objectMapper = objectMapper;
        this.okHttpClient = okHttpClient;
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void onViewAttached(View view, CompositeSubscription compositeSubscription) {
        verificationSubscription = new SerialSubscription();
        compositeSubscription.add(verificationSubscription);
    }

    @Override
    public void resendVerificationTo(String email) {
        // A call before attachment returns silently, without turning progress on.
        if (verificationSubscription == null) {
            return;
        }
        withView(v -> v.showProgress(true));
        verificationSubscription.set(rpcApi.profileResendVerificationEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    withView(v -> v.showProgress(false));
                    // The sent notice goes to the view as an action object carrying the address,
                    // after progress is cleared.
                    withView(new EmailVerificationSentAction(email));
                }, error -> withView(v -> {
                    v.showProgress(false);
                    v.onVerificationError(error);
                })));
    }

    @Override
    public void verifyEmail(String verificationLink) {
        if (verificationSubscription == null) {
            return;
        }
        withView(v -> v.showProgress(true));
        // execute() in openLink blocks, so the callable runs on the io scheduler; only the outcome
        // returns to the main thread.
        verificationSubscription.set(Single.fromCallable(() -> openLink(verificationLink))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // The profile reload starts before the view is told, so the screen can pick up
                    // the verified state.
                    userProfileProvider.reload();
                    withView(v -> {
                        v.showProgress(false);
                        v.onEmailVerified();
                    });
                }, error -> withView(v -> {
                    v.showProgress(false);
                    v.onVerificationError(error);
                })));
    }

    /**
     * Returns the parsed reply, or null when the response has no body; any I/O or JSON failure
     * propagates to the error branch.
     */
    private JsonNode openLink(String verificationLink) throws Exception {
        Request request = new Request.Builder()
                .url(verificationLink)
                .build();
        // try-with-resources closes the response, and with it the body, on every path, including
        // the throws below.
        try (Response response = okHttpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            JsonNode reply = body != null ? objectMapper.readTree(body.string()) : null;
            // The error object is checked before the HTTP status, so a 400 reply carrying one
            // fails with the server's own RpcError, not with code 400.
            if (reply != null && reply.hasNonNull("error")) {
                throw new JsonRpcException(objectMapper.treeToValue(reply.get("error"), RpcError.class));
            }
            // A non-2xx reply without an error object is turned into an RpcError built from the
            // status code and message.
            if (!response.isSuccessful()) {
                throw new JsonRpcException(new RpcError(response.code(), response.message()));
            }
            return reply;
        }
    }
}
