package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.OkHttpClient;

/**
 * Builds a new EmailVerificationPresenterImpl on each call, from the values the component passes in.
 */
public final class EmailVerificationPresenterImpl_Factory {
  /**
   * Takes the four dependencies in the constructor's order and adds nothing, so both signatures
   * have to change together.
   */
  public static EmailVerificationPresenterImpl newEmailVerificationPresenterImpl(ObjectMapper objectMapper, OkHttpClient okHttpClient, RpcApi rpcApi, UserProfileProvider userProfileProvider) {
    return new EmailVerificationPresenterImpl(objectMapper, okHttpClient, rpcApi, userProfileProvider);
  }
}
