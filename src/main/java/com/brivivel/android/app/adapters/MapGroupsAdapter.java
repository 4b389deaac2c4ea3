/*
 * Shows map group filters as RecyclerView rows, and CheckableFilterAdapter keeps each row's
 * checked state against the set of selected group ids. Each group is keyed by its id, and the
 * group whose id is "id_all" counts as the all-filter. View type 1 gets a plain filter row with
 * small padding. Every other view type gets a group row, and its pin image is filled from the
 * group's icon resource when the row is bound.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.CheckableFilterAdapter;
import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.model.features.items.Group;

import java.util.Set;

/**
 * Adapter for the group filters in the map view.
 */

public class MapGroupsAdapter extends CheckableFilterAdapter<Group, FilterViewHolder> {

    public MapGroupsAdapter(Context context,
                            Set<String> selectedGroups) {
        // The selected id set is passed straight to the base adapter and is not read here.
        super(context, selectedGroups);
    }

    @Override
    public boolean isAllFilter(Group item) {
        return "id_all".equals(item.id());
    }

    @Override
    public String getFilterId(Group item) {
        return item.id();
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // The base binding runs first, and then the row gets this group's name and, for pin rows,
        // its icon.
        super.onBindViewHolder(holder, position);
        final Group item = getItem(position);

        holder.setText(item.name());
        // Only rows created for view types other than 1 are GroupPinViewHolders, so plain filter
        // rows get their text only.
        if (holder instanceof GroupPinViewHolder) {
            GroupPinViewHolder pinViewHolder = (GroupPinViewHolder) holder;
            pinViewHolder.groupPin.setImageDrawable(context.getResources().getDrawable(item.iconId()));
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            Resources res = context.getResources();
            final int margin = res.getDimensionPixelSize(R.dimen.margin_small);

            View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_filter, parent, false);
            // The same small margin goes on all four sides. For example, a margin_small of 8px
            // gives 8px of padding on each edge of the plain row.
            view.setPadding(margin, margin, margin, margin);
            return new FilterViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_group, parent, false);
            return new GroupPinViewHolder(view);
        }
    }

    public static class GroupPinViewHolder extends FilterViewHolder {
        public ImageView groupPin;

        public GroupPinViewHolder(View itemView) {
            super(itemView);
        }
    }
}
