/*
 * Lists the places of one map feature and lets the user filter them by group. The metadata is the
 * MapFeature found by featureId in each app stage config update, and the items are its places.
 * Matching is delegated to PlacesFilterData.check. The filter button needs at least two used
 * groups, and a click on a place is reported to KeenHelper before the place screen opens.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.PlacesAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MapsFilteredListFragment extends BaseFilteredListFragment<MapFiltersFragment.PlacesFilterData, Place, MapFeature> implements AppStageInjectable  {

    /**
     * Used by loadMetadata to find the feature; injectArguments fills it from the arguments.
     */
    public String featureId;

    /**
     * Starts as an empty filter from the constructor and may be replaced from the arguments.
     */
    public MapFiltersFragment.PlacesFilterData filterData;

    public KeenHelper mKeenHelper;
    public FollowBookmarkController mBookmarkController;

    public PlacesAdapter mPlacesAdapter;

    public MapsFilteredListFragment() {
        this.filterData = new MapFiltersFragment.PlacesFilterData();
    }

    /**
     * Opens the filter screen with a fresh, empty filter.
     */
    public static MapFiltersFragment createFiltersFragment(List<Place> places, MapFeature mapFeature, Context context) {
        return createFiltersFragment(places, mapFeature, new MapFiltersFragment.PlacesFilterData(), context);
    }

    public static MapFiltersFragment createFiltersFragment(List<Place> places, MapFeature mapFeature, MapFiltersFragment.PlacesFilterData filterData, Context context) {
        // The filter screen gets the groups in use, a copy of the places and the filter to edit.
        return new MapFiltersFragmentBuilder(MapFiltersHelper.getUniqueGroups(places, mapFeature, context), new ArrayList<>(places), filterData).build();
    }

    public static MapsFilteredListFragment create(String featureId) {
        return new MapsFilteredListFragmentBuilder(featureId).build();
    }

    public static MapsFilteredListFragment create(String featureId, MapFiltersFragment.PlacesFilterData filterData) {
        return new MapsFilteredListFragmentBuilder(featureId).filterData(filterData).build();
    }

    @Override
    public boolean hasFilters(List<Place> items, MapFeature metadata) {
        return MapFiltersHelper.hasFilters(items, metadata, getActivity());
    }

    @Override
    public BaseFilterFragment createFilterFragment(List<Place> items, MapFeature metadata) {
        // The current value of filterSubject, so the filter screen opens with the filter already
        // applied.
        MapFiltersFragment.PlacesFilterData filterData = filterSubject.getValue();
        return createFiltersFragment(items, metadata, filterData, getActivity());
    }

    @Override
    public boolean filterItem(Place item, MapFiltersFragment.PlacesFilterData filterData) {
        return filterData.check(item);
    }

    @Override
    public MapFiltersFragment.PlacesFilterData getFilterData() {
        return filterData;
    }

    @Override
    public void showItems(List<Place> items) {
        mPlacesAdapter.setItems(items);
    }

    @Override
    public rx.Observable<Place> loadItems(MapFeature metadata) {
        // Emits every place and then completes, which toList in the base class needs in order to
        // produce its list.
        return rx.Observable.from(metadata.places());
    }

    @Override
    public Observable<MapFeature> loadMetadata() {
        return getBaseActivity().getAppConfigsProvider().appStageConfigUpdates()
                .map(config -> {
            // The feature is looked up again on each config update, so the list follows config
            // changes.
            MapFeature mapFeature = (MapFeature) config.data().getFeatureById(MapsFilteredListFragment.this.featureId);
            if (mapFeature == null) {
                // A missing feature ends the stream with an error, which the base class pipelines
                // log.
                throw new IllegalStateException("Feature not found");
            }
            return mapFeature;
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBookmarkController must already be injected here, because the adapter is built with it.
        mPlacesAdapter = new PlacesAdapter(getActivity(), mBookmarkController, true);
        mPlacesAdapter.setOnItemClickListener(this::onPlaceClick);

        Bundle arguments = getArguments();
        // Without arguments or a parcelable under this key, the filter from the constructor stays
        // in use.
        if (arguments != null) {
            MapFiltersFragment.PlacesFilterData argFilterData = (MapFiltersFragment.PlacesFilterData) arguments.getParcelable("filter");
            if (argFilterData != null) {
                filterData = argFilterData;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmark state may have changed elsewhere, so it is refreshed and the rows redrawn on
        // return.
        mBookmarkController.update();
        mPlacesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated has set the layout manager.
        mRecyclerView.setAdapter(mPlacesAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getActivity(),
                R.drawable.divider_guide_section_header,
                DividerItemDecoration.VERTICAL,
                R.drawable.divider_guide_list
        ));
    }

    private void onPlaceClick(Place place) {
        // The feature id fills both the first and fourth arguments.
        mKeenHelper.reportObjectDetails(place.featureId(), place.type(), place.id(), place.featureId(), "feature");
        contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
    }
}
