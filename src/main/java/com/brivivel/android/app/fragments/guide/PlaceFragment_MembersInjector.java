/*
 * Fills a PlaceFragment's dependencies from five providers. The four fields declared on
 * GuideItemFragment are set through that class's static injectors, then PlaceFragment's own
 * menuController, colorsPresenter and briefcaseHelper are set. Every injectMembers call asks each
 * provider anew. create does the same as the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<GuideActionMenuController<Place>> menuControllerProvider;

  public PlaceFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<GuideActionMenuController<Place>> menuControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  public static MembersInjector<PlaceFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<GuideActionMenuController<Place>> menuControllerProvider) {
    return new PlaceFragment_MembersInjector(
        mKeenHelperProvider,
        configCursorProvider,
        colorsPresenterProvider,
        briefcaseHelperProvider,
        menuControllerProvider);
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    // Fields of the parent class come first, through GuideItemFragment's own static injectors.
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(
        instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(
        instance, briefcaseHelperProvider.get());
    injectMenuController(instance, menuControllerProvider.get());
    // PlaceFragment has its own colorsPresenter and briefcaseHelper fields. They are filled with a
    // second get() from the same providers used above.
    injectColorsPresenter(instance, colorsPresenterProvider.get());
    injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
  }

  /**
   * Each static injector sets a single field and can be called on its own.
   */
  public static void injectMenuController(
      PlaceFragment instance, GuideActionMenuController<Place> menuController) {
    instance.menuController = menuController;
  }

  public static void injectColorsPresenter(
      PlaceFragment instance, ColorsPresenter colorsPresenter) {
    instance.colorsPresenter = colorsPresenter;
  }

  public static void injectBriefcaseHelper(
      PlaceFragment instance, BriefcaseHelper briefcaseHelper) {
    instance.briefcaseHelper = briefcaseHelper;
  }
}
