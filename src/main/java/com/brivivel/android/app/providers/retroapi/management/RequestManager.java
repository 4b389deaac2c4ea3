package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcCallback;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Sends RPCs: the default headers with the caller's event id go through the access manager, which
 * adds session and access code, to the RPC client. Every failed call is also published on
 * {@link #errors()}, so screens can react to errors of calls they did not make.
 */
public class RequestManager {

    public final AccessManager accessManager;
    public final RpcHeaders defaultHeaders;
    public final RpcApiClient rpcApiClient;

    /**
     * Serialized, so calls that fail on different threads can publish at the same time; errors
     * published while nobody subscribes are dropped.
     */
    private final Subject<Throwable> errors = PublishSubject.<Throwable>create().toSerialized();

    public RequestManager(AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcApiClient) {
        this.accessManager = accessManager;
        this.defaultHeaders = defaultHeaders;
        this.rpcApiClient = rpcApiClient;
    }

    /**
     * @param eventId the event the call belongs to, or null for app-wide calls
     */
    public <T> Single<T> call(String eventId, RpcRequest request, Type resultType) {
        // The event id is set per call on a builder started from the defaults.
        final RpcHeaders headers = defaultHeaders.toBuilder().event(eventId).build();
        // Each call gets its own session updater.
        return accessManager.<T>withSession(headers, new DefaultSessionUpdater(),
                session -> rpcApiClient.call(request, resultType, session))
                .doOnError(e -> {
                    // an empty result is a value, not a failure
                    if (!(e instanceof RpcCallback.EmptyResultException)) {
                        // Publishing is a side effect only; the caller still receives the same
                        // error.
                        errors.onNext(e);
                    }
                });
    }

    public Observable<Throwable> errors() {
        // Hidden, so subscribers cannot cast it back to a Subject and push errors themselves.
        return errors.hide();
    }
}
