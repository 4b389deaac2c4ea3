/*
 * Shows the places of one map feature as markers on a Google map and fits the camera to them. The
 * GoogleMap arrives asynchronously from a child SupportMapFragment into googleMapSubject.
 * onViewCreated combines it with the place list of the feature named by featureId, taken from each
 * app config update. For every combined pair it rewires marker clicks, recomputes the bounding
 * box, redraws all markers and moves the camera. Each marker's title holds its coordinate string,
 * which is how a tapped marker is matched back to its place.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.Utils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

public class MapFragment extends BaseAppFragment implements OnMapReadyCallback {

    public String featureId;

    /**
     * A BehaviorSubject keeps the latest map, so the subscription made in onViewCreated still
     * receives a map that became ready before it subscribed.
     */
    public BehaviorSubject<GoogleMap> googleMapSubject = BehaviorSubject.create();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child map fragment is added only on first creation. After a restore the child
        // manager brings it back, and onViewCreated registers the callback on it instead.
        if (savedInstanceState == null) {
            SupportMapFragment mapFragment = new SupportMapFragment();
            mapFragment.getMapAsync(MapFragment.this);
            getChildFragmentManager().beginTransaction().add(R.id.fragment_map_root_container, mapFragment).commit();
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        googleMapSubject.onNext(googleMap);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map_root_container);
            mapFragment.getMapAsync(MapFragment.this);
        }

        final Observable<MapFeature> currentFeature =
                getBaseActivity().getAppConfigsProvider().appStageConfigUpdates().map(new Func1<AppStageConfig, MapFeature>() {
                    @Override
                    public MapFeature call(AppStageConfig appStageConfig) {
                        // A missing feature throws inside map, which ends the stream with an error
                        // instead of emitting a value.
                        final MapFeature mFeature = (MapFeature) appStageConfig.data().getFeatureById(featureId);
                        if (mFeature == null) {
                            throw new IllegalStateException("Feature not found");
                        }
                        return mFeature;
                    }
                });

        final Observable<List<Place>> places = currentFeature.map(MapFeature::places);
        final KeenHelper keenHelper = getBaseActivity().getKeenHelper();
        // combineLatest emits only once both a map and a place list exist, then again on each new
        // value of either.
        addOnDestroyView(Observable.combineLatest(googleMapSubject, places, Pair::create)
                .subscribe(new Action1<Pair<GoogleMap, List<Place>>>() {
                    @Override
                    public void call(final Pair<GoogleMap, List<Place>> mapListPair) {

                        final GoogleMap googleMap = mapListPair.first;
                        final List<Place> placess = mapListPair.second;

                        final List<Place> places = placess;

                        googleMap.setOnMarkerClickListener(marker -> {

                            // Finds the first place whose coordinates format to the tapped
                            // marker's title, which is set below as latLng.toString(). Returning
                            // true consumes the click, while false leaves the map's default marker
                            // handling in place.
                            for (Place place : places) {
                                final LatLng query = new LatLng(place.lat(), place.lng());
                                if (query.toString().equals(marker.getTitle())) {
                                    keenHelper.reportObjectDetails(place.featureId(), place.type(),
                                            place.id(), place.featureId(), "feature");
                                    contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place));
                                    return true;
                                }
                            }

                            return false;
                        });

                        // The screen size in pixels is used as the map size passed to
                        // newLatLngBounds.
                        final Display display = getActivity().getWindowManager().getDefaultDisplay();
                        final int width = display.getWidth();
                        final int height = display.getHeight();

                        // Latitudes use a plain min/max. The longitude interval may wrap across
                        // ±180, and NaN marks that no point has been seen yet.
                        double minLat = Double.POSITIVE_INFINITY, maxLat = Double.NEGATIVE_INFINITY;
                        double minLng = Double.NaN, maxLng = Double.NaN;

                        for (Place place : places) {

                            final LatLng latLng = new LatLng(place.lat(), place.lng());

                            // extends the bounds by this point, wrapping around the antimeridian
                            minLat = Math.min(minLat, latLng.latitude);
                            maxLat = Math.max(maxLat, latLng.latitude);

                            final double lng = latLng.longitude;
                            if (Double.isNaN(minLng)) {
                                // this is the first point
                                minLng = lng;
                                maxLng = lng;
                            } else {
                                // minLng > maxLng means the interval crosses the antimeridian, so
                                // containment becomes an OR of its two halves.
                                final boolean contained = minLng <= maxLng
                                        ? minLng <= lng && lng <= maxLng
                                        : minLng <= lng || lng <= maxLng;
                                if (!contained) {
                                    // Extends whichever side needs the shorter step. With [170,
                                    // 175] and lng -178, (170 + 178 + 360) % 360 = 348 versus
                                    // (-178 - 175 + 360) % 360 = 7, so maxLng becomes -178 and the
                                    // interval [170, -178] wraps over 12 degrees. With longitudes
                                    // in [-180, 180] both dividends stay between 0 and 720, so %
                                    // never turns negative.
                                    if ((minLng - lng + 360.0) % 360.0 < (lng - maxLng + 360.0) % 360.0) {
                                        minLng = lng;
                                    } else {
                                        maxLng = lng;
                                    }
                                }
                            }
                        }
                        try {
                            // Removes earlier markers so that each emission redraws the full set.
                            googleMap.clear();

                            for (Place place : places) {
                                final LatLng latLng = new LatLng(place.lat(), place.lng());
                                final MarkerOptions marker = new MarkerOptions();
                                marker.position(latLng);
                                marker.title(latLng.toString());
                                marker.icon(BitmapDescriptorFactory.fromResource(place.getGroupIcon()));
                                googleMap.addMarker(marker);
                            }

                            final FragmentActivity activity = getActivity();
                            if (activity != null) {
                                // Two or more places fit the box with 100 px padding, inside a
                                // height reduced by 80 dp. Exactly one place is centred at zoom
                                // 13. No places leaves the camera where it is.
                                if (places.size() > 1) {
                                    Preconditions.checkState(!Double.isNaN(minLng), "no included points");

                                    final LatLngBounds bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));
                                    final int padding = Utils.dipToPixels(activity, 80);
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height - padding, 100));
                                } else if (places.size() == 1) {
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(places.get(0).lat(), places.get(0).lng()), 13.0F));
                                }
                            }

                        } catch (Exception e) {
                            // Any failure while drawing or moving the camera is logged as a
                            // warning, and the remaining steps for this emission are skipped.
                            Timber.w("ERROR", e);
                        }
                    }
                }));
    }
}
