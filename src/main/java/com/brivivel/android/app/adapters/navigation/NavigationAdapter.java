/*
 * Drawer adapter over a sectioned list: each section's raw items are wrapped in NavigationItems
 * carrying the section's item type and id. The view type id picks a feature, event or section
 * header holder, and binding hands the holder the wrapped raw data.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.SectionedList;
import com.brivivel.android.app.adapters.sections.SectionedListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of the navigation drawer, section by section (see NavigationSection).
 */
public class NavigationAdapter extends SectionedListAdapter<NavigationItem, NavigationSection, AbstractNavigationViewHolder> {

    public NavigationAdapter() {
        // Starts with no sections; rows come only from sections added later through the base
        // class.
        super(new SectionedList<>(new ArrayList<>()));
    }

    @Override
    public List<NavigationItem> createItems(NavigationSection section, Collection items) {
        // Every item in the section gets the section's item type, so a list of events passed under
        // a feature section would reach the feature holder.
        List<NavigationItem> result = new ArrayList<>(items.size());
        for (Object item : items) {
            result.add(new NavigationItem(section.itemType(), item, section.getId()));
        }
        return result;
    }

    @Override
    public AbstractNavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // View types are the NavigationItem.Type ids; SECTION and any unknown id fall through to
        // the header layout.
        if (viewType == NavigationItem.Type.FEATURE.getId()) {
            View view = inflater.inflate(R.layout.adapter_item_navigation_feature, parent, false);
            return new FeatureViewHolder(view);
        } else if (viewType == NavigationItem.Type.EVENT.getId()) {
            View view = inflater.inflate(R.layout.adapter_item_navigation_event, parent, false);
            return new EventViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.adapter_item_navigation_section, parent, false);
            return new SectionViewHolder(view);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(AbstractNavigationViewHolder holder, int position) {
        // Unchecked: the holder gets the raw data, an Integer title for headers and the Feature or
        // Event for the others, and casts it by its own type.
        holder.onBindData(itemList.get(position).get());
    }
}
