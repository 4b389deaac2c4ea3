package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Runs requests as the current session with the event's access code. The headers handed to a
 * request carry the device and session ids and the stored access code; a result may update the
 * session through the given updater; a refused access code turns into SecurityApiException.
 */
public class AccessManager {

    public final SessionManager sessionManager;
    public final Lazy<Cursor<AccessSettings.State>> accessSettingsCursor;

    public AccessManager(SessionManager sessionManager, Lazy<Cursor<AccessSettings.State>> accessSettingsCursor) {
        this.sessionManager = sessionManager;
        this.accessSettingsCursor = accessSettingsCursor;
    }

    /**
     * Builds the session headers on subscription, so each run reads the current session and
     * access code.
     */
    public <T> Single<T> withSession(RpcHeaders headers, DefaultSessionUpdater sessionUpdater,
                                     Function<RpcHeaders, Single<T>> request) {
        // The session updater runs before the result reaches the subscriber, and only on success.
        return Single.fromCallable(() -> withAccess(sessionManager.sessionHeaders(headers)))
                .flatMap(request)
                .doOnSuccess(result -> sessionUpdater.update(sessionManager, result))
                .onErrorResumeNext(e -> Single.error(accessError(e)));
    }

    /**
     * Headers that name no access code take the one of the access state, if any.
     */
    private RpcHeaders withAccess(RpcHeaders headers) {
        // The first get() creates the cursor; later calls reuse it.
        final AccessSettings.State access = accessSettingsCursor.get().getState();
        // An access code already set in the headers wins over the stored one.
        if (headers.accessCode != null || access == null || access.accessHash() == null) {
            return headers;
        }
        return headers.toBuilder().access(access.accessHash()).build();
    }

    private static Throwable accessError(Throwable e) {
        // Only a JsonRpcException with exactly this message is converted; every other error passes
        // through unchanged.
        if (e instanceof JsonRpcException
                && RpcApiClient.INVALID_ACCESS_CODE_MESSAGE.equals(((JsonRpcException) e).mRpcError.message)) {
            return new SecurityApiException((JsonRpcException) e);
        }
        return e;
    }
}
