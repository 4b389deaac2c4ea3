/*
 * Produces a Dispatcher computed by ReductorModule.provideDispatcher from an app id, an event id
 * and another Dispatcher obtained from its own provider. get() reads the three providers left to
 * right and returns the module's result after a null check.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReductorModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  public final ReductorModule module;

  public final Provider<String> appIdProvider;

  public final Provider<String> eventIdProvider;

  /**
   * Supplies the Dispatcher that the proxy passes on as the module's defaultDispatcher argument;
   * this input is separate from the Dispatcher this factory returns.
   */
  public final Provider<Dispatcher> dispatcherProvider;

  public ReductorModule_ProvideDispatcherFactory(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Dispatcher get() {
    return provideInstance(module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  public static ReductorModule_ProvideDispatcherFactory create(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    return new ReductorModule_ProvideDispatcherFactory(
        module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  public static Dispatcher provideInstance(
      ReductorModule module,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Dispatcher> dispatcherProvider) {
    // Argument order means both ids are read before the upstream dispatcher.
    return proxyProvideDispatcher(
        module, appIdProvider.get(), eventIdProvider.get(), dispatcherProvider.get());
  }

  /**
   * Proxies {@link ReductorModule#provideDispatcher(String, String, Dispatcher)}.
   */
  public static Dispatcher proxyProvideDispatcher(
      ReductorModule instance,
      String appId,
      String eventId,
      Dispatcher defaultDispatcher) {
    // A null Dispatcher from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDispatcher(appId, eventId, defaultDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
