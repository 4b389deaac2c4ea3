/*
 * Base fragment for a guide item's details screen, parameterized by the item type and filled in by
 * subclass hooks for the rating key, title, subtitle, description and an optional header layout.
 * onCreateView inflates the shared layout, swaps the subclass header into the stub, and binds the
 * fragment plus three view holders to the same root. When onDataLoaded delivers an item, it stores
 * the feature id and type, binds the rating panel, title, subtitle, description and documents,
 * and, when a config exists, the location list. The rating panel is bound again on each onResume
 * from the stored feature fields. The description's expanded state is then derived from which
 * sections below it are visible.
 */
package com.brivivel.android.app.fragments.guide;

import android.Manifest;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import rx.subscriptions.SerialSubscription;

/**
 * A fragment that represents details view for some base data item.
 */
public abstract class BaseDetailsFragment<T extends GuideItem & Parcelable & Bookmarkable>
        extends GuideItemFragment<T> {

    /**
     * Set by BaseDetailsFragment_MembersInjector; its bind result is what ratingSubscription
     * holds.
     */
    public RatingPanelController mRatingPanelController;

    public CustomToolbarTitle titleView;
    public AppBarLayout appbarLayout;
    public View mRatingLayout;
    public TextView mTitleView;
    public TextView mSubtitleView;
    /**
     * Filled by the view binding with the speakers, sessions, booths, documents and
     * recommendations containers, in that order; updateDescriptionExpanded reads only their
     * visibility.
     */
    public List<View> belowDescriptionViews;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_guide_details;
    }

    /**
     * Created lazily in updateRatingPanel and registered with addOnDestroyView, so a later call
     * finds it unsubscribed and makes a new one.
     */
    public SerialSubscription ratingSubscription;
    public DescriptionViewHolder descriptionViewHolder;
    public DocumentsViewHolder documentsViewHolder;
    public LocationListViewHolder locationListViewHolder;
    /**
     * Kept from the last onDataLoaded so onResume can rebind the rating panel; null until data has
     * arrived.
     */
    public String mFeatureId;
    public String mFeatureType;

    // Next abstract and public methods is part of BaseDetailsFragment contract
    public boolean isRatingEnabled() {
        return true;
    }

    public abstract String getRatingKey(T data);

    public abstract String getItemTitle(T data);

    public abstract String getItemSubtitle(T data);

    public abstract String getDescription(T data);

    /**
     * -1 is a sentinel that onCreateView checks to keep the stub's own layout from XML.
     */
    public int getDetailsHeaderLayoutId() {
        return -1;
    }

    /**
     * Hides the rating layout when a subclass disables rating or no item is loaded yet, for
     * example when onResume runs before onDataLoaded; otherwise binds the controller with the item
     * id, the subclass rating key and the given feature fields.
     */
    private void updateRatingPanel(String featureId, String featureType) {
        T item = getItem();
        if (!isRatingEnabled() || item == null) {
            mRatingLayout.setVisibility(View.GONE);
        } else {
            // The SerialSubscription is created and registered once per view; later calls replace the inner
            // binding, which unsubscribes the previous one instead of stacking subscriptions.
            if (ratingSubscription == null || ratingSubscription.isUnsubscribed()) {
                ratingSubscription = new SerialSubscription();
                addOnDestroyView(ratingSubscription);
            }
            ratingSubscription.set(mRatingPanelController.bind(mRatingLayout, item.getId(), getRatingKey(item),
                    featureId, featureType, getBaseActivity()));
        }
    }

    @Override
    public void onDataLoaded(AppStageConfig config, ItemData<T> data) {
        super.onDataLoaded(config, data);
        // Stored before updateRatingPanel so this call and later onResume calls pass the same
        // feature fields.
        mFeatureId = data.featureId();
        mFeatureType = data.featureType();
        updateRatingPanel(mFeatureId, mFeatureType);

        T item = data.item();

        Utils.setValueOrHide(getItemTitle(item), mTitleView);
        Utils.setValueOrHide(getItemSubtitle(item), mSubtitleView);

        // Each holder gets the item's data through the subclass hooks; the documents holder
        // receives downloadDocument as the click action for every file row.
        descriptionViewHolder.bind(getDescription(item));
        documentsViewHolder.bind(item, this::downloadDocument);

        // With no config the location list is not bound in this call.
        if (config != null) {
            List maps = Utils.findAttachedMaps(item.getId(), config);
            locationListViewHolder.bindLocations(config, maps, (map, booth) -> {
                // Read once into a local so the null check and the report call use the same
                // reference.
                final KeenHelper mKeenHelper = this.mKeenHelper;
                if (mKeenHelper != null) {
                    mKeenHelper.reportObjectDetails(booth.featureId(),
                            booth.type(),
                            booth.id(),
                            item.getId(),
                            "object");
                }
                // The map opens fixed on the clicked booth's id, with the item passed along.
                InteractiveMapParams params = InteractiveMapParams.createFixedOnItem(map, booth.id(), item);
                contentSwitcher().switchContent(ContentTypes.INTERACTIVE_MAP, params);
            });
        }
        // we need proper expanded state of dynamic layout
        updateDescriptionExpanded();
    }

    /**
     * Expanded only if no view in belowDescriptionViews is VISIBLE; the loop stops at the first
     * visible one. Example: sessions visible and the others GONE gives false, so the description
     * shows collapsed. An empty list leaves it true.
     */
    public void updateDescriptionExpanded() {
        boolean descriptionExpanded = true;
        for (View belowDescriptionView : belowDescriptionViews) {
            descriptionExpanded = belowDescriptionView.getVisibility() != View.VISIBLE && descriptionExpanded;
            if (!descriptionExpanded) {
                break;
            }
        }
        descriptionViewHolder.setExpanded(descriptionExpanded);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view.
        final View view = inflater.inflate(getLayoutResId(), container, false);

        ViewStub detailsHeaderStub = view.findViewById(R.id.details_header_stub);

        int layoutId = getDetailsHeaderLayoutId();
        // Only a non-sentinel id replaces the stub's layout; the stub is inflated either way.
        if (layoutId != -1) {
            detailsHeaderStub.setLayoutResource(layoutId);
        }

        // The stub must be inflated before ButterKnife.bind, so header views exist when the
        // binding looks up required ids.
        detailsHeaderStub.inflate();

        ButterKnife.bind(this, view);

        // Each holder binds against the same root view, so their fields resolve ids inside this
        // fragment's layout.
        locationListViewHolder = new LocationListViewHolder(getContext());
        ButterKnife.bind(locationListViewHolder, view);

        documentsViewHolder = new DocumentsViewHolder(getContext());
        ButterKnife.bind(documentsViewHolder, view);

        descriptionViewHolder = new DescriptionViewHolder();
        ButterKnife.bind(descriptionViewHolder, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds on every resume; before any data is loaded the item check in updateRatingPanel
        // hides the panel instead.
        updateRatingPanel(mFeatureId, mFeatureType);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu is inflated before setupToolbar runs.
        toolbar.inflateMenu(R.menu.menu_guide_item);
        setupToolbar();
    }

    @Override
    public void setColors(final AppearanceSettings.Colors colors) {
        super.setColors(colors);
        // The custom title takes the theme's text and subtitle colors as its two colors.
        titleView.setTextColor(colors.text(), colors.subtitle());
    }

    /**
     * Inflated with the parent only for layout params and not attached; the caller adds it, as
     * DocumentsViewHolder does.
     */
    public static TextView createSectionHeader(String title, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextView view = (TextView) inflater.inflate(R.layout.adapter_item_section_header, parent, false);
        view.setText(title);
        return view;
    }

    private void downloadDocument(final FileItem file) {
        // Asks for external storage write permission; on grant it reports the file view and
        // downloads the file, and on refusal it shows a long toast explaining why the permission
        // is needed.
        PermissionsHelper.requestPermissions(getBaseActivity(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionsHelper.PermissionListener() {
                    @Override
                    public void onPermissionsGranted() {
                        mKeenHelper.reportFileView(file.id());
                        Utils.downloadFileItem(file, getBaseActivity());
                    }

                    @Override
                    public void onPermissionsRejected() {
                        Toast.makeText(getBaseActivity(),
                                R.string.application_needs_this_permission_to_save_a_file,
                                Toast.LENGTH_LONG).show();
                    }
                });
    }
}
