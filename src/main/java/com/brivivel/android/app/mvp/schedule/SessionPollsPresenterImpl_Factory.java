/*
 * Builds SessionPollsPresenterImpl for dependency injection through dagger's Factory interface:
 * get pulls an RpcApi from the provider and constructs a new presenter on each call. The static
 * helpers either wrap a provider in a factory or build a presenter from an RpcApi the caller
 * already has.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPollsPresenterImpl_Factory implements Factory<SessionPollsPresenterImpl> {
  public final Provider<RpcApi> rpcApiProvider;

  public SessionPollsPresenterImpl_Factory(Provider<RpcApi> rpcApiProvider) {
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public SessionPollsPresenterImpl get() {
    return provideInstance(rpcApiProvider);
  }

  public static SessionPollsPresenterImpl provideInstance(Provider<RpcApi> rpcApiProvider) {
    // rpcApiProvider.get() runs for every presenter built, so whether presenters share one RpcApi
    // depends on that provider.
    return new SessionPollsPresenterImpl(rpcApiProvider.get());
  }

  public static SessionPollsPresenterImpl_Factory create(Provider<RpcApi> rpcApiProvider) {
    return new SessionPollsPresenterImpl_Factory(rpcApiProvider);
  }

  /** Proxies {@link com.brivivel.android.app.mvp.schedule.SessionPollsPresenterImpl#SessionPollsPresenterImpl(RpcApi)}. */
  public static SessionPollsPresenterImpl newSessionPollsPresenterImpl(RpcApi rpcApi) {
    return new SessionPollsPresenterImpl(rpcApi);
  }
}
