/*
 * Shows one Place with its name, address, group pin and a map marker, and offers directions from
 * the toolbar menu. onCreate reads the place from the navigation params and keeps the instance
 * across configuration changes. onViewCreated sets up the menu, hides the bookmark button and adds
 * a map fragment; that fragment calls onMapReady later. resolveItemData swaps the place for the
 * matching one in the current config, and bindItemData fills the views from the result.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BaseMenuController;
import com.brivivel.android.app.widget.controller.GuideActionMenuController;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class PlaceFragment extends GuideItemFragment<Place>
        implements ParametrizedFragment<PlaceParams>,
        OnMapReadyCallback, AppStageInjectable {

    public TextView mNameTextView;
    public TextView mAddressTextView;
    public ImageView mMapPin;
    public View vBookmarksButton;

    public GuideActionMenuController<Place> menuController;
    public ColorsPresenter colorsPresenter;
    public BriefcaseHelper briefcaseHelper;

    /**
     * Starts as the place from the params, then is replaced in resolveItemData by the matching
     * config place.
     */
    public Place place;

    public PlaceFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_place;
    }

    @Override
    public BaseMenuController<Place> getMenuController() {
        return menuController;
    }

    @Override
    public String getTitle(Context context) {
        return place == null ? "" : place.name();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The params must carry a place, because resolveItemData later calls id() on it.
        this.place = ((PlaceParams) getParams(this)).place();

        setRetainInstance(true);
    }

    private void onMoveToClick() {
        try {
            // Tries a geo intent with the coordinates and address first. Any exception, for
            // example no app to handle it, falls back to a navigation intent with only the
            // address. If that also fails, an alert is shown.
            Intent geo_intent = IntentUtils.getGeoIntent(place.lat(), place.lng(), place.address());
            startActivity(geo_intent);
        } catch (Exception e) {
            try {
                startActivity(IntentUtils.getGoogleNavigationIntent(place.address()));
            } catch (Exception inner) {
                Utils.showAlert(getActivity(), "Can't find app to launch navigation");
            }

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // No place means no marker and no camera move; onMapPrepared is also not called.
        if (place == null) {
            return;
        }
        LatLng mapPlace = new LatLng(place.lat(), place.lng());
        MarkerOptions options = new MarkerOptions();
        options.position(mapPlace);
        options.icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon()));
        googleMap.addMarker(options);
        // Centers on the place at zoom level 18.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapPlace, 18.0F));
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        onMapPrepared();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.inflateMenu(R.menu.menu_place);
        toolbar.getMenu()
                .findItem(R.id.menu_get_directions)
                .setOnMenuItemClickListener(menuItem -> {
                    onMoveToClick();
                    return true;
                });

        // This screen always hides the bookmark button.
        vBookmarksButton.setVisibility(View.GONE);

        SupportMapFragment mapFragment = new SupportMapFragment();
        // The callback is requested before the commit; onMapReady runs once the map is ready.
        mapFragment.getMapAsync(this);

        // replace drops any fragment already in the container. Each new view therefore starts with
        // one fresh map, even when the instance is retained.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_map_root_container,
                mapFragment).commit();
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public ItemData<Place> resolveItemData(AppStageConfig config) {
        // Kept as the type when no map feature holds a place with the same id.
        String featureType = "feature-map";
        // the first place with the same id wins, together with its feature's type
        search:
        for (Object feature : config.data().getFeaturesByClass(MapFeature.class)) {
            MapFeature mapFeature = (MapFeature) feature;
            for (Place place : mapFeature.places()) {
                if (this.place.id().equals(place.id())) {
                    this.place = place;
                    featureType = mapFeature.type();
                    // The labeled break leaves both loops at the first match.
                    break search;
                }
            }
        }

        // When nothing matched, this.place is still the place from the params.
        return ItemData.create(this.place, this.place.featureId(), featureType);
    }



    @Override
    public Place getItem() {
        return place;
    }

    @Override
    public void bindItemData(AppStageConfig config, ItemData<Place> data) {
        super.bindItemData(config, data);
        Place place = data.item();
        // Name and address go to Utils.setValueOrHide together with their text views.
        Utils.setValueOrHide(place.name(), mNameTextView);
        Utils.setValueOrHide(place.address(), mAddressTextView);
        mMapPin.setImageResource(place.getGroupIcon());
    }


}
