/*
 * Builds a list of booth rows, grouped under feature headers, inside mMapsLayout. bindLocations
 * rebuilds the layout from scratch on each call and hides it when there is nothing to show. Every
 * row gets a BoothClickListener that carries that row's map and booth for onBoothClickListener.
 * LocationListViewHolder_ViewBinding must assign mMapsLayout before bindLocations is called.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.utils.Utils;

import app.guide.BoothClickListener;

import java.util.List;

import rx.functions.Action2;

public class LocationListViewHolder {
    public final Context context;
    public LinearLayout mMapsLayout;

    public LocationListViewHolder(Context context) {
        this.context = context;
    }

    public void bindLocations(AppStageConfig config, List<Pair<Booth, InteractiveMap>> boothList, Action2<InteractiveMap, Booth> onBoothClickListener) {
        // Old rows are removed first, so repeated binds don't pile up.
        mMapsLayout.removeAllViews();

        if (boothList == null || boothList.isEmpty()) {
            mMapsLayout.setVisibility(View.GONE);
            return;
        }

        mMapsLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(context);

        String featureId = null;
        for (Pair<Booth, InteractiveMap> boothMap : boothList) {
            Booth booth = boothMap.first;
            InteractiveMap map = boothMap.second;
            // A header is added whenever the feature id differs from the previous row's, so the
            // list must already be grouped by feature: ids A, A, B, A give the headers A, B, A.
            if (!booth.featureId().equals(featureId)) {
                featureId = booth.featureId();
                String name = config.data().getFeatureById(featureId).name();
                TextView header = BaseDetailsFragment.createSectionHeader(name, mMapsLayout);
                mMapsLayout.addView(header);
            }

            View view = inflater.inflate(R.layout.adapter_item_interactive_map_location, mMapsLayout, false);
            TextView boothName = (TextView)view.findViewById(R.id.booth_name);
            TextView boothNumber = (TextView)view.findViewById(R.id.booth_number);
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_map_pin);
            // mutate gives this drawable its own state, so the per-booth tint does not spill onto
            // other uses of the shared pin drawable.
            drawable = DrawableCompat.wrap(drawable.mutate());
            drawable.setTint(booth.color());
            ImageView mapIconPin = (ImageView) view.findViewById(R.id.map_icon_pin);
            mapIconPin.setImageDrawable(drawable);
            boothName.setText(booth.name());
            Utils.setValueOrHide(booth.number(), boothNumber);
            view.setOnClickListener(new BoothClickListener(onBoothClickListener, map, booth));
            mMapsLayout.addView(view);

        }
    }
}
