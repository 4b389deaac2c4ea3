/*
 * Sets each dependency of LogoutHelper by assigning it straight to the matching public field, one
 * static method per field. There is no check or copy: a null argument is stored as null, and a
 * second call overwrites the earlier value. LogoutHelper.clearAppState reads appId, persister and
 * dispatcher, so those three must be set before it runs.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Store;

/**
 * Writes the injected fields of LogoutHelper, one static method per field.
 */
public final class LogoutHelper_MembersInjector {
  public static void injectAppId(LogoutHelper instance, String appId) {
    instance.appId = appId;
  }

  /**
   * The Store is the one that clearAppState dispatches the clear action and the empty briefcase
   * list to.
   */
  public static void injectDispatcher(LogoutHelper instance, Store<GlobalAppState> dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectPersister(LogoutHelper instance, Persister persister) {
    instance.persister = persister;
  }

  public static void injectEventsProvider(LogoutHelper instance, EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }

  public static void injectContext(LogoutHelper instance, Context context) {
    instance.context = context;
  }

  public static void injectAppPrefs(LogoutHelper instance, SharedPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
