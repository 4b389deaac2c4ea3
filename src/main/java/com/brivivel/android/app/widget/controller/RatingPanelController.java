package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * The "rate and review" panel of a details screen. It is shown when the hub settings allow stars
 * or reviews for the item's feature; a tap opens the rating screen once the user is logged in.
 * The returned subscription ends a login check still under way; the panel keeps the listener of the
 * latest bind (a new bind replaces it, and unsubscribing the old one must not clear it).
 */
public class RatingPanelController {

    public final RpcApi api;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final FlowUtils flowUtils;
    public final Cursor<HubSettings> hubSettingsCursor;

    public RatingPanelController(RpcApi api, BriefcaseHelper briefcaseHelper, AppMetadataHelper appMetadataHelper,
                                 FlowUtils flowUtils, Cursor<HubSettings> hubSettingsCursor) {
        this.api = api;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.flowUtils = flowUtils;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    public Subscription bind(View ratingLayout, String objectId, String objectType,
                             String featureId, String featureType, BaseAppActivity activity) {
        // The settings are read once per bind; a later change shows only after bind is called
        // again.
        HubSettings hubSettings = hubSettingsCursor.getState();
        // Same arguments, in the same order, as the rating screen checks them.
        boolean enabled = hubSettings != null
                && (hubSettings.allowStars(featureId, featureType) || hubSettings.allowReview(featureId, featureType));
        ratingLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (!enabled) {
            // Drops the listener left from an earlier enabled bind of the same layout.
            ratingLayout.setOnClickListener(null);
            // An empty subscription lets the caller unsubscribe the result whether or not the
            // panel is shown.
            return Subscriptions.empty();
        }

        // Every tap adds its login check here. Once this composite is unsubscribed, a check added
        // by a later tap is ended at once, so no rating screen opens.
        CompositeSubscription subscription = new CompositeSubscription();
        // The rating screen opens only when the login action runs it, inside a modal activity,
        // with the feature id and type passed before the object id and type.
        ratingLayout.setOnClickListener(v -> subscription.add(flowUtils.loginedAction(() ->
                activity.startActivity(ModalActivity.intent(activity,
                        RatingFragmentBuilder.newRatingFragment(featureId, featureType, objectId, objectType))), activity)));
        return subscription;
    }
}
