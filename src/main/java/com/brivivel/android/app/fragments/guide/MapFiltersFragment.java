/*
 * Lets the user choose which place groups to show and counts the places that pass that choice. The
 * choice is a set of group ids in PlacesFilterData, which this fragment and its groups adapter
 * both work with. refreshViews lists every group behind an extra "all" entry at position 0. Each
 * tap in onGroupClick edits the set, keeps "id_all" in step with the other rows, refreshes the
 * affected rows and updates the apply button text.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.MapGroupsAdapter;
import com.brivivel.android.app.fragments.guide.filter.BaseFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.FilterData;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MapFiltersFragment extends BaseFilterFragment<MapFiltersFragment.PlacesFilterData> {

    /**
     * groups, filterData and places are filled from the fragment arguments by
     * MapFiltersFragmentBuilder.injectArguments.
     */
    public ArrayList<Group> groups;

    public PlacesFilterData filterData;

    public ArrayList<Place> places;

    public RecyclerView mRecyclerView;

    public MapGroupsAdapter mGroupsAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.recyclerview;
    }

    @Override
    public PlacesFilterData getFilter() {
        return filterData;
    }

    @Override
    public void refreshViews() {
        // The adapter is handed the same set object that onGroupClick edits.
        mGroupsAdapter = new MapGroupsAdapter(getActivity(), filterData.filteredGroups);
        mRecyclerView.setAdapter(mGroupsAdapter);

        Group allFilter = Group.all(getActivity());
        // The "all" entry must stay at position 0, because onGroupClick refreshes either row 0 or
        // rows 1 onward.
        List<Group> allExceptAll = new LinkedList<>(groups);
        allExceptAll.add(0, allFilter);
        mGroupsAdapter.setOnItemClickListener(this::onGroupClick);
        mGroupsAdapter.swap(allExceptAll);
    }

    @Override
    public int getResultCount() {
        int count = 0;
        // With an empty selection every place passes, so the count equals places.size().
        for (Place place : places) {
            if (filterData.check(place)) {
                count++;
            }
        }
        return count;
    }

    public void onGroupClick(Group group) {
        boolean activate = !filterData.filteredGroups.contains(group.id());
        if (activate) {
            filterData.filteredGroups.add(group.id());
        } else {
            filterData.filteredGroups.remove(group.id());
        }
        final List<Group> items = mGroupsAdapter.getItems();
        // A tap on the "id_all" row makes every other row follow it, then refreshes positions 1 to
        // the end.
        if ("id_all".equals(group.id())) {
            // if activate == true - need to add all, clean otherwise
            if (activate) {
                for (Group each : items) {
                    filterData.filteredGroups.add(each.id());
                }
            } else {
                filterData.filteredGroups.clear();
            }
            mGroupsAdapter.notifyItemRangeChanged(1, mGroupsAdapter.getItemCount() - 1);
        } else {
            // Any other tap adds "id_all" only when all other rows are selected, and removes it
            // otherwise. With items [all, A, B, C] and {A, B} selected, tapping C gives {A, B, C},
            // and size 3 == 4 - 1, so "id_all" is added. Tapping C again gives {A, B, id_all},
            // which already contains "id_all", so it is removed.
            if (filterData.filteredGroups.size() == items.size() - 1 && !filterData.filteredGroups.contains("id_all")) {
                filterData.filteredGroups.add("id_all");
            } else {
                filterData.filteredGroups.remove("id_all");
            }
            mGroupsAdapter.notifyItemChanged(0);
        }
        updateApplyButtonText();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
            new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 50))
        );
    }

    public static class PlacesFilterData implements FilterData {

        public Set<String> filteredGroups = new HashSet<>();

        public boolean check(Place place) {
            // An empty set matches every place. A place without a group id matches only if
            // "id_uncategorized" is selected.
            if (isEmpty()) return true;
            if (!TextUtils.isEmpty(place.getGroupId())) {
                return filteredGroups.contains(place.getGroupId());
            } else {
                return filteredGroups.contains("id_uncategorized");
            }
        }

        @Override
        public int appliedFilters() {
            // Counts the selected ids other than "id_all", so {id_all, A, B} gives 2.
            final ArrayList<String> ids = new ArrayList<>(filteredGroups);
            int n = 0;
            for (int i = 0; i < ids.size(); i++) {
                if (!ids.get(i).equals("id_all")) {
                    n++;
                }
            }
            return n;
        }

        @Override
        public void clear() {
            filteredGroups.clear();
        }

        @Override
        public boolean isEmpty() {
            return filteredGroups.isEmpty();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        public static final Parcelable.Creator<PlacesFilterData> CREATOR = new Parcelable.Creator<PlacesFilterData>() {
            public PlacesFilterData createFromParcel(Parcel source) {
                // Starts from a new instance with an empty set and lets
                // PlacesFilterDataParcelablePlease fill it from the parcel.
                PlacesFilterData target = new PlacesFilterData();
                PlacesFilterDataParcelablePlease.readFromParcel(target, source);
                return target;
            }

            public PlacesFilterData[] newArray(int size) {
                return new PlacesFilterData[size];
            }
        };
    }
}
