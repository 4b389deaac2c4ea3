/*
 * Dagger members injector for ExhibitorDetailsFragment that holds one provider per injected field
 * along its class chain. On injectMembers it hands each provided value to the static inject method
 * of the class that declares the field. The calls run GuideItemFragment first, then
 * BaseDetailsFragment, then SocialDetailsFragment. ExhibitorDetailsFragment has no injected fields
 * of its own, so it needs no inject method of its own.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorDetailsFragment_MembersInjector implements MembersInjector<ExhibitorDetailsFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  /**
   * Typed on Exhibitor, so the action menu controller that reaches SocialDetailsFragment is the
   * Exhibitor-typed binding.
   */
  public final Provider<GuideActionMenuController<Exhibitor>> mGuideActionMenuControllerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until
   * injectMembers runs.
   */
  public ExhibitorDetailsFragment_MembersInjector(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<Exhibitor>> mGuideActionMenuControllerProvider) {  
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionMenuControllerProvider = mGuideActionMenuControllerProvider;
  }

  /**
   * Static factory used by the component; it forwards to the constructor with the same argument
   * order.
   */
  public static MembersInjector<ExhibitorDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<Exhibitor>> mGuideActionMenuControllerProvider) {  
    return new ExhibitorDetailsFragment_MembersInjector(
        mKeenHelperProvider, 
        configCursorProvider, 
        colorsPresenterProvider, 
        briefcaseHelperProvider, 
        mRatingPanelControllerProvider, 
        mTimeLineAgregatorProvider, 
        mGuideActionMenuControllerProvider);
  }

  /**
   * Each provider's get() runs once per call. A scoped binding therefore yields its shared
   * instance, while an unscoped one yields a fresh object for each fragment injected. Fields of
   * GuideItemFragment are filled first, SocialDetailsFragment last.
   */
  @Override
  public void injectMembers(ExhibitorDetailsFragment instance) {
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(instance, mTimeLineAgregatorProvider.get());
    SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(instance, mGuideActionMenuControllerProvider.get());
  }
}
