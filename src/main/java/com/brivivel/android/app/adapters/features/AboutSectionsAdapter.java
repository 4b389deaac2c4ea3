/*
 * Feature adapter for about sections: the base class limits and binds the items, and this class
 * only supplies the row layout and its holder.
 */
package com.brivivel.android.app.adapters.features;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * The about sections of an about feature card, one title row (adapter_item_about) each.
 */
public class AboutSectionsAdapter extends AbstractFeaturesAdapter<AboutSection, AboutSectionDelegate.AboutSectionViewHolder> {

    @Override
    public AboutSectionDelegate.AboutSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row type; viewType is ignored, and the holder comes from AboutSectionDelegate.
        return new AboutSectionDelegate.AboutSectionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_about, parent, false));
    }
}
