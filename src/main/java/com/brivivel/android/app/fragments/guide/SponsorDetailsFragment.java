/*
 * Shows the details of one sponsor, taken from the navigation params in onCreate. resolveItemData
 * looks for the matching sponsor in the current app configuration. When it finds one, it swaps
 * that in and reports the feature the sponsor belongs to. Sponsor screens always use a
 * non-circular placeholder avatar and turn rating off. The description shown is the sponsor's
 * profile.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.utils.AppStageInjectable;

public class SponsorDetailsFragment extends SocialDetailsFragment
        implements AppStageInjectable, ParametrizedFragment<SponsorParams> {

    public Sponsor mSponsor;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
    
    /**
     * The description always comes from mSponsor, whichever item is passed in.
     */
    @Override
    public String getDescription(GuideItem item) {
        final Sponsor sponsor = (Sponsor)item;
        return getSponsorProfile();
    }

    /**
     * Reads mSponsor, so it needs onCreate to have run first.
     */
    public String getSponsorProfile(){
        return mSponsor.profile();
    }
    
    @Override
    public String getItemType() {
        return "feature-item-sponsor";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super, whose check for sponsored ads reads getItem() at once.
        mSponsor = getContentParams(this).sponsor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isCircular() {
        return false;
    }

    @Override
    public boolean isRatingEnabled() {
        return false;
    }

    public Drawable getPlaceholderDrawable() {
        return getResources().getDrawable(R.drawable.placeholder_organization);
    }

    @Override
    public Drawable loadAvatar(SocialItem item) {
        final Sponsor sponsor = (Sponsor) item;
        return getPlaceholderDrawable();
    }

    /**
     * Returns the sponsor from the params until resolveItemData replaces it with the one found in
     * the configuration.
     */
    @Override
    public Sponsor getItem() {
        return mSponsor;
    }

    /**
     * Searches every SponsorsFeature in the config for a sponsor with the same id and stops at the
     * first match. On a match, mSponsor is replaced and that feature's id and type are returned.
     * With no match, the old sponsor is kept, along with its own featureId and the fixed type
     * "feature-sponsors". For example, sponsor id 7 found in the second of two sponsor features
     * returns the second feature's id and type.
     */
    @Override
    public ItemData<Sponsor> resolveItemData(AppStageConfig appStageConfig) {
        String featureId = mSponsor.featureId();
        String featureType = "feature-sponsors";
        Sponsor newSponsor = null;

        // Look up the current version of this sponsor and the feature that contains it
        outer:
        for (SponsorsFeature sponsorsFeature :
                appStageConfig.data().getFeaturesByClass(SponsorsFeature.class)) {
            for (Sponsor sponsor : sponsorsFeature.sponsors()) {
                if (sponsor.id().equals(mSponsor.id())) {
                    newSponsor = sponsor;
                    featureId = sponsorsFeature.id();
                    featureType = sponsorsFeature.type();
                    break outer;
                }
            }
        }
        if (newSponsor != null) {
            mSponsor = newSponsor;
        }

        return ItemData.create(mSponsor, featureId, featureType);
    }
}
