/*
 * Static creation point for ProfileEditingPresenterImpl that keeps no state and does no checks.
 * The component supplies the RPC api, the app settings cursor, the profile and attendee providers,
 * the badge tag dataset and the image uploader.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.images.ImageUploader;
import com.yheriatovych.reductor.Cursor;

/**
 * Builds a new ProfileEditingPresenterImpl on each call, from the values the component passes in.
 */
public final class ProfileEditingPresenterImpl_Factory {
  /**
   * The six arguments reach the constructor in the order received, unchecked, so a null argument
   * arrives there as is.
   */
  public static ProfileEditingPresenterImpl newProfileEditingPresenterImpl(RpcApi rpcApi, Cursor<AppSettings.State> appSettingsCursor, UserProfileProvider userProfileProvider, BadgeTagsReactiveDataset badgeTagsReactiveDataset, UserAttendeeProvider userAttendeeProvider, ImageUploader imageUploader) {
    return new ProfileEditingPresenterImpl(rpcApi, appSettingsCursor, userProfileProvider, badgeTagsReactiveDataset, userAttendeeProvider, imageUploader);
  }
}
