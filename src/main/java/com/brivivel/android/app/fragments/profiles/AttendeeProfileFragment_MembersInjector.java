/*
 * Fills the dependency fields of an AttendeeProfileFragment through Dagger's MembersInjector
 * contract. The fifteen providers are passed in once, through create or the constructor, and kept
 * in final fields. Nothing is fetched until injectMembers runs, which calls get on each provider
 * in a fixed order and hands each result to a matching static inject method. Each static method
 * does a single field assignment, so code that already holds a value can set one field directly
 * without going through the providers.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of fragment
 * instances. Each injectMembers call pulls fresh values from the providers, and whether those
 * values are shared objects depends on how each provider is scoped.
 */
public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  /**
   * Source of the event identifier copied into the fragment's eventId field; like every provider
   * field here, it is read only inside injectMembers.
   */
  public final Provider<String> eventIdProvider;

  public final Provider<RpcApi> rpcApiProvider;

  public final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;

  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Parameterised with Attendee, so the controller placed on the fragment must be the
   * Attendee-typed variant of GuideActionMenuController.
   */
  public final Provider<GuideActionMenuController<Attendee>> menuControllerProvider;

  public final Provider<AppConfigsProvider> configProvider;

  public final Provider<AppSettingsProvider> appSettingsProvider;

  public final Provider<ConversationsProvider> conversationsProvider;

  public final Provider<AttendeeInfoController> infoControllerProvider;

  /**
   * AttendeeSocialController_Factory in this package shows one way such a controller is assembled,
   * with its own five fields set before it is returned.
   */
  public final Provider<AttendeeSocialController> socialControllerProvider;

  /**
   * Yields a reductor Cursor over AppearanceSettings.Colors, which is stored on the fragment
   * unchanged as its handle onto the colour state.
   */
  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public final Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider;

  public final Provider<UserAttendeeProvider> userAttendeeProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Only stores the fifteen providers and makes no get call, so building the injector creates none
   * of the dependencies. Every parameter has a distinct type, so a misordered argument fails to
   * compile rather than landing in the wrong field.
   */
  public AttendeeProfileFragment_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionMenuController<Attendee>> menuControllerProvider,
      Provider<AppConfigsProvider> configProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    this.eventIdProvider = eventIdProvider;
    this.rpcApiProvider = rpcApiProvider;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.configProvider = configProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.conversationsProvider = conversationsProvider;
    this.infoControllerProvider = infoControllerProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.colorsCursorProvider = colorsCursorProvider;
    this.mPollsReactiveDatasetProvider = mPollsReactiveDatasetProvider;
    this.userAttendeeProvider = userAttendeeProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  /**
   * Static entry point that returns the injector behind the MembersInjector interface. It adds
   * nothing to the constructor and takes the arguments in the same order.
   */
  public static MembersInjector<AttendeeProfileFragment> create(
      Provider<String> eventIdProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<GuideActionMenuController<Attendee>> menuControllerProvider,
      Provider<AppConfigsProvider> configProvider,
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ConversationsProvider> conversationsProvider,
      Provider<AttendeeInfoController> infoControllerProvider,
      Provider<AttendeeSocialController> socialControllerProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<TimelinePollsReactiveDataset> mPollsReactiveDatasetProvider,
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new AttendeeProfileFragment_MembersInjector(
        eventIdProvider,
        rpcApiProvider,
        mBadgeTagsReactiveDatasetProvider,
        mKeenHelperProvider,
        menuControllerProvider,
        configProvider,
        appSettingsProvider,
        conversationsProvider,
        infoControllerProvider,
        socialControllerProvider,
        colorsCursorProvider,
        mPollsReactiveDatasetProvider,
        userAttendeeProvider,
        colorsPresenterProvider,
        briefcaseHelperProvider);
  }

  /**
   * Runs the fifteen assignments in declaration order. If a provider throws in get, the sequence
   * stops: fields assigned earlier keep their values and the later ones stay unset. There is no
   * null check, so a null from a provider is stored as it is.
   */
  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    injectEventId(instance, eventIdProvider.get());
    injectRpcApi(instance, rpcApiProvider.get());
    injectMBadgeTagsReactiveDataset(instance, mBadgeTagsReactiveDatasetProvider.get());
    injectMKeenHelper(instance, mKeenHelperProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
    injectConfigProvider(instance, configProvider.get());
    injectAppSettingsProvider(instance, appSettingsProvider.get());
    injectConversationsProvider(instance, conversationsProvider.get());
    injectInfoController(instance, infoControllerProvider.get());
    injectSocialController(instance, socialControllerProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
    injectMPollsReactiveDataset(instance, mPollsReactiveDatasetProvider.get());
    injectUserAttendeeProvider(instance, userAttendeeProvider.get());
    injectColorsPresenter(instance, colorsPresenterProvider.get());
    injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field has to be visible from this package;
   * the same holds for every inject method below.
   */
  public static void injectEventId(AttendeeProfileFragment instance, String eventId) {
    instance.eventId = eventId;
  }

  public static void injectRpcApi(AttendeeProfileFragment instance, RpcApi rpcApi) {
    instance.rpcApi = rpcApi;
  }

  public static void injectMBadgeTagsReactiveDataset(
      AttendeeProfileFragment instance, BadgeTagsReactiveDataset mBadgeTagsReactiveDataset) {
    instance.mBadgeTagsReactiveDataset = mBadgeTagsReactiveDataset;
  }

  public static void injectMKeenHelper(AttendeeProfileFragment instance, KeenHelper mKeenHelper) {
    instance.mKeenHelper = mKeenHelper;
  }

  public static void injectMenuController(
      AttendeeProfileFragment instance, GuideActionMenuController<Attendee> menuController) {
    instance.menuController = menuController;
  }

  public static void injectConfigProvider(AttendeeProfileFragment instance, AppConfigsProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAppSettingsProvider(
      AttendeeProfileFragment instance, AppSettingsProvider appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider;
  }

  public static void injectConversationsProvider(
      AttendeeProfileFragment instance, ConversationsProvider conversationsProvider) {
    instance.conversationsProvider = conversationsProvider;
  }

  public static void injectInfoController(
      AttendeeProfileFragment instance, AttendeeInfoController infoController) {
    instance.infoController = infoController;
  }

  public static void injectSocialController(
      AttendeeProfileFragment instance, AttendeeSocialController socialController) {
    instance.socialController = socialController;
  }

  public static void injectColorsCursor(AttendeeProfileFragment instance, Cursor<AppearanceSettings.Colors> colorsCursor) {
    instance.colorsCursor = colorsCursor;
  }

  public static void injectMPollsReactiveDataset(
      AttendeeProfileFragment instance, TimelinePollsReactiveDataset mPollsReactiveDataset) {
    instance.mPollsReactiveDataset = mPollsReactiveDataset;
  }

  public static void injectUserAttendeeProvider(
      AttendeeProfileFragment instance, UserAttendeeProvider userAttendeeProvider) {
    instance.userAttendeeProvider = userAttendeeProvider;
  }

  public static void injectColorsPresenter(AttendeeProfileFragment instance, ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  /**
   * Last of the assignments injectMembers makes. Adding an injected field to the fragment means
   * adding a provider field, a constructor parameter and a create parameter, a line in
   * injectMembers, and a static method like this one.
   */
  public static void injectBriefcaseHelper(AttendeeProfileFragment instance, BriefcaseHelper briefcaseHelper) {
    instance.briefcaseHelper = briefcaseHelper;
  }
}
