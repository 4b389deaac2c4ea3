/*
 * Detail screen for one exhibitor, built on SocialDetailsFragment. onCreate takes the exhibitor
 * from ExhibitorParams, and getItem, getDescription and the avatar hooks then serve that
 * exhibitor. resolveItemData swaps in the matching copy from the current app config when one
 * exists, together with the id and type of the feature that contains it.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.SocialItem;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.utils.AppStageInjectable;

public class ExhibitorDetailsFragment extends SocialDetailsFragment
        implements AppStageInjectable, ParametrizedFragment<ExhibitorParams> {

    /**
     * Starts as the copy passed in the parameters; resolveItemData may replace it with the
     * config's copy that has the same id.
     */
    public Exhibitor mExhibitor;

    @Override
    public String getItemType() {
        return "feature-item-exhibitor";
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    public String getExhibitorProfile() {
        return mExhibitor.profile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getContentParams requires ExhibitorParams to be present. Set before super, whose check
        // for sponsored ads reads getItem() at once.
        mExhibitor = getContentParams(this).exhibitor();
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getDescription(GuideItem guideItem) {
        // The description always comes from mExhibitor rather than from the passed item, and the
        // cast throws ClassCastException for any non-Exhibitor.
        Exhibitor exhibitor = (Exhibitor) guideItem;
        return getExhibitorProfile();
    }

    public Drawable getPlaceholderDrawable() {
        return getResources().getDrawable(R.drawable.placeholder_organization);
    }

    @Override
    public boolean isCircular() {
        return false;
    }

    @Override
    public Drawable loadAvatar(SocialItem socialItem) {
        Exhibitor exhibitor = (Exhibitor) socialItem;
        // No image is loaded; every exhibitor shows the organization placeholder.
        return getPlaceholderDrawable();
    }

    @Override
    public Exhibitor getItem() {
        return mExhibitor;
    }

    /**
     * Scans every ExhibitorsFeature in the config and takes the first exhibitor with the same id;
     * the labeled break ends both loops at that match. With no match, the parameter copy stays and
     * is paired with its own featureId and the type "feature-exhibitors".
     */
    @Override
    public ItemData<Exhibitor> resolveItemData(AppStageConfig appStageConfig) {

        String featureId = mExhibitor.featureId();
        Exhibitor itemToUpdate = null;

        String type = "feature-exhibitors";

        exhibitorSearchLoop:
        for (ExhibitorsFeature exhibitorsFeature : appStageConfig.data()
                .getFeaturesByClass(ExhibitorsFeature.class)) {
            for (Exhibitor exhibitor : exhibitorsFeature.exhibitors()) {
                if (exhibitor.id().equals(mExhibitor.id())) {
                    itemToUpdate = exhibitor;

                    featureId = exhibitorsFeature.id();
                    type = exhibitorsFeature.type();
                    break exhibitorSearchLoop;
                }
            }
        }

        if (itemToUpdate != null) {
            mExhibitor = itemToUpdate;
        }

        return ItemData.create(mExhibitor, featureId, type);
    }
}
