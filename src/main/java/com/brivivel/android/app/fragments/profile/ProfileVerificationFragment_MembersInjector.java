/*
 * Dagger members injector for ProfileVerificationFragment, holding one Provider per dependency. On
 * injectMembers it calls get on every provider and assigns each result to the fragment. Seven of
 * the values are set through BaseLoginFragment_MembersInjector's static methods, and only the
 * email verification helper is assigned by this class. create is a static factory that simply
 * calls the constructor. Because get runs on every injection, whether two fragments share an
 * instance depends on how each provider is scoped.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_MembersInjector;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.helpers.EmailVerificationHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVerificationFragment_MembersInjector implements MembersInjector<ProfileVerificationFragment> {
  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<AppSettingsProvider> settingsProvider;

  public final Provider<Cursor<AccessSettings.State>> accessCursorProvider;

  public final Provider<EventsProvider> eventsProvider;

  public final Provider<UserProfileProvider> userProfileProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<FlowUtils> flowUtilsProvider;

  public final Provider<EmailVerificationHelper> emailVerificationHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ProfileVerificationFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> settingsProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider, Provider<EmailVerificationHelper> emailVerificationHelperProvider) {  
    this.rpcApiProvider = rpcApiProvider;
    this.settingsProvider = settingsProvider;
    this.accessCursorProvider = accessCursorProvider;
    this.eventsProvider = eventsProvider;
    this.userProfileProvider = userProfileProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.flowUtilsProvider = flowUtilsProvider;
    this.emailVerificationHelperProvider = emailVerificationHelperProvider;
  }

  public static MembersInjector<ProfileVerificationFragment> create(Provider<RpcApi> rpcApiProvider, Provider<AppSettingsProvider> settingsProvider, Provider<Cursor<AccessSettings.State>> accessCursorProvider, Provider<EventsProvider> eventsProvider, Provider<UserProfileProvider> userProfileProvider, Provider<UserAttendeeProvider> userAttendeeProvider, Provider<FlowUtils> flowUtilsProvider, Provider<EmailVerificationHelper> emailVerificationHelperProvider) {  
      return new ProfileVerificationFragment_MembersInjector(rpcApiProvider, settingsProvider, accessCursorProvider, eventsProvider, userProfileProvider, userAttendeeProvider, flowUtilsProvider, emailVerificationHelperProvider);
  }

  @Override
  public void injectMembers(ProfileVerificationFragment instance) {
    // Each call only assigns a field, so the order of these assignments has no effect on the
    // result.
    BaseLoginFragment_MembersInjector.injectRpcApi(instance, rpcApiProvider.get());
    BaseLoginFragment_MembersInjector.injectSettingsProvider(instance, settingsProvider.get());
    BaseLoginFragment_MembersInjector.injectAccessCursor(instance, accessCursorProvider.get());
    BaseLoginFragment_MembersInjector.injectEventsProvider(instance, eventsProvider.get());
    BaseLoginFragment_MembersInjector.injectUserProfileProvider(instance, userProfileProvider.get());
    BaseLoginFragment_MembersInjector.injectUserAttendeeProvider(instance, userAttendeeProvider.get());
    BaseLoginFragment_MembersInjector.injectFlowUtils(instance, flowUtilsProvider.get());
    injectEmailVerificationHelper(instance, emailVerificationHelperProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it writes the fragment's public field
   * directly.
   */
  public static void injectEmailVerificationHelper(ProfileVerificationFragment instance, EmailVerificationHelper emailVerificationHelper) {
    instance.emailVerificationHelper = emailVerificationHelper;
  }
}
