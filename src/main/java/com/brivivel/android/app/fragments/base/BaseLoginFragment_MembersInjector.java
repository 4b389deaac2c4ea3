/*
 * Implements Dagger's MembersInjector for BaseLoginFragment. It keeps one Provider per @Inject
 * field, and injectMembers takes a value from each and writes it straight into the fragment's
 * public field. The static create factory and the per-field static inject methods let a component
 * build the injector or set a single field. Fields are written in declaration order, and no value
 * is checked for null.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginFragment_MembersInjector implements MembersInjector<BaseLoginFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public BaseLoginFragment_MembersInjector(Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.accessCursorProvider = accessCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface, so callers need
   * not depend on this concrete class.
   */
  public static MembersInjector<BaseLoginFragment> create(Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider) {
    return new BaseLoginFragment_MembersInjector(rpcApiProvider, settingsProvider, accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider);
  }

  /**
   * Calls get() on all seven providers on every call, so injecting two fragments asks each
   * provider twice. Whether that yields shared or fresh objects depends on how each provider is
   * bound. The order follows the fields, rpcApi first and flowUtils last.
   */
  @Override
  public void injectMembers(BaseLoginFragment instance) {
    injectRpcApi(instance, rpcApiProvider.get());
    injectSettingsProvider(instance, settingsProvider.get());
    injectAccessCursor(instance, accessCursorProvider.get());
    injectEventsProvider(instance, eventsProvider.get());
    injectUserProfileProvider(instance, userProfileProvider.get());
    injectUserAttendeeProvider(instance, userAttendeeProvider.get());
    injectFlowUtils(instance, flowUtilsProvider.get());
  }

  /**
   * Each static inject method assigns one field directly, which works because the fragment's
   * fields are public; a later call overwrites the earlier value.
   */
  public static void injectRpcApi(BaseLoginFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectSettingsProvider(BaseLoginFragment instance,
      AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  public static void injectAccessCursor(BaseLoginFragment instance,
      Cursor<AccessSettings.State> accessCursor) {
    instance.accessCursor = accessCursor;
  }

  public static void injectEventsProvider(BaseLoginFragment instance,
      EventsProvider eventsProvider) {
    instance.eventsProvider = eventsProvider;
  }

  public static void injectUserProfileProvider(BaseLoginFragment instance,
      UserProfileProvider userProfileProvider) {
    instance.userProfileProvider = userProfileProvider;
  }

  public static void injectUserAttendeeProvider(BaseLoginFragment instance,
      UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectFlowUtils(BaseLoginFragment instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }
}
