/*
 * Dagger MembersInjector that sets one field of an AttendeeFilterFragment, the badge-tag dataset,
 * from a provider stored at construction. injectMembers calls the provider once per call and hands
 * the value to a static setter that writes the field directly. The fragment reads this field in
 * loadAndBindData, so injection must happen before its view is created.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeFilterFragment_MembersInjector implements MembersInjector<AttendeeFilterFragment> {
    public final Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider;

    public AttendeeFilterFragment_MembersInjector(
            Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
        this.badgeTagsReactiveDatasetProvider = badgeTagsReactiveDatasetProvider;
    }

    public static MembersInjector<AttendeeFilterFragment> create(
            Provider<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetProvider) {
        return new AttendeeFilterFragment_MembersInjector(badgeTagsReactiveDatasetProvider);
    }

    @Override
    public void injectMembers(AttendeeFilterFragment instance) {
        // A new get() per injected fragment; nothing else is touched.
        injectBadgeTagsReactiveDataset(instance, badgeTagsReactiveDatasetProvider.get());
    }

    /**
     * Plain field write with no null check.
     */
    public static void injectBadgeTagsReactiveDataset(AttendeeFilterFragment instance, BadgeTagsReactiveDataset badgeTagsReactiveDataset) {
        instance.badgeTagsReactiveDataset = badgeTagsReactiveDataset;
    }
}
