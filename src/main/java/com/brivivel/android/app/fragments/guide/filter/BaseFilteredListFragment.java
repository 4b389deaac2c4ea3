/*
 * Shows a searchable list of items drawn from loaded metadata and narrowed by a filter the user
 * picks on a separate modal screen. onCreate seeds filterSubject with the subclass's filter and
 * caches the metadata stream so every later subscriber gets the latest value without loading
 * again. onViewCreated feeds the search stream and the items loaded for each metadata through
 * RxUtils.search, pairs the latest result set with the latest filter, and keeps each item that
 * filterItem accepts. It collects those items into a list and passes them to showItems on the main
 * thread. bindSearchView drives the filter button, the one-time tooltip and the applied-filter
 * count, and a filter returned from the modal screen re-enters through filterSubject.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.android.app.widget.search.FilterSearchView;

import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseFilteredListFragment<Filter extends FilterData, Item extends SearchableItem, FeatureMetadata>
        extends AbstractSearchableFragment<FilterSearchView> {

    /**
     * Preference key set once the tooltip has appeared; while it is true, showFilterTooltip does
     * nothing.
     */
    public static final String FILTER_TOOLTIP_SHOWED = "filter_tooltip_showed";

    public Toolbar mToolbar;

    public RecyclerView mRecyclerView;

    public View mFilterResultsView;

    public TextView mEmptyText;

    public StickyHeaderLayout mStickyHeaderLayout;

    /**
     * Set in onCreate; ReplayingShare replays the latest metadata to each new subscriber.
     */
    public Observable<FeatureMetadata> metadataObservable;
    /**
     * Each inner observable is one complete set of search matches; toList downstream waits for
     * that inner stream to complete.
     */
    public Observable<Observable<Item>> searchResults;
    /**
     * A BehaviorSubject hands its current filter to each new subscriber at once, so combineLatest
     * can emit as soon as the first results arrive.
     */
    public BehaviorSubject<Filter> filterSubject;
    /**
     * Created in onViewCreated; its clear action empties the current filter and publishes it
     * again.
     */
    public FilterPanelController filterPanel;

    public abstract Observable<Item> loadItems(FeatureMetadata metadata);
    public abstract void showItems(List<Item> items);
    public abstract BaseAppFragment createFilterFragment(List<Item> items, FeatureMetadata metadata);
    public abstract Observable<FeatureMetadata> loadMetadata();
    /**
     * By default every metadata can be filtered; when this returns false, updateFilterState keeps
     * the filter button hidden.
     */
    public boolean isFilterable(FeatureMetadata metaData) {
        return true;
    }
    /**
     * Checked only after the item count passes the more-than-one test in updateFilterState.
     */
    public boolean hasFilters(List<Item> items, FeatureMetadata metadata) {
        return true;
    }
    public abstract Filter getFilterData();
    public abstract boolean filterItem(Item item, Filter filterData);

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    /**
     * Runs only while the filter button is visible and the flag is unset. The flag is written
     * right after showing, so the tooltip appears at most once per preference store. The point
     * puts it tinyMargin from the left and a margin above the bottom of the action bar.
     */
    private void showFilterTooltip(FilterSearchView searchView) {
        if (searchView.isFilterVisible()) {
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_extra_small);
            int tinyMargin = getResources().getDimensionPixelSize(R.dimen.margin_extra_tiny);
            android.content.SharedPreferences sp = getBaseActivity().getAppSharedPreferences();
            if (!sp.getBoolean(FILTER_TOOLTIP_SHOWED, false)) {
                addOnPause(
                        Utils.showTooltip(getActivity(), getString(R.string.filter_search_results), new Point(tinyMargin, Utils.getActionBarSize(getActivity()) - margin))
                );
                sp.edit().putBoolean(FILTER_TOOLTIP_SHOWED, true).apply();
            }
        }
    }

    private void updateFilterState(final FilterSearchView searchView, FeatureMetadata metadata, final List<Item> items) {
        if (isFilterable(metadata)) {

            // A single result disables filtering even if hasFilters would say yes; for example,
            // one item gives false, and so do zero items.
            boolean filterEnabled = items.size() > 1 && hasFilters(items, metadata);
            searchView.setFilterEnabled(filterEnabled);

            // Visibility changes only while no phrase is typed, so an active search leaves the
            // button as it is even as its enabled state updates.
            if (TextUtils.isEmpty(searchView.getSearchPhrase())) {
                searchView.setFilterVisible(filterEnabled);
            }

            // The listener is removed when filtering is off. Otherwise it captures this emission's
            // unfiltered items and metadata for the filter screen, opened with request code 0.
            searchView.setFilterClickListener(!filterEnabled ? null : v -> {
                BaseAppFragment fragment = createFilterFragment(items, metadata);
                startActivityForResult(ModalActivity.intent(getBaseActivity(), fragment), 0);
            });

        } else {
            searchView.setFilterVisible(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK publishes a filter; a cancelled filter screen leaves the current one in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            Filter filter = (Filter) data.getParcelableExtra(BaseFilterFragment.RESULT_FILTER);
            filterSubject.onNext(filter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Seeded from whatever getFilterData returns while this runs, so a subclass must have its
        // filter ready before calling super.onCreate.
        filterSubject = BehaviorSubject.create(getFilterData());
        metadataObservable = loadMetadata().compose(ReplayingShare.instance());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_filtered_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(mToolbar);
        // Clearing changes the same filter object and emits it again; onNext always emits, so the
        // list is filtered anew even though the instance is unchanged.
        filterPanel = new FilterPanelController(mFilterResultsView, () -> {
            getFilterData().clear();
            filterSubject.onNext(getFilterData());
        });
        AppearanceSettings.Colors colors = getBaseActivity().getAppColors();
        Utils.setupBackPressToolbar(getBaseActivity(), mToolbar, colors);
        filterPanel.setPanelColor(colors.background());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        mStickyHeaderLayout.setVisibility(View.GONE);

        // ReplayingShare lets the filtering pipeline below and the search-view pipeline share one
        // search without re-running it.
        searchResults = RxUtils.search(searchObs, metadataObservable.map(this::loadItems)).compose(ReplayingShare.instance());
        addOnDestroyView(
                Observable.combineLatest(searchResults, filterSubject, (results, filter) -> {
                    Timber.d("something changed");
                    return results.filter(
                            it -> filterItem(it, filter)
                    );
                })
                        .flatMap(Observable::toList)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> {
                            // The panel shows how many items passed the filter, not how many
                            // matched the search.
                            filterPanel.setFilteredResultCount(items.size());
                            showItems(items);
                            // The placeholder is chosen from the filtered count and the current
                            // query, so an empty list after filtering also shows it.
                            Utils.setEmptyPlaceholderForSearch(items.size(), getSearchQuery(), mEmptyText);
                        }, error -> Timber.e(error, "filtering error"))
        );
    }

    @Override
    public void bindSearchView(FilterSearchView searchView) {
        super.bindSearchView(searchView);

        // Sets searchResults from this search view's stream for the subscription below.
        searchResults = RxUtils.search(searchObs, metadataObservable.map(this::loadItems)).compose(ReplayingShare.instance());
        // Kept hidden until the first metadata and result pair decides whether filtering applies.
        searchView.setFilterVisible(false);

        // The list here is the full search result, not the filtered one, so the button's enabled
        // state reflects what the filter screen could choose from.
        addOnDestroyView(
                Observable.combineLatest(metadataObservable, searchResults.flatMap(Observable::toList), Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            updateFilterState(searchView, data.first, data.second);
                            // Called after updateFilterState so isFilterVisible already reflects
                            // this emission.
                            showFilterTooltip(searchView);
                        }, error -> Timber.e(error, "filter state error"))
        );

        addOnDestroyView(
                filterSubject.subscribe(filter -> {
                    filterPanel.changeVisibility(!filter.isEmpty());
                    searchView.setFiltersCount(filter.appliedFilters());
                })
        );
    }
}
