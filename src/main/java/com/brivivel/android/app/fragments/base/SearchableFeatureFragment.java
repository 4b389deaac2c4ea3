/*
 * Base for feature screens whose items can be searched. Each time the feature config loads, it
 * filters the feature's items by the current query from searchObs and passes the result to
 * bindList. A second stream, set up in onViewCreated, reports settled, non-empty queries to
 * analytics together with featureId. Both subscriptions end when the view is destroyed.
 */
package com.brivivel.android.app.fragments.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.GroupedItem;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

public abstract class SearchableFeatureFragment<Z extends SearchableItem & HasPriority,
                                                T extends Feature & HasItems<Z>>
    extends AbstractFeatureFragment<T> {

    /**
     * Kept so a later config load can stop the previous filter before starting one for the new
     * feature.
     */
    public Subscription searchQuerySubscription;

    @Override
    public void onFeatureConfigLoaded(final T feature, AppStageConfig appStageNodeConfig) {
        if (searchQuerySubscription != null) {
            searchQuerySubscription.unsubscribe();
        }

        searchQuerySubscription = searchObs.distinctUntilChanged()
            .flatMap((query) -> {
                Timber.d("search query = %s", query);
                if (feature.getItems() == null) {
                    return Observable.just(Collections.<Z>emptyList());
                } else if (TextUtils.isEmpty(query)) {
                    return Observable.just(feature.getItems());
                } else {
                    return Observable.from(feature.getItems())
                            .filter((z) -> {
                                if (Utils.match(query, z)) {
                                    return true;
                                }

                                if (feature instanceof GroupedFeature) {
                                    // Assumes the items of a grouped feature are GroupedItem;
                                    // otherwise the cast throws ClassCastException, which ends the
                                    // stream and reaches the error handler.
                                    final GroupedFeature<GroupedItem> grouped = (GroupedFeature) feature;

                                    if (grouped.isGrouped()) {
                                        final String groupName = grouped.getGroupName((GroupedItem) z);
                                        return Utils.match(query,
                                                groupName != null ? groupName : getString(R.string.uncategorized));
                                    } else {
                                        return false;
                                    }
                                }

                                return false;

                            })
                            .toList();
                }
            })
            .subscribe((filtered) -> {
                bindList(filtered, feature);
            }, (e) -> {
                // An error ends this subscription, so later queries are not filtered until the
                // next config load.
                Timber.d("ERROR", e);
            });

        addOnDestroyView(searchQuerySubscription);
    }

    public abstract void bindList(List<Z> list, T feature);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final KeenHelper keenHelper = getBaseActivity().getKeenHelper();

        // Example: typing "k", "ke" and "key" within two seconds reports only "key". Clearing the
        // box and typing "key" again reports nothing, because the empty query is dropped before
        // distinctUntilChanged sees it.
        addOnDestroyView(searchObs.debounce(2, TimeUnit.SECONDS)
            .filter(query -> !TextUtils.isEmpty(query))
            .distinctUntilChanged()
            .subscribe(query -> {
                Timber.d("feature search report for \"%s\"", query);
                keenHelper.reportFeatureSearch(query, featureId);
            }, e -> {
                Timber.e(e, "some error during listening for feature search");
            })
        );
    }
}
