/*
 * Fills the injected fields of a SpeakerDetailsFragment from eight Dagger providers. The
 * constructor and the static create factory only capture the providers. Each injectMembers call
 * then asks every provider for a value and passes it on. Seven of the values are written through
 * static inject helpers of GuideItemFragment_MembersInjector, BaseDetailsFragment_MembersInjector
 * and SocialDetailsFragment_MembersInjector, in that order. The last value, the reminder
 * controller, is written by this class's own helper. Each provider's get() runs once per
 * injectMembers call, so whether instances are shared depends on how those providers are scoped.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so fields can be set on a fragment that already
 * exists instead of passed through a constructor.
 */
public final class SpeakerDetailsFragment_MembersInjector implements MembersInjector<SpeakerDetailsFragment> {
  /**
   * The provider fields are set once by the constructor and read only in injectMembers.
   */
  public final Provider<KeenHelper> mKeenHelperProvider;

  public final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  public final Provider<ColorsPresenter> colorsPresenterProvider;

  public final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public final Provider<RatingPanelController> mRatingPanelControllerProvider;

  public final Provider<TimeLineAgregator> mTimeLineAgregatorProvider;

  public final Provider<GuideActionMenuController<Speaker>> mGuideActionMenuControllerProvider;

  public final Provider<SessionReminderController> reminderControllerProvider;

  /**
   * Stores the providers as given. No dependency is created here; nothing is resolved until
   * injectMembers runs.
   */
  public SpeakerDetailsFragment_MembersInjector(Provider<KeenHelper> mKeenHelperProvider,
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<ColorsPresenter> colorsPresenterProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<RatingPanelController> mRatingPanelControllerProvider,
      Provider<TimeLineAgregator> mTimeLineAgregatorProvider,
      Provider<GuideActionMenuController<Speaker>> mGuideActionMenuControllerProvider,
      Provider<SessionReminderController> reminderControllerProvider) {
    this.mKeenHelperProvider = mKeenHelperProvider;
    this.configCursorProvider = configCursorProvider;
    this.colorsPresenterProvider = colorsPresenterProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
    this.mTimeLineAgregatorProvider = mTimeLineAgregatorProvider;
    this.mGuideActionMenuControllerProvider = mGuideActionMenuControllerProvider;
    this.reminderControllerProvider = reminderControllerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SpeakerDetailsFragment> create(
      Provider<KeenHelper> mKeenHelperProvider, Provider<Cursor<AppConfigs.State>> configCursorProvider, Provider<ColorsPresenter> colorsPresenterProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<RatingPanelController> mRatingPanelControllerProvider, Provider<TimeLineAgregator> mTimeLineAgregatorProvider, Provider<GuideActionMenuController<Speaker>> mGuideActionMenuControllerProvider, Provider<SessionReminderController> reminderControllerProvider) {
    return new SpeakerDetailsFragment_MembersInjector(mKeenHelperProvider, configCursorProvider, colorsPresenterProvider, briefcaseHelperProvider, mRatingPanelControllerProvider, mTimeLineAgregatorProvider, mGuideActionMenuControllerProvider, reminderControllerProvider);
  }

  /**
   * Calls get() on each provider in declaration order and writes each result into the fragment.
   * Calling this again on the same instance overwrites every field with fresh provider values.
   */
  @Override
  public void injectMembers(SpeakerDetailsFragment instance) {
    GuideItemFragment_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider.get());
    GuideItemFragment_MembersInjector.injectConfigCursor(instance, configCursorProvider.get());
    GuideItemFragment_MembersInjector.injectColorsPresenter(instance, colorsPresenterProvider.get());
    GuideItemFragment_MembersInjector.injectBriefcaseHelper(instance, briefcaseHelperProvider.get());
    BaseDetailsFragment_MembersInjector.injectMRatingPanelController(instance, mRatingPanelControllerProvider.get());
    SocialDetailsFragment_MembersInjector.injectMTimeLineAgregator(instance, mTimeLineAgregatorProvider.get());
    SocialDetailsFragment_MembersInjector.injectMGuideActionMenuController(instance, mGuideActionMenuControllerProvider.get());
    injectReminderController(instance, reminderControllerProvider.get());
  }

  /**
   * Writes the reminder controller straight into the fragment's reminderController field. Because
   * it is static, it can be called for this one field without building a whole injector.
   */
  public static void injectReminderController(SpeakerDetailsFragment instance,
      SessionReminderController reminderController) {
    instance.reminderController = reminderController;
  }
}
