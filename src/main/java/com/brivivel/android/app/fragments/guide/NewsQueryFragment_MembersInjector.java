package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Writes the injected fields of NewsQueryFragment, one static method per field.
 */
public final class NewsQueryFragment_MembersInjector {
  /**
   * Stores the given client as is, null included; the fragment reads rpcApi only after this has
   * run.
   */
  public static void injectRpcApi(NewsQueryFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }
}
