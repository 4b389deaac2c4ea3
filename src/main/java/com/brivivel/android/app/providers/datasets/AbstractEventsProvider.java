/*
 * Base class for event providers: subclasses supply the RPC calls, event lists and reload, while
 * checkin and checkout add shared error handling, analytics and a reload after each call. User
 * event ids are read straight from the global app state cursor.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public abstract class AbstractEventsProvider {

    public final RpcApi rpcApi;

    public final Dispatcher dispatcher;

    public final Context context;

    public final Cursor<GlobalAppState> globalAppStateCursor;

    public final KeenHelper keenHelper;

    public AbstractEventsProvider(RpcApi rpcApi, Dispatcher dispatcher,
                                  Context context, Cursor<GlobalAppState> globalAppStateCursor,
                                  KeenHelper keenHelper) {
        this.rpcApi = rpcApi;
        this.dispatcher = dispatcher;
        this.globalAppStateCursor = globalAppStateCursor;
        this.context = context;
        this.keenHelper = keenHelper;
    }

    public abstract void reload();

    public abstract void ignore(Event event);

    public abstract List<Event> getEvents();

    public abstract Single<EventJoinResponse> checkinRpc(Event event, String inviteCode);

    public abstract Completable checkoutRpc(Event event);

    public abstract Observable<List<Event>> getEventsUpdates();

    public abstract boolean hasHiddenEvents();

    /**
     * Passes RPC errors through RxUtils.explainRpcErrors with the server text for a closed
     * invitation list and the localized error_not_in_invite_list message, and reloads only after a
     * successful join.
     */
    public Single<EventJoinResponse> checkin(Event event, String inviteCode) {
        return checkinRpc(event, inviteCode)
                .lift(RxUtils.explainRpcErrors("Checkin is closed by invitations list",
                        context.getString(R.string.error_not_in_invite_list)))
                .doOnSuccess(res -> reload());
    }

    /**
     * Reports to keenHelper and reloads only on completion. onErrorComplete turns any failure into
     * completion, so callers never see the error, and in that case neither the report nor the
     * reload runs.
     */
    public Completable checkout(Event event) {
        return checkoutRpc(event)
                .doOnCompleted(() -> {
                    keenHelper.reportCheckout(event.id());
                    reload();
                })
                .onErrorComplete();
    }

    /**
     * Reads the state at call time, so a later change needs a new call.
     */
    public Set<String> getUserEvents() {
        return globalAppStateCursor.getState().userEvents().asSet();
    }

}
