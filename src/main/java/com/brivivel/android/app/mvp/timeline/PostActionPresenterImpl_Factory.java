package com.brivivel.android.app.mvp.timeline;

import android.content.Context;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Builds a new PostActionPresenterImpl on each call, from the values the component passes in.
 */
public final class PostActionPresenterImpl_Factory {
  /**
   * Takes the four dependencies in the constructor's order and adds nothing.
   */
  public static PostActionPresenterImpl newPostActionPresenterImpl(Context context, RpcApi rpcApi, AppMetadataHelper appMetadataHelper, BriefcaseHelper briefcaseHelper) {
    return new PostActionPresenterImpl(context, rpcApi, appMetadataHelper, briefcaseHelper);
  }
}
