/*
 * bindSubscriptions wires six streams: the basic, custom and event feature lists, the selected
 * item, the footer, and the visibility of hub-dependent items. The first five reach the view on
 * the main thread, and the last calls navigationProvider. onFeatureSelected either opens a link in
 * the browser without touching the selection, or selects the item in the provider and shows the
 * feature. The stored composite lets it run a one-off profile lookup tied to the view.
 */
package com.brivivel.android.app.mvp.navigation;

import android.net.Uri;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import app.menu.navigation.callbacks.BasicFeaturesReceivedAction;
import app.menu.navigation.callbacks.CustomFeaturesReceivedAction;
import app.menu.navigation.callbacks.EventFeaturesReceivedAction;
import app.menu.navigation.callbacks.ReplaceContactParamsFunc;
import app.menu.navigation.callbacks.ShowBrowserAction;
import app.menu.navigation.callbacks.ShowFeatureAction;
import app.menu.navigation.callbacks.ShowFooterAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Feeds the drawer from NavigationProvider and the hub settings, and turns a picked feature into
 * a selection (or, for link features, a browser page with the user's contact details filled in).
 */
public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View>
        implements MenuNavigationPresenter {

    public final String eventId;
    public final EventsProvider eventsProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final NavigationProvider navigationProvider;

    /**
     * Non-null only while a view is bound; needed for the profile lookup in onFeatureSelected.
     */
    public CompositeSubscription subscriptions;

    public MenuNavigationPresenterImpl(String eventId, EventsProvider eventsProvider,
                                       AppSettingsProvider appSettingsProvider,
                                       AppMetadataHelper appMetadataHelper,
                                       UserProfileProvider userProfileProvider,
                                       NavigationProvider navigationProvider) {
        this.eventId = eventId;
        this.eventsProvider = eventsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription subscriptions) {
        this.subscriptions = subscriptions;

        subscriptions.add(navigationProvider.getBasicNavigationUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(new BasicFeaturesReceivedAction(features)),
                        RxUtils.track("Navigation basic features error")));

        subscriptions.add(navigationProvider.getCustomFeaturesUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(new CustomFeaturesReceivedAction(features)),
                        RxUtils.track("Navigation custom features error")));

        subscriptions.add(navigationProvider.getEventNavigationUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(features -> withView(new EventFeaturesReceivedAction(features)),
                        RxUtils.track("Navigation event features error")));

        // onFeatureSelected does not call onSelectionChanged itself; the highlighted item is
        // whatever this stream reports.
        subscriptions.add(navigationProvider.getNavigationSelectionUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featureId -> withView(v -> v.onSelectionChanged(featureId)),
                        RxUtils.track("Navigation selection error")));

        // Null hub settings are dropped, so the footer is not updated until real settings arrive.
        // ShowFooterAction is given the view itself rather than going through withView.
        subscriptions.add(appSettingsProvider.hubSettingsUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShowFooterAction(view),
                        RxUtils.track("Navigation footer error")));

        // "Event code" (hub) and "Contact scan" (event) follow the hub settings
        subscriptions.add(appSettingsProvider.hubSettingsUpdates()
                .filter(RxUtils.notNull)
                .subscribe(hub -> navigationProvider.updateItemsVisibility(hub.accessCode, hub.leadsEnabled),
                        RxUtils.track("Navigation items visibility error")));
    }

    @Override
    public boolean onFeatureSelected(Feature feature) {
        // Only WebView features marked openExternal leave the app; any other feature, including an
        // in-app WebView, takes the selection path below.
        if (feature instanceof WebViewFeature && ((WebViewFeature) feature).webview().openExternal()) {
            final Uri uri = Uri.parse(((WebViewFeature) feature).webview().url());

            // first() reads the profile once and stops. A null profile is filtered out, so no page
            // opens, and the rewritten URL comes from ReplaceContactParamsFunc.
            if (Utils.areFeaturePlaceholdersPresent(uri) && subscriptions != null) {
                // The link asks for contact details: they come from the current profile.
                subscriptions.add(userProfileProvider.profileUpdates()
                        .first()
                        .filter(RxUtils.notNull)
                        .map(new ReplaceContactParamsFunc(uri))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(url -> withView(new ShowBrowserAction((String) url)),
                                RxUtils.track("Navigation link error")));
            } else {
                withView(new ShowBrowserAction(uri.toString()));
            }
            // False tells the caller the drawer selection stays as it was.
            return false;
        }

        // The provider is told first, then the view is asked to show the feature; true reports
        // that this feature is now the selection.
        navigationProvider.selectItem(feature.id());
        withView(new ShowFeatureAction(feature));
        return true;
    }

    @Override
    public void detachView() {
        // Cleared before super.detachView, so later link taps cannot add to the old composite.
        subscriptions = null;
        super.detachView();
    }
}
