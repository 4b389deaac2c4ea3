/*
 * Static helper that calls the EventsProvider constructor with the six values in the same order
 * they arrive; no providers are resolved and nothing is cached, so callers decide which objects
 * the new instance shares.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.FlavorAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Store;

/**
 * Builds a new EventsProvider on each call, from the values the component passes in.
 */
public final class EventsProvider_Factory {
  /**
   * The store argument lands in two places: EventsProvider passes it to AbstractEventsProvider and
   * also keeps it in its own store field, which reload() dispatches to.
   */
  public static EventsProvider newEventsProvider(RpcApi rpcApi, Dispatcher dispatcher, Context context, Store<GlobalAppState> store, KeenHelper keenHelper, Cursor<FlavorAppState> flavorAppStateCursor) {
    return new EventsProvider(rpcApi, dispatcher, context, store, keenHelper, flavorAppStateCursor);
  }
}
