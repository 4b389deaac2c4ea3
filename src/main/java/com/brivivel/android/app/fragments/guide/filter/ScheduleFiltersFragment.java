/*
 * Lets the user choose tracks to filter schedule sessions by, and holds the filter data type
 * shared with the list. The tracks come from the arguments, and refreshViews puts an "all" entry
 * at position 0 of the adapter's list. onTrackClick toggles ids in filterData.filteredTracks and
 * keeps "id_all" in step with the rest. getResultCount re-runs the filter over the StrippedSession
 * masks, so bit i of each mask must refer to allTracks.get(i).
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.TracksAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ScheduleFiltersFragment extends BaseFilterFragment<ScheduleFiltersFragment.ScheduleFilterData> {
    public ScheduleFilterData filterData;
    public ArrayList<StrippedSession> allSessions;
    public ArrayList<Track> allTracks;

    public RecyclerView mRecyclerView;

    public TracksAdapter mTracksAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.recyclerview;
    }

    /**
     * Toggles the clicked id first, then fixes up "id_all". Clicking "all" on selects every listed
     * id, and clicking it off clears everything. Clicking another track selects "all" once every
     * real track is selected, and otherwise drops it. Example with tracks a, b, c (adapter items
     * all, a, b, c): selecting a, b and c gives size 3 == 4 - 1 without "id_all", so it is added.
     * Deselecting b then gives {a, c, id_all}, size 3 but with "id_all", so it is removed.
     */
    public void onTrackClick(Track track) {
        boolean isNowSelected = !filterData.filteredTracks.contains(track.id());

        if (isNowSelected) {
            filterData.filteredTracks.add(track.id());
        } else {
            filterData.filteredTracks.remove(track.id());
        }

        List<Track> tracks = mTracksAdapter.getItems();

        if (track.id().equals("id_all")) {
            if (isNowSelected) {
                for (Track t : tracks) {
                    filterData.filteredTracks.add(t.id());
                }
            } else {
                filterData.clear();
            }
            // Row 0 is the "all" row itself, so only the rows after it are refreshed.
            mTracksAdapter.notifyItemRangeChanged(1, mTracksAdapter.getItemCount() - 1);
        } else {
            if (filterData.filteredTracks.size() == tracks.size() - 1 && !filterData.filteredTracks.contains("id_all")) {
                filterData.filteredTracks.add("id_all");
            } else {
                filterData.filteredTracks.remove("id_all");
            }

            // Refreshes the "all" row, whose state the branch above may have changed.
            mTracksAdapter.notifyItemChanged(0);
        }

        updateApplyButtonText();
    }

    @Override
    public void onViewCreated(View parent, Bundle savedInstanceState) {
        super.onViewCreated(parent, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 50.0F)));
    }

    @Override
    public ScheduleFilterData getFilter() {
        return filterData;
    }

    @Override
    public void refreshViews() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every refresh with the current selection set.
        mTracksAdapter = new TracksAdapter(getActivity(), filterData.filteredTracks);
        mRecyclerView.setAdapter(mTracksAdapter);

        // With no tracks an alert is shown and the list stays empty. Otherwise a new list puts the
        // "all" entry first and leaves allTracks unchanged, so its indices still match the session
        // bitmasks.
        if (allTracks == null || allTracks.isEmpty()) {
            Utils.showAlert(getActivity(), getString(R.string.empty));
        } else {
            Track all = Track.all(getActivity());
            List<Track> tracks = new LinkedList<>(allTracks);
            tracks.add(0, all);
            mTracksAdapter.setOnItemClickListener(this::onTrackClick);
            mTracksAdapter.swap(tracks);
        }
    }

    @Override
    public int getResultCount() {
        // Counts the sessions the current selection would keep. With an empty selection every
        // session counts.
        int count = 0;

        for (StrippedSession session : allSessions) {
            if (filterData.check(session, allTracks)) {
                count++;
            }
        }
        return count;
    }

    public static class ScheduleFilterData implements FilterData {
        public Set<String> filteredTracks;

        public ScheduleFilterData() {
            filteredTracks = new HashSet<>();
        }

        /**
         * Matches when the selection is empty, when the session has no tracks and "id_none" is
         * selected, or when any of its track ids is selected.
         */
        public boolean check(Session session) {
            if (isEmpty()) {
                return true;
            }
            if (session.track().isEmpty() && filteredTracks.contains("id_none")) {
                return true;
            }

            for (String trackId : session.track()) {
                if (filteredTracks.contains(trackId)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Same rule as check(Session), but on a bitmask where bit i means the session is in
         * allTracks.get(i). Example: mask 5 (bits 0 and 2) with tracks [a, b, c] matches if a or c
         * is selected. A mask of zero, with bitLength 0, counts as a session without tracks; that
         * includes sessions whose track ids were absent from the index map.
         */
        public boolean check(StrippedSession session, ArrayList<Track> allTracks) {
            if (isEmpty()) {
                return true;
            }

            if (session.trackMap.bitLength() == 0 && filteredTracks.contains("id_none")) {
                return true;
            }

            for (int i = 0; i < session.trackMap.bitLength(); i++) {
                if (session.trackMap.testBit(i)) {
                    if (filteredTracks.contains(allTracks.get(i).id())) {
                        return true;
                    }
                }
            }

            return false;
        }

        @Override
        public int appliedFilters() {
            int appliedFilters = 0;
            List<String> list = new ArrayList<>(filteredTracks);

            for (int i = 0; i < list.size(); i++) {
                String trackId = list.get(i);
                if (!trackId.equals("id_all")) {
                    appliedFilters++;
                }
            }

            return appliedFilters;
        }

        @Override
        public void clear() {
            filteredTracks.clear();
        }

        @Override
        public boolean isEmpty() {
            return filteredTracks.isEmpty();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ScheduleFilterDataParcelablePlease does the field writing and reading. CREATOR fills
            // a fresh instance, so filteredTracks is an empty HashSet before reading starts.
            ScheduleFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        public static final Parcelable.Creator<ScheduleFilterData> CREATOR = new Parcelable.Creator<ScheduleFilterData>() {
            public ScheduleFilterData createFromParcel(Parcel source) {
                ScheduleFilterData data = new ScheduleFilterData();
                ScheduleFilterDataParcelablePlease.readFromParcel(data, source);
                return data;
            }

            public ScheduleFilterData[] newArray(int size) {
                return new ScheduleFilterData[size];
            }
        };
    }
}
