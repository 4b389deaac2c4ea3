package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The feature items of the navigation drawer and what happens when one is picked.
 */
public interface MenuNavigationPresenter extends Presenter<MenuNavigationPresenter.View> {

    /**
     * A feature picked in the drawer: link features open in the browser, the others are
     * selected and shown. True when the feature becomes the selection.
     */
    boolean onFeatureSelected(Feature feature);

    interface View {
        /**
         * Client-side items: timeline, attendees, favourites, ... (see NavigationProvider).
         */
        void onBasicFeaturesReceived(List<Feature> features);

        /**
         * Features of the app config.
         */
        void onCustomFeaturesReceived(List<Feature> features);

        /**
         * Items shown only inside an event.
         */
        void onEventFeaturesReceived(List<Feature> features);

        /**
         * Sent on every change of NavigationProvider's selection, including the one made by
         * onFeatureSelected.
         */
        void onSelectionChanged(String featureId);

        void onShowFeature(Feature feature);

        /**
         * The URL to open, with any contact placeholders already replaced by the profile's values.
         */
        void onShowBrowser(String url);

        void onShowFooter(boolean showPoweredBy);
    }
}
