/*
 * Sets every injected field of a SessionFragment from twelve providers, implementing Dagger's
 * MembersInjector. create and the constructor only store the providers; nothing is obtained until
 * injectMembers calls get() on each provider once per injection. The fields declared on the parent
 * fragment classes are assigned first, through the static helpers of their own injectors, and then
 * the four fields SessionFragment declares are assigned through this class's static inject
 * methods. Those fields must stay public because they are assigned from outside the fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.schedule.RecommendedSessionListPesenter;
import com.brivivel.android.app.mvp.schedule.RegistrationSessionPresenter;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionMenuController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  /**
   * Each provider is read only in injectMembers; whether get() returns a shared or a new instance
   * depends on how the provider was bound.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<SessionPollsPresenter> pollsPresenterProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionMenuController> menuControllerProvider;

  public final Provider<SessionReminderController> reminderControllerProvider;

  public final Provider<RecommendedSessionListPesenter> recommendedSessionsPresenterProvider;

  public final Provider<RegistrationSessionPresenter> registrationSessionPresenterProvider;

  public final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  /**
   * Parameters are stored by position, so create and this constructor must list the providers in
   * the same order.
   */
  public SessionFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<SessionPollsPresenter> pollsPresenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionMenuController> menuControllerProvider,
      Provider<SessionReminderController> reminderControllerProvider,
      Provider<RecommendedSessionListPesenter> recommendedSessionsPresenterProvider,
      Provider<RegistrationSessionPresenter> registrationSessionPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.pollsPresenterProvider = pollsPresenterProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.reminderControllerProvider = reminderControllerProvider;
    this.recommendedSessionsPresenterProvider = recommendedSessionsPresenterProvider;
    this.registrationSessionPresenterProvider = registrationSessionPresenterProvider;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<SessionFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<SessionPollsPresenter> pollsPresenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionMenuController> menuControllerProvider,
      Provider<SessionReminderController> reminderControllerProvider,
      Provider<RecommendedSessionListPesenter> recommendedSessionsPresenterProvider,
      Provider<RegistrationSessionPresenter> registrationSessionPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // Parameters are passed through in declaration order, one to one.
    return new SessionFragment_MembersInjector(mKeenHelperProvider, configCursorProvider, colorsPresenterProvider, briefcaseHelperProvider, mRatingPanelControllerProvider, pollsPresenterProvider, mBookmarkControllerProvider, menuControllerProvider, reminderControllerProvider, recommendedSessionsPresenterProvider, registrationSessionPresenterProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Fields declared on the parent classes are assigned through the helpers of those classes'
    // injectors, starting with the topmost class.
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    // BaseDetailsFragment's field comes next, then the three fields BaseSessionFragment declares.
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    BaseSessionFragment_MembersInjector.injectPollsPresenter(instance, pollsPresenterProvider.get());
    BaseSessionFragment_MembersInjector.injectMBookmarkController(instance, mBookmarkControllerProvider.get());
    BaseSessionFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
    // Only after the inherited fields are set are SessionFragment's own four fields assigned.
    injectReminderController(instance, reminderControllerProvider.get());
    injectRecommendedSessionsPresenter(instance, recommendedSessionsPresenterProvider.get());
    injectRegistrationSessionPresenter(instance, registrationSessionPresenterProvider.get());
    injectColorsCursor(instance, colorsCursorProvider.get());
  }

  /**
   * Each static helper performs a single assignment, so it can also be called on its own for one
   * field.
   */
  public static void injectReminderController(SessionFragment instance,
      SessionReminderController reminderController) {
    instance.reminderController = reminderController;
  }

  public static void injectRecommendedSessionsPresenter(SessionFragment instance,
      RecommendedSessionListPesenter recommendedSessionsPresenter) {
    instance.recommendedSessionsPresenter = recommendedSessionsPresenter;
  }

  public static void injectRegistrationSessionPresenter(SessionFragment instance,
      RegistrationSessionPresenter registrationSessionPresenter) {
    instance.registrationSessionPresenter = registrationSessionPresenter;
  }

  public static void injectColorsCursor(SessionFragment instance,
      Cursor<AppearanceSettings.Colors> colorsCursor) {
    // The colors cursor feeds onReminderUpdated's tint color.
    instance.colorsCursor = colorsCursor;
  }
}
