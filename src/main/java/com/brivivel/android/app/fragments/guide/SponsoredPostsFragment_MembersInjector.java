/*
 * Static setters that the dependency injector calls to fill a SponsoredPostsFragment's two fields.
 * Each one stores its argument as given, with no checks, so the order of the two calls does not
 * matter.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;

/**
 * Writes the injected fields of SponsoredPostsFragment, one static method per field.
 */
public final class SponsoredPostsFragment_MembersInjector {
  public static void injectTimeLineAgregator(SponsoredPostsFragment instance, TimeLineAgregator timeLineAgregator) {
    instance.timeLineAgregator = timeLineAgregator;
  }

  public static void injectSponsorAdsReactiveDataset(SponsoredPostsFragment instance, SponsorAdsReactiveDataset sponsorAdsReactiveDataset) {
    instance.sponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
  }
}
