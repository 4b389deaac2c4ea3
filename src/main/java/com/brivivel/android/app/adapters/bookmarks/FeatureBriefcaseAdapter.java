/*
 * Shows one row per FeatureBriefcaseGroup, each with an icon, a name and a count, and marks one
 * row as selected. Selection is kept twice, as a position in selectedPos and a feature id in
 * selectedFeature. setItemGroups works the position out again from the id whenever the list is
 * replaced. The private two-argument setSelectedFeature updates both fields and refreshes only the
 * old and new rows. A click listener set through setBookmarksClickListener is attached during
 * binding, and each click also moves the selection.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class FeatureBriefcaseAdapter extends RecyclerView.Adapter<FeatureBriefcaseAdapter.FeatureViewHolder> {

    public Context ctx;
    public List<FeatureBriefcaseGroup> items = Collections.emptyList();
    public LayoutInflater inflater;
    public int colorSelected;
    /**
     * getItemId passes each group's featureId through this generator to get the long row id.
     */
    public IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public int selectedPos;
    public String selectedFeature;

    public Action1<FeatureBriefcaseGroup> listener;


    public FeatureBriefcaseAdapter(Context ctx) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.colorSelected = ctx.getResources().getColor(R.color.ocean_blue);
        // Declares that getItemId identifies a row by its feature, so RecyclerView can match rows
        // by id across notifyDataSetChanged.
        setHasStableIds(true);
    }

    public FeatureBriefcaseGroup getItem(int pos) {
        return items.get(pos);
    }

    public FeatureBriefcaseGroup getSelectedFeatureGroup() {
        // Reads by position, so it throws if the list is empty or selectedPos is out of range.
        return getItem(selectedPos);
    }


    public void setBookmarksClickListener(Action1<FeatureBriefcaseGroup> listener) {
        this.listener = listener;
        // Rebinds every row so onBindViewHolder attaches the new listener to each visible row.
        notifyDataSetChanged();
    }

    public void setItemGroups(List<FeatureBriefcaseGroup> items) {
        this.items = items;
        boolean found = false;
        for (int i = 0; i < items.size(); ++i) {
            final FeatureBriefcaseGroup group = items.get(i);
            // Keeps the current selection at its new index if that feature is still in the list.
            // Example: if the selected "x" was at index 2 and the new list has it at 0,
            // selectedPos becomes 0. Each group's featureId must be non-null here.
            if (group.featureId.equals(selectedFeature)) {
                selectedPos = i;
                found = true;
                break;
            }
        }
        // When the selected feature is gone, or none was chosen yet, the first group is selected,
        // so the list passed in must not be empty.
        if (!found) {
            selectedPos = 0;
            selectedFeature = this.items.get(0).featureId;
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the group with the given feature id.
     *
     * @param featureId id of the feature to select
     */
    public void setSelectedFeature(final String featureId) {

        if (featureId.equals(selectedFeature)) {
            // nothing to change
            return;
        }
        // Checks every row and applies the selection to each row whose id matches; featureId must
        // be non-null because equals is called on it.
        for (int i = 0; i < getItemCount(); ++i) {
            if (getItem(i).featureId.equals(featureId)) {
                setSelectedFeature(featureId, i);
            }
        }
    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {
        final FeatureBriefcaseGroup group = getItem(position);
        // The ALL group gets a fixed list icon; every other group looks up its drawable from its
        // featureIcon key.
        if (!FeatureBriefcaseGroup.ALL.equals(group.featureId)) {
            holder.featureIcon.setImageResource(FeaturesUtils.getIconResource(ctx, group.featureIcon));
        } else {
            holder.featureIcon.setImageResource(R.drawable.ic_list);
        }

        holder.featureName.setText(group.featureName);
        holder.briefcasesCount.setText(Integer.toString(group.count));
        // The count view and the row view both carry the checked state, so the root view of the
        // item layout must implement Checkable or this cast fails.
        holder.briefcasesCount.setChecked(position == selectedPos);
        ((Checkable)holder.itemView).setChecked(position == selectedPos);

        // The selected row gets an icon tinted colorSelected and a medium font; other rows get a
        // grey icon and the regular font.
        if (position == selectedPos) {
            Utils.setImageViewOverrideColor(holder.featureIcon, colorSelected);
            Utils.textFontFamily(holder.featureName, group.featureName, "sans-serif-medium");
        } else {
            Utils.setImageViewOverrideColor(holder.featureIcon, Color.parseColor("#808080"));
            Utils.textFontFamily(holder.featureName, group.featureName, "sans-serif");
        }

        if (listener != null) {
            // The listener is called first, then the selection moves, using the group and position
            // captured when this row was bound.
            holder.itemView.setOnClickListener((view) -> {
                listener.call(group);
                setSelectedFeature(group.featureId, position);
            });
        }
    }

    /**
     * Refreshes the previously selected row when it differs, then the new one, so at most two rows
     * rebind. Example: with selectedPos 1, a click on row 3 notifies rows 1 and 3 and sets
     * selectedPos to 3.
     */
    private void setSelectedFeature(String featureId, int pos) {
        if (featureId.equals(selectedFeature)
                && pos == selectedPos) {
            // nothing to change
            return;
        }

        if (pos != selectedPos) {
            notifyItemChanged(selectedPos);
        }
        selectedPos = pos;
        selectedFeature = featureId;
        notifyItemChanged(selectedPos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeatureViewHolder(inflater.inflate(R.layout.adapter_item_feature_briefcases, parent, false));
    }

    @Override
    public long getItemId(int position) {
        final FeatureBriefcaseGroup item = getItem(position);

        return mIdGenerator.getId(item.featureId);
    }

    public static class FeatureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feature_name)
        public TextView featureName;

        @BindView(R.id.feature_icon)
        public ImageView featureIcon;

        @BindView(R.id.briefcase_count)
        public CheckedTextView briefcasesCount;


        public FeatureViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
