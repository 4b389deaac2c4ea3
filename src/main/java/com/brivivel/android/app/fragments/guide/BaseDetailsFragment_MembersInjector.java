/*
 * Dagger members injector for BaseDetailsFragment that holds five providers. On each injectMembers
 * call it takes one value from each provider and writes it into the fragment. The four inherited
 * fields are set through GuideItemFragment_MembersInjector's static methods, and the rating
 * controller is set through this class's own. create is a static factory that builds the same
 * object as the constructor. Because get runs per injection, the provider's scoping decides
 * whether instances are shared between fragments.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector<T extends GuideItem & Parcelable & Bookmarkable>
        implements MembersInjector<BaseDetailsFragment<T>> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public BaseDetailsFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
  }

  public static <T extends GuideItem & Parcelable & Bookmarkable>
      MembersInjector<BaseDetailsFragment<T>> create(
          Provider<KeenHelper> mKeenHelperProvider,
          Provider<Cursor<AppConfigs.State>> configCursorProvider,
          Provider<ColorsPresenter> colorsPresenterProvider,
          Provider<BriefcaseHelper> briefcaseHelperProvider,
          Provider<RatingPanelController> mRatingPanelControllerProvider) {
    // Returns a new injector each time it is called; nothing is cached here.
    return new BaseDetailsFragment_MembersInjector<T>(
        mKeenHelperProvider,
        configCursorProvider,
        colorsPresenterProvider,
        briefcaseHelperProvider,
        mRatingPanelControllerProvider);
  }

  @Override
  public void injectMembers(BaseDetailsFragment<T> instance) {
    // Superclass fields are injected first, then the field this subclass declares.
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
  }

  /**
   * Public and static, so another injector can set the field on an existing instance without
   * building this class.
   */
  public static <T extends GuideItem & Parcelable & Bookmarkable>
      void injectMRatingPanelController(
          BaseDetailsFragment<T> instance, RatingPanelController mRatingPanelController) {
    instance.mRatingPanelController = mRatingPanelController;
  }
}
