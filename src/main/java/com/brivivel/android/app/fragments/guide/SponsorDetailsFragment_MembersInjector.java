/*
 * Fills the injected fields of a SponsorDetailsFragment from seven Dagger providers. injectMembers
 * asks each provider for a value once per call. It hands the values to the static helpers of
 * GuideItemFragment_MembersInjector, BaseDetailsFragment_MembersInjector and
 * SocialDetailsFragment_MembersInjector, in that order. This class defines no inject helper of its
 * own; every write goes through another injector's helper.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector so the fields can be set on a fragment that already exists.
 */
public final class SponsorDetailsFragment_MembersInjector implements MembersInjector<SponsorDetailsFragment> {
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  /**
   * The action menu controller is typed to Sponsor, matching the item this fragment shows.
   */
  public final Provider<GuideActionMenuController<Sponsor>> mGuideActionMenuControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SponsorDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<Sponsor>> mGuideActionMenuControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionMenuControllerProvider = mGuideActionMenuControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SponsorDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider, Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<ColorsPresenter> colorsPresenterProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<RatingPanelController> mRatingPanelControllerProvider, Provider<TimeLineAgregator> mTimeLineAgregatorProvider, Provider<GuideActionMenuController<Sponsor>> mGuideActionMenuControllerProvider) {
    return new SponsorDetailsFragment_MembersInjector(mKeenHelperProvider, configCursorProvider, colorsPresenterProvider, briefcaseHelperProvider, mRatingPanelControllerProvider, mTimeLineAgregatorProvider, mGuideActionMenuControllerProvider);
  }

  /**
   * Every provider's get() runs on each injection, so calling this twice on one fragment replaces
   * all seven fields.
   */
  @Override
  public void injectMembers(SponsorDetailsFragment instance) {
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(instance, mTimeLineAgregatorProvider.get());
    // The last write. With no reminder controller for sponsors, the SocialDetailsFragment fields
    // complete the injection.
    SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(instance, mGuideActionMenuControllerProvider.get());
  }
}
