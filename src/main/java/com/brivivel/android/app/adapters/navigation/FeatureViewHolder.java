/*
 * Shows a feature's name and icon in a navigation row, and recolours both when the row is selected
 * or deselected.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.FeaturesUtils;

/**
 * A feature row: its icon and name, in the selected colour while it is the shown feature.
 */
public class FeatureViewHolder extends AbstractNavigationViewHolder<Feature> {

    /**
     * Not set by the constructor; both views must be assigned before binding or selection, or they
     * throw a NullPointerException.
     */
    public ImageView iconImageView;
    public TextView nameTextView;

    /**
     * Colours are not set here either; until assigned they are 0, which is fully transparent.
     */
    public int textColorNormal;
    public int imageColorNormal;
    public int colorSelected;

    public FeatureViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Feature data) {
        nameTextView.setText(data.name());
        iconImageView.setImageResource(FeaturesUtils.getIconResource(itemView.getContext(), data));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        nameTextView.setTextColor(selected ? colorSelected : textColorNormal);
        // The colour filter tints the whole icon, replacing its own colours.
        iconImageView.setColorFilter(selected ? colorSelected : imageColorNormal);
    }
}
