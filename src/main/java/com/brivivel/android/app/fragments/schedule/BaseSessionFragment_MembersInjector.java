/*
 * Fills a BaseSessionFragment's dependencies from eight providers, covering fields declared on the
 * fragment and on its superclasses. injectMembers first sets four guide-item fields through
 * GuideItemFragment_MembersInjector's static setters. It then sets the rating panel controller
 * through BaseDetailsFragment_MembersInjector. Last, it writes the three session-specific fields
 * directly. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs.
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

public final class BaseSessionFragment_MembersInjector implements MembersInjector<BaseSessionFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  /**
   * Supplies a Cursor over AppConfigs.State, not the state value itself.
   */
  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<SessionPollsPresenter> pollsPresenterProvider;

  public final Provider<FollowBookmarkController> mBookmarkControllerProvider;

  public final Provider<SessionMenuController> menuControllerProvider;

  public BaseSessionFragment_MembersInjector(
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

  public static MembersInjector<BaseSessionFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<SessionPollsPresenter> pollsPresenterProvider,
      Provider<FollowBookmarkController> mBookmarkControllerProvider,
      Provider<SessionMenuController> menuControllerProvider) {  
    return new BaseSessionFragment_MembersInjector(
        mKeenHelperProvider,
        configCursorProvider,
        colorsPresenterProvider,
        briefcaseHelperProvider,
        mRatingPanelControllerProvider,
        pollsPresenterProvider,
        mBookmarkControllerProvider,
        menuControllerProvider);
  }

  @Override
  public void injectMembers(BaseSessionFragment instance) {  
    // Superclass fields go through their own classes' static setters rather than being assigned
    // here. They are set before this class's own fields.
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    // These three fields belong to BaseSessionFragment itself. onCreate reads mBookmarkController
    // and onStart reads pollsPresenter, so injection must be complete before those lifecycle
    // calls.
    instance.pollsPresenter = pollsPresenterProvider.get();
    instance.mBookmarkController = mBookmarkControllerProvider.get();
    instance.menuController = menuControllerProvider.get();
  }

  /**
   * Each static setter writes its value as given, null included, without using a provider.
   */
  public static void injectMBookmarkController(
      BaseSessionFragment instance,
      FollowBookmarkController mBookmarkController) {  
    instance.mBookmarkController = mBookmarkController;
  }

  public static void injectMenuController(
      BaseSessionFragment instance,
      SessionMenuController menuController) {  
    instance.menuController = menuController;
  }

  public static void injectPollsPresenter(
      BaseSessionFragment instance, SessionPollsPresenter pollsPresenter) {  
    instance.pollsPresenter = pollsPresenter;
  }
}
