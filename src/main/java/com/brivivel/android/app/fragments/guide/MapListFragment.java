/*
 * Lists the places of one map feature and refreshes the list whenever the app config emits. Each
 * update looks up the feature by featureId, then either clears the adapter, shows places grouped
 * and sorted, or shows the flat list, depending on the place count and the feature's sorting.
 * Pull-to-refresh asks the config provider to reload, and the spinner follows the provider's
 * loading state. mKeenHelper and mBookmarkController come from MapListFragment_MembersInjector.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.github.clans.fab.FloatingActionButton;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class MapListFragment extends BaseAppFragment implements SwipeRefreshLayout.OnRefreshListener, AppStageInjectable {
    public String featureId;

    public SwipeRefreshLayout mSwipeRefreshLayout;

    public RecyclerView mRecyclerView;

    public FloatingActionButton mFab;

    public int mFabColor;

    public View mNoContentTextView;

    /**
     * Set through injectMembers. mBookmarkController must already be in place before onCreate,
     * which passes it to the adapter.
     */
    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;

    public PlacesAdapter mPlacesAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map_list;
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void injectMembers(final AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPlacesAdapter = new PlacesAdapter(getActivity(), mBookmarkController, true);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);
        // Shows the empty-state view when the adapter has no items. RecyclerView calls onChanged
        // only for whole-data-set changes, not for item-range notifications.
        mPlacesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                final int itemCount = mPlacesAdapter.getItemCount();
                mNoContentTextView.setVisibility(itemCount > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void onPlaceClick(final Place place) {
        // Reports the opened place to analytics, passing featureId as both the first and fourth
        // argument with the label "feature", then switches to the place screen.
        mKeenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(),
                place.featureId(), "feature");
        contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
    }

    public void onFavoritesClick() {
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(
                getBaseActivity(), featureId));
    }

    @Override
    public void onRefresh() {
        // The spinner started by the gesture is turned off by the viewState subscription once
        // loading ends.
        getBaseActivity().getAppConfigsProvider().reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the bookmark state, then rebinds every row, which also runs the empty-view
        // check in onChanged.
        mBookmarkController.update();
        mPlacesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.setFabColor(mFab, mFabColor);
        // The favorites button is hidden when isNonSocialApp() returns true.
        mFab.setVisibility(isNonSocialApp() ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue,
                R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        mRecyclerView.addItemDecoration(
                new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90)));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 1,
                R.drawable.divider_guide_list));

        mRecyclerView.setBackgroundColor(Color.WHITE);
        mRecyclerView.setAdapter(mPlacesAdapter);

        final Observable<MapFeature> mapFeatureObservable = getBaseActivity().getAppConfigsProvider()
                .appStageConfigUpdates()
                .map(new Func1<AppStageConfig, MapFeature>() {
                    @Override
                    public MapFeature call(AppStageConfig appStageConfig) {
                        // A missing feature throws here, and the config stream ends with an error
                        // instead of emitting.
                        final MapFeature feature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                        if (feature == null) {
                            throw new IllegalStateException("Feature not found");
                        }
                        return feature;
                    }
                });

        // Pairs each place list with its feature. Both sides derive from the same source, and
        // combineLatest emits once each has a value, then on every new value of either.
        addOnDestroyView(Observable.combineLatest(mapFeatureObservable.map(new Func1<MapFeature, List>() {
            @Override
            public List call(final MapFeature place) {return place.places();}
        }), mapFeatureObservable, Pair::create)
                .subscribe(new Action1<Pair<List, MapFeature>>() {
                    @Override
                    public void call(final Pair<List, MapFeature> places_feature) {

                        //noinspection unchecked
                        final List<Place> places = places_feature.first;
                        final Feature model = places_feature.second;
                        // An empty list clears the adapter and skips any grouping.
                        if (places.size() == 0) {
                            mPlacesAdapter.setItems(Collections.emptyList());
                            return;
                        }

                        // A sorting value that is set and is not "manual" groups the places by
                        // placeGroup, pairs each key with its list, and orders the pairs by key
                        // with GROUPS_SORT_FUNC. toBlocking waits for the single sorted list, so
                        // setPlacesGroups runs before this call returns. A null or empty sorting,
                        // or "manual", keeps the feature's own order.
                        if (!TextUtils.isEmpty(model.sorting()) && !model.sorting().equals("manual")) {

                            // groups the places and sorts the groups before showing them
                            Observable.from(Utils.emptyIfNull(places))
                                    .groupBy(Place::placeGroup)
                                    .flatMap(placesByGroup -> placesByGroup.toList().map(groupPlaces -> Pair.create(placesByGroup.getKey(), groupPlaces)))
                                    .toSortedList((pair1, pair2) -> (Integer) MapFeature.GROUPS_SORT_FUNC.call(pair1.first, pair2.first))
                                    .toBlocking()
                                    .forEach(places1 -> mPlacesAdapter.setPlacesGroups(places1));

                        } else {
                            mPlacesAdapter.setItems(places);
                        }
                    }
                }));

        addOnDestroyView(getBaseActivity().getAppConfigsProvider().viewState()
                .subscribe(viewState -> {
                    // Turns the spinner on while loading unless it is already showing, and off as
                    // soon as loading stops.
                    if (viewState.loading() && !mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    } else if (!viewState.loading()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }));
    }
}
