package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new CredentialsModificationPresenterImpl on each call, from the values the component passes in.
 */
public final class CredentialsModificationPresenterImpl_Factory {
  /**
   * Arguments go to the constructor in the same order. Each call gives a presenter with its own
   * modification subscription.
   */
  public static CredentialsModificationPresenterImpl newCredentialsModificationPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor, UserProfileProvider userProfileProvider, RpcApi rpcApi) {
    return new CredentialsModificationPresenterImpl(colorsCursor, userProfileProvider, rpcApi);
  }
}
