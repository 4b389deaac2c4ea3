/*
 * Shows one map feature as a container with two pages, a map page and a list page, which the two
 * bottom buttons switch between. onCreate turns the injected config cursor into a shared stream of
 * the MapFeature whose id is featureId. onCreateOptionsMenu subscribes to that stream to tint the
 * toolbar and to show or hide the search and filter items based on the feature's places. Search
 * opens the list for the feature. The filter item opens a filters screen in a modal activity, and
 * its result, handled in onActivityResult, switches to a list built from the chosen filters.
 * configCursor must be set before onCreate, which reads it.
 */
package com.brivivel.android.app.fragments.maps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragment;
import com.brivivel.android.app.fragments.guide.MapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.MapListFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.MapFiltersHelper;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragment;
import com.brivivel.android.app.fragments.guide.filter.MapsFilteredListFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.fragment.app.FragmentPagerAdapter;
import com.jakewharton.rx.transformer.ReplayingShare;

import java.util.List;

import rx.Observable;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Id of the map feature to show; used by the config lookup, by both page fragments and by
     * every list or filter screen opened from here.
     */
    public String featureId;
    public String title;

    /**
     * Source of the app config state; onCreate looks up this fragment's feature in it.
     */
    public Cursor<AppConfigs.State> configCursor;
    /**
     * Read once per feature emission and not observed, so a colour change alone does not re-tint
     * the toolbar.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Override
    public String getTitle(Context context) {
        // Reads the title straight from the arguments rather than from the title field, so it does
        // not depend on injectArguments having run.
        return Utils.nullSafe(() -> getArguments().getString("title"));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 27 is the request code used when opening the filters screen
        if (requestCode == 27) {
            if (resultCode == Activity.RESULT_OK) {
                // The filters screen returns its choices under RESULT_FILTER; a cancelled result
                // leaves this screen as it is.
                MapFiltersFragment.PlacesFilterData filtersData = data.getParcelableExtra(BaseFilterFragment.RESULT_FILTER);
                getBaseActivity().switchContent(MapsFilteredListFragment.create(featureId, filtersData));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // emits the map feature of the current app config, or nothing while it is missing
        mapFeatureObservable = RxUtils.asObservable(configCursor)
                .flatMap(c -> {
                    AppStageConfig cfg = c.appConfig();
                    if (cfg == null) {
                        return Observable.empty();
                    } else {
                        // The cast assumes the id names a MapFeature; an id with no feature gives
                        // null and so no emission, which leaves the stream silent instead of
                        // failing.
                        MapFeature feature = (MapFeature) cfg.data().getFeatureById(featureId);
                        return feature == null
                                ? Observable.empty() : Observable.just(feature);
                    }
                })
                .compose(ReplayingShare.instance())
                .observeOn(AndroidSchedulers.mainThread());

        // ReplayingShare keeps the last feature and replays it to each later subscriber; this
        // no-op subscription, handed to addOnDestroy, keeps the upstream connected so a feature is
        // already cached when the menu subscribes.
        addOnDestroy(mapFeatureObservable.subscribe(RxUtils.nop()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search_filter, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
        MenuItem filterMenuItem = menu.findItem(R.id.menu_filter_item);

        // SerialSubscription.set unsubscribes the previous menu subscription, so a rebuilt menu
        // leaves no older subscriber updating stale MenuItems; each emitted feature re-tints the
        // toolbar and re-attaches both listeners so they capture its latest places.
        menuItemsSubscription.set(
                mapFeatureObservable.subscribe(f -> {
                    AppearanceSettings.Colors colors = colorsCursor.getState();
                    Toolbar mToolbar = getBaseActivity().getToolbar();
                    MenuTint.colorIcons(mToolbar, colors.foreground());
                    mToolbar.setSubtitleTextColor(colors.foreground());

                    List places = f.places();
                    boolean hasPlaces = !places.isEmpty();
                    // Search visibility depends only on places being non-empty, while filter
                    // visibility is left to MapFiltersHelper, so the two items can differ.
                    boolean hasFilters = MapFiltersHelper.hasFilters(places, f, getActivity());

                    searchMenuItem.setVisible(hasPlaces);
                    searchMenuItem.setOnMenuItemClickListener(item -> {
                        MapsFilteredListFragment mapsFilteredListFragment =
                                new MapsFilteredListFragmentBuilder(featureId).build();
                        getBaseActivity().switchContent(mapsFilteredListFragment);
                        return true;
                    });

                    filterMenuItem.setVisible(hasFilters);
                    filterMenuItem.setOnMenuItemClickListener(item -> {
                        MapFiltersFragment filtersFragment =
                                MapsFilteredListFragment.createFiltersFragment(places, f, getActivity());
                        // Request code 27 ties this launch to the check in onActivityResult;
                        // changing one without the other means the result is ignored.
                        startActivityForResult(ModalActivity.intent(getBaseActivity(), filtersFragment), 27);
                        return true;
                    });

                }, e -> Timber.e(e, "Error in map feature screen"))
        );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter_item) {
            // Opens the list built from featureId alone, with no filter data.
            MapsFilteredListFragment mapsFilteredListFragment = new MapsFilteredListFragmentBuilder(featureId).build();
            getBaseActivity().switchContent(mapsFilteredListFragment);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Swapping in an empty subscription unsubscribes the menu updater, so no feature emission
        // touches the toolbar while the fragment is paused; the shared feature stream stays
        // connected.
        menuItemsSubscription.set(Subscriptions.empty());
        super.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.menu_filter_item).setVisible(true);
    }

    public void onMapClick() {
        // Page 0 is the map fragment and page 1 the list, matching the adapter; the view binding
        // wires both methods to the bottom buttons.
        mPager.setCurrentItem(0);
    }

    public void onListClick() {
        mPager.setCurrentItem(1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The starting shades match page 0 being selected; onPageSelected swaps the same two
        // values each time the page changes.
        mListButton.setBackgroundColor(0xFF616161);
        mMapButton.setBackgroundColor(0xFF474747);

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mListButton.setBackgroundColor(0xFF616161);
                    mMapButton.setBackgroundColor(0xFF474747);
                } else {
                    mListButton.setBackgroundColor(0xFF474747);
                    mMapButton.setBackgroundColor(0xFF616161);
                }
            }
        });

        // The child fragment manager ties the page fragments to this fragment;
        // FragmentPagerAdapter calls getItem only when a page's fragment does not exist yet, so
        // each page is built with featureId once and then reused.
        mPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return MapFragmentBuilder.newMapFragment(featureId);
                } else {
                    // Any position other than 0 builds the list, so with the count fixed at two
                    // only page 1 reaches here.
                    return MapListFragmentBuilder.newMapListFragment(featureId);
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map_container;
    }

    @Override
    public String getScreenName() {
        return "feature-maps";
    }

    /**
     * View fields set by MapFeatureFragment_ViewBinding and nulled by its unbind, so they are only
     * usable while the views are bound.
     */
    public NonSwipeableViewPager mPager;
    public TextView mMapButton;
    public TextView mListButton;
    public View bottomNavigationContainer;
    public ProgressLayout mProgressLayout;

    /**
     * Holds at most one live menu subscription; it is created with the fragment so onPause can
     * reset it even when no menu was built.
     */
    public SerialSubscription menuItemsSubscription = new SerialSubscription();
    /**
     * Assigned in onCreate and null before it, so onCreateOptionsMenu relies on onCreate having
     * already run.
     */
    public Observable<MapFeature> mapFeatureObservable;

}
