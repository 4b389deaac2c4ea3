/*
 * Builds the AppStageState cursor, the input that several other cursor factories here consume,
 * from an app id string, an event id string and the GlobalAppState cursor. get() resolves all
 * three providers and passes the values to ReductorModule.provideAppStateCursor, whose null result
 * is rejected with an exception.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_ProvideAppStateCursorFactory implements Factory<Cursor<AppStageState>> {
  public final ReductorModule module;

  /**
   * Both id providers supply plain Strings; their values are read on each get() and are not
   * checked for null or emptiness here.
   */
  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  public final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public ReductorModule_ProvideAppStateCursorFactory(
      ReductorModule module, 
      Provider<String> appIdProvider, 
      Provider<String> eventIdProvider, 
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AppStageState> get() {
    return provideInstance(module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static ReductorModule_ProvideAppStateCursorFactory create(
      ReductorModule module, 
      Provider<String> appIdProvider, 
      Provider<String> eventIdProvider, 
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new ReductorModule_ProvideAppStateCursorFactory(
        module, appIdProvider, eventIdProvider, metaStateCursorProvider);
  }

  public static Cursor<AppStageState> provideInstance(
      ReductorModule module, 
      Provider<String> appIdProvider, 
      Provider<String> eventIdProvider, 
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    // Java evaluates arguments left to right, so the app id, then the event id, then the
    // meta-state cursor are requested; a provider that throws stops the later ones from being
    // called.
    return proxyProvideAppStateCursor(
        module, appIdProvider.get(), eventIdProvider.get(), metaStateCursorProvider.get());
  }

  /**
   * Proxies {@link ReductorModule#provideAppStateCursor(String, String, Cursor)}.
   */
  public static Cursor<AppStageState> proxyProvideAppStateCursor(
      ReductorModule instance,
      String appId,
      String eventId,
      Cursor<GlobalAppState> metaStateCursor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideAppStateCursor(appId, eventId, metaStateCursor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
