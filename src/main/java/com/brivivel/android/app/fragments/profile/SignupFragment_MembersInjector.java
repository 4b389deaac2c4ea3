/*
 * A Dagger MembersInjector that fills the injected fields of a SignupFragment from nine providers.
 * Seven of them go to fields declared in BaseLoginFragment through that class's static injector
 * helpers; the last two go to appMetadataHelper and appColorsCursor on SignupFragment. Providers
 * are held, not values, so get() is called again on every injectMembers call.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  /**
   * Each provider matches one injected field; the first seven serve BaseLoginFragment's fields and
   * the last two SignupFragment's own.
   */
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * The parameter order is fixed and must match create and the order the component passes the
   * providers in.
   */
  public SignupFragment_MembersInjector(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    this.rpcApiProvider = rpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.accessCursorProvider = accessCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor, returning the
   * injector as its MembersInjector interface.
   */
  public static MembersInjector<SignupFragment> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AccessSettings.State>> accessCursorProvider,
      Provider<EventsProvider> eventsProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<FlowUtils> flowUtilsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new SignupFragment_MembersInjector(
        rpcApiProvider,
        settingsProvider,
        accessCursorProvider,
        eventsProvider,
        userProfileProvider,
        userAttendeeProvider,
        flowUtilsProvider,
        appMetadataHelperProvider,
        appColorsCursorProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Base-class fields are written first through the base injector's helpers, then the two fields
    // declared on SignupFragment.
    BaseLoginFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    BaseLoginFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    BaseLoginFragment_MembersInjector.injectAccessCursor(instance, accessCursorProvider.get());
    BaseLoginFragment_MembersInjector.injectEventsProvider(instance, eventsProvider.get());
    BaseLoginFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
    BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(instance, userAttendeeProvider.get());
    BaseLoginFragment_MembersInjector.injectFlowUtils(instance, flowUtilsProvider.get());
    injectAppMetadataHelper(instance, appMetadataHelperProvider.get());
    injectAppColorsCursor(instance, appColorsCursorProvider.get());
  }

  /**
   * A plain field write, which works because the field is public; being static, it needs no
   * injector instance.
   */
  public static void injectAppMetadataHelper(SignupFragment instance,
      AppMetadataHelper appMetadataHelper) {
    instance.appMetadataHelper = appMetadataHelper;
  }

  public static void injectAppColorsCursor(SignupFragment instance,
      Cursor<AppearanceSettings.Colors> appColorsCursor) {
    instance.appColorsCursor = appColorsCursor;
  }
}
