/*
 * Supplies the reloadAttendee epic. get() asks its two providers for an RpcApi and then for the
 * event id string, and hands both to the module's reloadAttendee method. The static create and
 * provideInstance helpers build the factory or run the same chain directly. A null epic is
 * rejected with a NullPointerException rather than handed to the caller.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies the reloadAttendee epic from UserAttendee.EpicsModule with an RpcApi and the eventId.
 */
public final class UserAttendee_EpicsModule_ReloadAttendeeFactory implements Factory<AppStageEpic> {
  public final UserAttendee.EpicsModule module;

  public final Provider<RpcApi> mobileApiProvider;

  /**
   * Provides the event id that becomes reloadAttendee's second argument. It is a plain
   * Provider<String>, so the string it yields is decided by whoever constructs this factory.
   */
  public final Provider<String> eventIdProvider;

  public UserAttendee_EpicsModule_ReloadAttendeeFactory(UserAttendee.EpicsModule module, Provider<RpcApi> mobileApiProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.mobileApiProvider = mobileApiProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    return provideInstance(module, mobileApiProvider, eventIdProvider);
  }

  public static UserAttendee_EpicsModule_ReloadAttendeeFactory create(UserAttendee.EpicsModule module, Provider<RpcApi> mobileApiProvider, Provider<String> eventIdProvider) {
    return new UserAttendee_EpicsModule_ReloadAttendeeFactory(module, mobileApiProvider, eventIdProvider);
  }

  public static AppStageEpic provideInstance(UserAttendee.EpicsModule module, Provider<RpcApi> mobileApiProvider, Provider<String> eventIdProvider) {
    // Both providers are queried again each time an epic is built, so a changed event id reaches
    // only epics built after the change.
    return proxyReloadAttendee(module, mobileApiProvider.get(), eventIdProvider.get());
  }

  /** Proxies {@link UserAttendee.EpicsModule#reloadAttendee(RpcApi, String)}. */
  public static AppStageEpic proxyReloadAttendee(UserAttendee.EpicsModule instance, RpcApi mobileApi, String eventId) {
    return Preconditions.checkNotNull(instance.reloadAttendee(mobileApi, eventId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
