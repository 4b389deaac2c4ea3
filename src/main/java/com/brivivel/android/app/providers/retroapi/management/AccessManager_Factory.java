/*
 * Dagger factory for AccessManager. get() delegates to provideInstance, which reads the session
 * manager from its provider at once but wraps the access cursor provider in DoubleCheck.lazy.
 * newAccessManager skips the providers for callers that already hold both values, including a Lazy
 * of their own.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AccessManager around the session manager and a lazy view of the access settings; the
 * cursor is only created when the manager first reads it.
 */
public final class AccessManager_Factory implements Factory<AccessManager> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public AccessManager_Factory(Provider<SessionManager> sessionManagerProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.accessCursorProvider = accessCursorProvider;
  }

  @Override
  public AccessManager get() {
    return provideInstance(sessionManagerProvider, accessCursorProvider);
  }

  public static AccessManager_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    return new AccessManager_Factory(sessionManagerProvider, accessCursorProvider);
  }

  public static AccessManager provideInstance(Provider<SessionManager> sessionManagerProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider) {
    // DoubleCheck.lazy keeps the first value the cursor provider returns, so every later read in
    // AccessManager.withAccess sees that same cursor, whatever the provider would return
    // afterwards.
    return new AccessManager(sessionManagerProvider.get(), DoubleCheck.lazy(accessCursorProvider));
  }

  /**
   * Takes a ready Lazy, so here the caller, not this factory, decides whether the cursor is
   * cached.
   */
  public static AccessManager newAccessManager(SessionManager sessionManager, Lazy<Cursor<AccessSettings.State>> accessSettingsCursor) {
    return new AccessManager(sessionManager, accessSettingsCursor);
  }
}
