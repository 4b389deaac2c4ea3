/*
 * Supplies TimeLineAgregator instances from nine javax.inject providers, one for each constructor
 * argument. get delegates to provideInstance, which asks every provider for its value once and
 * passes the results to the constructor in its parameter order. create wraps a set of providers in
 * a new factory, and newTimeLineAgregator builds an aggregator directly from ready-made
 * dependencies without going through any provider.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineAgregator_Factory implements Factory<TimeLineAgregator> {
  /**
   * Providers are kept rather than their values, so every get call asks them again; whether that
   * returns shared objects depends on each provider.
   */
  public final Provider<AppConfigsProvider> configProvider;
  public final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  public final Provider<TimeLineCustomItemsProvider> customItemsProvider;
  public final Provider<ObjectMapper> mapperProvider;
  public final Provider<BriefcaseHelper> briefcaseHelperProvider;
  public final Provider<LocalTimelineManager> localTimelineManagerProvider;
  public final Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider;
  public final Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider;
  public final Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider;

  public TimeLineAgregator_Factory(
      Provider<AppConfigsProvider> configProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    this.configProvider = configProvider;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    this.customItemsProvider = customItemsProvider;
    this.mapperProvider = mapperProvider;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    this.localTimelineManagerProvider = localTimelineManagerProvider;
    this.pollsReactiveDatasetProvider = pollsReactiveDatasetProvider;
    this.sponsorAdsReactiveDatasetProvider = sponsorAdsReactiveDatasetProvider;
    this.recentAttendeeAgregatorProvider = recentAttendeeAgregatorProvider;
  }

  @Override
  public TimeLineAgregator get() {
    return provideInstance(configProvider, timelineReactiveDatasetProvider, customItemsProvider, mapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider, recentAttendeeAgregatorProvider);
  }

  /**
   * Static entry point equivalent to calling the constructor with the same providers.
   */
  public static TimeLineAgregator_Factory create(
      Provider<AppConfigsProvider> configProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator_Factory(configProvider, timelineReactiveDatasetProvider, customItemsProvider, mapperProvider, briefcaseHelperProvider, localTimelineManagerProvider, pollsReactiveDatasetProvider, sponsorAdsReactiveDatasetProvider, recentAttendeeAgregatorProvider);
  }

  /**
   * Bypasses providers entirely; the arguments go straight to the constructor in the same order.
   */
  public static TimeLineAgregator newTimeLineAgregator(
      AppConfigsProvider configProvider, TimelineReactiveDataset timelineReactiveDataset, TimeLineCustomItemsProvider customItemsProvider, ObjectMapper mapper, BriefcaseHelper briefcaseHelper, LocalTimelineManager localTimelineManager, TimelinePollsReactiveDataset pollsReactiveDataset, SponsorAdsReactiveDataset sponsorAdsReactiveDataset, RecentAttendeeAgregator recentAttendeeAgregator) {
    return new TimeLineAgregator(configProvider, timelineReactiveDataset, customItemsProvider, mapper, briefcaseHelper, localTimelineManager, pollsReactiveDataset, sponsorAdsReactiveDataset, recentAttendeeAgregator);
  }

  /**
   * Resolves the providers one by one in argument order, configProvider first, then passes the
   * values positionally; a provider that throws stops construction before the constructor runs.
   */
  public static TimeLineAgregator provideInstance(
      Provider<AppConfigsProvider> configProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<TimeLineCustomItemsProvider> customItemsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<LocalTimelineManager> localTimelineManagerProvider,
      Provider<TimelinePollsReactiveDataset> pollsReactiveDatasetProvider,
      Provider<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetProvider,
      Provider<RecentAttendeeAgregator> recentAttendeeAgregatorProvider) {
    return new TimeLineAgregator(configProvider.get(), timelineReactiveDatasetProvider.get(), customItemsProvider.get(), mapperProvider.get(), briefcaseHelperProvider.get(), localTimelineManagerProvider.get(), pollsReactiveDatasetProvider.get(), sponsorAdsReactiveDatasetProvider.get(), recentAttendeeAgregatorProvider.get());
  }
}
