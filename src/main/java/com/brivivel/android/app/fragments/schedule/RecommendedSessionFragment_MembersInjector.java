/*
 * Dagger members injector for RecommendedSessionFragment, holding one Provider for each dependency
 * the fragment's class chain needs. On injectMembers it calls get() on every provider and passes
 * each value to the static injection helper of the class that declares that field.
 * GuideItemFragment's helpers set the Keen helper, config cursor, colors presenter and briefcase
 * helper. BaseDetailsFragment's helper sets the rating panel controller. BaseSessionFragment's
 * helpers set the polls presenter, bookmark controller and menu controller.
 * RecommendedSessionFragment declares no fields of its own that receive values here.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment_MembersInjector;
import com.brivivel.android.app.fragments.guide.GuideItemFragment_MembersInjector;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.schedule.SessionPollsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionMenuController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedSessionFragment_MembersInjector implements MembersInjector<RecommendedSessionFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<SessionPollsPresenter> pollsPresenterProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionMenuController> menuControllerProvider;

  /**
   * Parameter order must match create and the field assignments; swapping two providers of the
   * same type would compile and inject the wrong object.
   */
  public RecommendedSessionFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<SessionPollsPresenter> pollsPresenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionMenuController> menuControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.pollsPresenterProvider = pollsPresenterProvider;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  /**
   * Static factory taking the same eight providers in the same order as the constructor.
   */
  public static MembersInjector<RecommendedSessionFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<SessionPollsPresenter> pollsPresenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionMenuController> menuControllerProvider) {
    return new RecommendedSessionFragment_MembersInjector(mKeenHelperProvider, configCursorProvider, colorsPresenterProvider, briefcaseHelperProvider, mRatingPanelControllerProvider, pollsPresenterProvider, mBookmarkControllerProvider, menuControllerProvider);
  }

  @Override
  public void injectMembers(RecommendedSessionFragment instance) {
    // Calls get() on each provider exactly once per call, and sets fields in superclass order,
    // from GuideItemFragment down to BaseSessionFragment.
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    BaseSessionFragment_MembersInjector.injectPollsPresenter(instance, pollsPresenterProvider.get());
    BaseSessionFragment_MembersInjector.injectMBookmarkController(instance, mBookmarkControllerProvider.get());
    // This controller is what RecommendedSessionFragment.onCreate queries for the bookmark state,
    // so this injection has to finish before onCreate runs.
    BaseSessionFragment_MembersInjector.injectMenuController(instance, menuControllerProvider.get());
  }
}
