package com.brivivel.android.app.mvp.post;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

/**
 * Builds a new LikesListPresenterImpl on each call, from the values the component passes in.
 */
public final class LikesListPresenterImpl_Factory {
  /**
   * Arguments go to the constructor in the same order. Nothing is cached, so each call gives a
   * presenter with its own load subscription.
   */
  public static LikesListPresenterImpl newLikesListPresenterImpl(UserAttendeeProvider userAttendeeProvider, AppSettingsProvider appSettingsProvider, RpcApi rpcApi) {
    return new LikesListPresenterImpl(userAttendeeProvider, appSettingsProvider, rpcApi);
  }
}
