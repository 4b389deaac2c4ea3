/*
 * Dagger factory that turns an event id provider and a request manager provider into an Rpcfit.
 * Nothing is cached here: each build reads both providers again and constructs a new Rpcfit, so
 * whether instances share an event id or a manager depends only on what the providers return.
 */
package com.brivivel.android.app.providers.retroapi;

import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Rpcfit client of one event (or of the app, with a null event id) on a request manager.
 */
public final class Rpcfit_Factory implements Factory<Rpcfit> {
  public final Provider<String> eventIdProvider;

  public final Provider<RequestManager> requestManagerProvider;

  public Rpcfit_Factory(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
    this.eventIdProvider = eventIdProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public Rpcfit get() {
    // Delegates to the static builder, so get() and direct callers build the same way.
    return provideInstance(eventIdProvider, requestManagerProvider);
  }

  public static Rpcfit_Factory create(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
    return new Rpcfit_Factory(eventIdProvider, requestManagerProvider);
  }

  /**
   * Static, so a caller holding providers can build an Rpcfit without creating a factory; the
   * event id comes first, matching the Rpcfit constructor.
   */
  public static Rpcfit provideInstance(Provider<String> eventIdProvider, Provider<RequestManager> requestManagerProvider) {
    return new Rpcfit(eventIdProvider.get(), requestManagerProvider.get());
  }
}
