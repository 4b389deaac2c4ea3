package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.bookmarks.FeatureBriefcaseGroup;

import rx.Observable;

/**
 * The parent of the favorites and notes pages: it tells them which feature group is picked.
 */
public interface FavoritesHost {

    /**
     * Children subscribe here. Each emitted value is the group picked at that time.
     */
    Observable<FeatureBriefcaseGroup> getFeatureBriefcaseGroup();
}
