/*
 * Creates RpcHeaders for Dagger from an application id provider, building a new instance on each
 * get() through the one-argument constructor, which derives the signature key from the id.
 * newRpcHeaders does the same from a plain value.
 */
package com.brivivel.android.app.rpc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcHeaders_Factory implements Factory<RpcHeaders> {
  public final Provider<String> appIdProvider;

  public RpcHeaders_Factory(Provider<String> appIdProvider) {  
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RpcHeaders get() {  
    return provideInstance(appIdProvider);
  }

  public static RpcHeaders_Factory create(Provider<String> appIdProvider) {  
    return new RpcHeaders_Factory(appIdProvider);
  }

  public static RpcHeaders newRpcHeaders(String applicationId) {
    return new RpcHeaders(applicationId);
  }

  public static RpcHeaders provideInstance(Provider<String> appIdProvider) {
    return new RpcHeaders(appIdProvider.get());
  }
}
