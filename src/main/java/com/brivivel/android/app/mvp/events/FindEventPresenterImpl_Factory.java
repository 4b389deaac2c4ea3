package com.brivivel.android.app.mvp.events;

import android.content.Context;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Builds a new FindEventPresenterImpl on each call, from the values the component passes in.
 */
public final class FindEventPresenterImpl_Factory {
  /**
   * Passes the context and the API to the constructor, giving a new presenter per call.
   */
  public static FindEventPresenterImpl newFindEventPresenterImpl(Context context, RpcApi rpcApi) {
    return new FindEventPresenterImpl(context, rpcApi);
  }
}
