/*
 * Shows one about-sections card in a bottom sheet. The feature passed through newInstance's
 * arguments is bound once into a view holder made by the delegate, and that holder's item view
 * becomes the sheet's content. The presenter, injected in onAttach, is attached from onStart to
 * onStop and only recolours the see-all text. Pressing "see all" raises the collapse size to the
 * item count, so every section shows, and hides the link.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.mvp.events.FeaturePresenterImpl;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;

/**
 * Shows the sections of an event's about feature in a bottom sheet, as a features list card in
 * the app colours; "see all" unfolds the whole list.
 */
public class FeatureListBottomSheet extends BottomSheetDialogFragment implements FeaturePresenter.View {

    /**
     * Bundle key for the parcelable feature that onCreateView reads back.
     */
    public static final String ARG_FEATURE = "feature";

    public FeaturePresenterImpl featurePresenter;

    public AboutSectionsListDelegate.AboutSectionsViewHolder holder;

    public static FeatureListBottomSheet newInstance(AboutFeature feature) {
        final FeatureListBottomSheet sheet = new FeatureListBottomSheet();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, feature);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public int getTheme() {
        return R.style.BrivivelBottomSheetDialogTheme;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs on attach, ahead of onStart's use of the presenter. The host must be a
        // BaseAppActivity for the cast to succeed.
        super.onAttach(context);
        ((BaseAppActivity) getActivity()).getAppStageComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final AboutFeature feature = getArguments().getParcelable(ARG_FEATURE);
        // The list delegate is used outside a list. It is created with 0, its holder is made with
        // the container as parent, and it is bound at position 0 with no payloads.
        final AboutSectionsListDelegate delegate = new AboutSectionsListDelegate(0);
        holder = (AboutSectionsListDelegate.AboutSectionsViewHolder) delegate.onCreateViewHolder(container);
        holder.setSeeAllAction(f -> {
            // Example: a feature with 12 items raises the collapse size to 12. INVISIBLE, unlike
            // GONE, keeps the link's layout space.
            holder.adapter.setCollapseSize(feature.getItems().size());
            holder.seeAllView.setVisibility(View.INVISIBLE);
        });
        delegate.onBindViewHolder(feature, 0, holder, Collections.emptyList());
        return holder.itemView;
    }

    @Override
    public void onStart() {
        super.onStart();
        featurePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        featurePresenter.detachView();
        super.onStop();
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The see-all text takes the theme's background colour.
        holder.seeAllView.setTextColor(colors.background());
    }
}
