package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Builds a new RequestDemoPresenterImpl on each call, from the values the component passes in.
 */
public final class RequestDemoPresenterImpl_Factory {
  /**
   * Hands both dependencies to the constructor in order. Nothing is cached between calls.
   */
  public static RequestDemoPresenterImpl newRequestDemoPresenterImpl(RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new RequestDemoPresenterImpl(rpcApi, userProfileProvider);
  }
}
