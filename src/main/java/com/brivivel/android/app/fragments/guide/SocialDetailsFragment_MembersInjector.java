/*
 * Fills the injected fields of a SocialDetailsFragment from seven providers, one for each field
 * along its class chain. The static create factory and the constructor only store the providers.
 * injectMembers then calls get() on each provider, in a fixed order: the four GuideItemFragment
 * fields through that class's injector, then the rating panel controller through
 * BaseDetailsFragment's injector, and finally the two fields declared in SocialDetailsFragment
 * through the static helpers here. Those helpers write straight to the fragment's public fields.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialDetailsFragment_MembersInjector<T extends SocialItem & GuideItem & AdsTarget & Followable & Parcelable & Bookmarkable> implements MembersInjector<SocialDetailsFragment<T>> {
  /**
   * Each provider's get() is called again on every injectMembers call, so whether two fragments
   * share one instance is up to the provider, not this class.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<GuideActionMenuController<T>> mGuideActionMenuControllerProvider;

  /**
   * The providers are kept as given; nothing is resolved until injectMembers runs.
   */
  public SocialDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<T>> mGuideActionMenuControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionMenuControllerProvider = mGuideActionMenuControllerProvider;
  }

  /**
   * Does the same as the constructor, and also lets the caller infer T from the argument types.
   */
  public static <T extends SocialItem & GuideItem & AdsTarget & Followable & Parcelable & Bookmarkable> MembersInjector<SocialDetailsFragment<T>> create(
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<T>> mGuideActionMenuControllerProvider) {
    return new SocialDetailsFragment_MembersInjector<T>(
        mKeenHelperProvider, 
        configCursorProvider, 
        colorsPresenterProvider, 
        briefcaseHelperProvider, 
        mRatingPanelControllerProvider, 
        mTimeLineAgregatorProvider, 
        mGuideActionMenuControllerProvider);
  }

  /**
   * The superclass fields are filled first and this class's own fields last; all seven are set
   * before the fragment's onCreate reads the timeline aggregator.
   */
  @Override
  public void injectMembers(SocialDetailsFragment<T> instance) {
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    // onCreate of the fragment calls sponsoredAds() on this value, so it must be set before
    // onCreate runs.
    injectMTimeLineAgregator(instance, mTimeLineAgregatorProvider.get());
    injectMGuideActionMenuController(instance, mGuideActionMenuControllerProvider.get());
  }

  /**
   * Assigns the controller that getMenuController returns.
   */
  public static <T extends SocialItem & GuideItem & AdsTarget & Followable & Parcelable & Bookmarkable> void injectMGuideActionMenuController(
      SocialDetailsFragment<T> instance,
      GuideActionMenuController<T> mGuideActionMenuController) {
    instance.mGuideActionMenuController = mGuideActionMenuController;
  }

  /**
   * Assigns the aggregator whose sponsored-ads stream the fragment filters.
   */
  public static <T extends SocialItem & GuideItem & AdsTarget & Followable & Parcelable & Bookmarkable> void injectMTimeLineAgregator(
      SocialDetailsFragment<T> instance, TimeLineAgregator mTimeLineAgregator) {
    instance.mTimeLineAgregator = mTimeLineAgregator;
  }
}
