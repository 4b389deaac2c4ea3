/*
 * Holds no state and caches nothing: the single static method forwards its four arguments to the
 * presenter's constructor, so separate calls never share a presenter.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new ProfileSocialNetworksPresenterImpl on each call, from the values the component passes in.
 */
public final class ProfileSocialNetworksPresenterImpl_Factory {
  public static ProfileSocialNetworksPresenterImpl newProfileSocialNetworksPresenterImpl(UserProfileProvider userProfileProvider, Cursor<AppSettings.State> appSettingsCursor, ObjectMapper objectMapper, RpcApi rpcApi) {
    // Arguments pass in the constructor's own order: profile provider, settings cursor, object
    // mapper, RPC api.
    return new ProfileSocialNetworksPresenterImpl(userProfileProvider, appSettingsCursor, objectMapper, rpcApi);
  }
}
