/*
 * Dagger factory that builds FlowUtils from three providers. get() reads each provider at call
 * time and constructs a new FlowUtils, so every call yields a fresh instance with whatever values
 * the providers give then. create only wraps the providers. newFlowUtils skips them and takes
 * ready values.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowUtils_Factory implements Factory<FlowUtils> {
  public final Provider<Boolean> isSingleProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public FlowUtils_Factory(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    this.isSingleProvider = isSingleProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public FlowUtils get() {
    // No instance is cached here, so any reuse depends on the providers passed in.
    return provideInstance(isSingleProvider, userAttendeeProvider, userProfileProvider);
  }

  public static FlowUtils provideInstance(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // Provider values are read in constructor-parameter order: isSingle, attendee provider,
    // profile provider.
    return new FlowUtils(
        isSingleProvider.get(), userAttendeeProvider.get(), userProfileProvider.get());
  }

  public static FlowUtils_Factory create(
      Provider<Boolean> isSingleProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new FlowUtils_Factory(isSingleProvider, userAttendeeProvider, userProfileProvider);
  }

  public static FlowUtils newFlowUtils(
      boolean isSingle,
      UserAttendeeProvider userAttendeeProvider,
      UserProfileProvider userProfileProvider) {
    return new FlowUtils(isSingle, userAttendeeProvider, userProfileProvider);
  }
}
