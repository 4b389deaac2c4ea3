/*
 * Shows a schedule's sessions as a filtered, time-sorted list with a sticky section header, and
 * builds the track filter screen for it. The base class drives the flow through the overridden
 * hooks: loadMetadata fetches the schedule, loadItems streams its sessions, filterItem keeps those
 * that pass filterData, and showItems sorts them and hands them to mAdapter. mAdapter is created
 * in onCreate and attached in onViewCreated, so onCreate must run first, and
 * mSessionReminderController must already be set when onCreate passes it to the adapter.
 * createFilterFragment reduces each session to a StrippedSession bitmask over a shared track list
 * before opening the filter screen.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.schedule.FilteredSessionsAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.schedule.SessionRegistrationDialogs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.ScheduleUtils;
import com.brivivel.android.app.providers.datasets.ScheduleProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.RxStateLinearLayoutManager;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.search.FilterSearchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ScheduleFilteredListFragment
    extends BaseFilteredListFragment<ScheduleFiltersFragment.ScheduleFilterData, Session, ScheduleFeature>
    implements AppStageInjectable {

    /**
     * Stores requestSearchFocus as true and no filter in the arguments.
     */
    public static ScheduleFilteredListFragment create(String featureId) {
        return new ScheduleFilteredListFragmentBuilder(
            featureId, true
        ).build();
    }

    /**
     * Stores requestSearchFocus as false and, unless filterData is null, the given filter in the
     * arguments under "filterData".
     */
    public static ScheduleFilteredListFragment create(String featureId, ScheduleFiltersFragment.ScheduleFilterData filterData) {
        return new ScheduleFilteredListFragmentBuilder(
            featureId, false
        ).filterData(filterData).build();
    }

    /**
     * Starts the filter screen from an empty filter, so no track starts selected.
     */
    public static ScheduleFiltersFragment createFiltersFragment(List<Session> sessions, ScheduleFeature metadata, Context context) {
        ScheduleFiltersFragment.ScheduleFilterData filterData = new ScheduleFiltersFragment.ScheduleFilterData();

        return getFiltersFragment(sessions, metadata, filterData, context);
    }

    /**
     * Pairs each session with a bitmask of track positions in allTracks, then passes the sessions,
     * the tracks and the starting filter as arguments to a new ScheduleFiltersFragment. Bit i of a
     * mask stands for allTracks.get(i), so the filter screen must read the tracks in this same
     * order.
     */
    public static ScheduleFiltersFragment getFiltersFragment(List<Session> sessions, ScheduleFeature metadata, ScheduleFiltersFragment.ScheduleFilterData filterData, Context context) {
        List<Track> uniqueTracks = ScheduleFiltersHelper.getUniqueTracks(sessions, metadata, context);
        ArrayList<Track> allTracks = new ArrayList<>(uniqueTracks);

        // Maps a track id to its position. If two tracks share an id, the later position wins
        // because put overwrites. Example: tracks [a, b, c] give {a=0, b=1, c=2}.
        final Map<String, Integer> trackIndexMap = new HashMap<>();

        for (int i = 0; i < allTracks.size(); i++) {
            Track track = allTracks.get(i);
            trackIndexMap.put(track.id(), i);
        }

        // Sized to the session count because exactly one StrippedSession is added per session. A
        // session in tracks a and c becomes the mask 0b101 = 5.
        ArrayList<StrippedSession> allSessions = new ArrayList<>(sessions.size());

        for (Session session : sessions) {
            allSessions.add(new StrippedSession(session, trackIndexMap));
        }

        return new ScheduleFiltersFragmentBuilder(
            allSessions, allTracks, filterData
        ).build();
    }

    /**
     * Active filter. It starts empty, which matches every session, and can be replaced from the
     * arguments in onCreate.
     */
    public ScheduleFiltersFragment.ScheduleFilterData filterData = new ScheduleFiltersFragment.ScheduleFilterData();
    public String featureId;
    /**
     * When true, showSearchView forces the soft keyboard visible and asks the search view to take
     * focus.
     */
    public boolean requestSearchFocus;

    public KeenHelper mKeenHelper;
    public SessionReminderController mSessionReminderController;
    public ScheduleProvider scheduleProvider;

    /**
     * Created once in onCreate and attached to each new RecyclerView in onViewCreated.
     */
    public FilteredSessionsAdapter mAdapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter takes the reminder controller at construction, so mSessionReminderController
        // must already be injected here.
        mAdapter = new FilteredSessionsAdapter(getActivity(), mSessionReminderController, true);
        mAdapter.setSessionClickListener(this::onSessionClick);
        mAdapter.setModificationClickListener(this::onModifyRegistrationClick);
        Bundle args = getArguments();

        // A parcelable stored under "filter" replaces the default empty filter. A missing bundle
        // or key keeps the default.
        if (args != null) {
            ScheduleFiltersFragment.ScheduleFilterData filterData = args.getParcelable("filter");

            if (filterData != null) {
                this.filterData = filterData;
            }
        }
    }

    /**
     * Looks the schedule up by the session's id at click time. The browser link is read only when
     * the dialog runs its callback, from the ticket selected at that moment.
     */
    private void onModifyRegistrationClick(RegistrationSession session) {
        ScheduleFeature feature = scheduleProvider.getScheduleForSession(session.id());

        // A schedule that cannot be found is treated like one whose modification is disabled.
        if (feature == null || scheduleProvider.isRegistrationModificationDisabled(feature)) {
            SessionRegistrationDialogs.showModificationDisabledDialog(getContext(), session);
        } else {
            SessionRegistrationDialogs.showModificationDialog(getContext(), session, () -> {
                String link = scheduleProvider.getSelectedTicket(feature).getModificationLink();
                IntentUtils.openBrowser(getContext(), link);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Updates the reminder controller before rebinding every row, so rows bind against its
        // refreshed state.
        mSessionReminderController.update();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.addItemDecoration(
            new TwoWayDividerDecoration(
                getActivity(),
                R.drawable.divider_guide_section_header,
                RecyclerView.VERTICAL,
                R.drawable.divider_guide_list
            )
        );

        // The sticky header gets its own inflated section-header view. attachToRecyclerView then
        // links it to the list and the adapter.
        ViewGroup stickyViewLayout = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        View stickyHeaderTitle = LayoutInflater
            .from(getContext())
            .inflate(R.layout.adapter_item_section_header, stickyViewLayout, false);
        stickyViewLayout.addView(stickyHeaderTitle);
        mRecyclerView.setAdapter(mAdapter);
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mAdapter);

        // concatMap makes each finished layout state wait for its own poll to end.
        // Observable.interval ticks every 50 ms until the list is neither animating nor computing
        // layout, and first() ends the poll at that tick. The interval ticks off the main thread,
        // so observeOn moves the header update back onto it.
        RxStateLinearLayoutManager layoutManager = new RxStateLinearLayoutManager(getActivity());
        // Re-apply the sticky header once a layout pass is done and the list is idle
        addOnDestroyView(layoutManager.layoutStates
                .filter(state -> !state.isLayoutStarted())
                .concatMap(state -> Observable.interval(50L, TimeUnit.MILLISECONDS)
                    .filter(l -> !mRecyclerView.isAnimating() && !mRecyclerView.isComputingLayout())
                    .first()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mStickyHeaderLayout.doTheStickyThing(mRecyclerView, mAdapter))
        );
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public Observable<ScheduleFeature> loadMetadata() {

        // A null featureId is replaced by an empty string before the lookup.
        String id = featureId != null ? featureId : "";
        return scheduleProvider.getScheduleUpdates(id)
                .observeOn(AndroidSchedulers.mainThread())
                .map(schedule -> {
                    // Throwing inside map turns a missing schedule into an error on the returned
                    // Observable instead of a null item.
                    if (schedule == null) {
                        throw new IllegalStateException("Feature not found");
                    }
                    // This runs on the main thread because observeOn comes before map, so mAdapter
                    // is touched on the UI thread. The stage config is re-read on every schedule
                    // update.
                    AppStageConfig stageConfig = getBaseActivity().getAppConfigsProvider().getAppStageConfig();
                    mAdapter.indicatePastSessions(ScheduleUtils.shouldIndicatePastSessions(stageConfig.data()));
                    return schedule;
                });
    }

    @Override
    public ScheduleFiltersFragment.ScheduleFilterData getFilterData() {
        return filterData;
    }

    @Override
    public Observable<Session> loadItems(ScheduleFeature metadata) {
        return scheduleProvider.getAllSessions(metadata, true);
    }

    @Override
    public boolean filterItem(Session item, ScheduleFiltersFragment.ScheduleFilterData filterData) {
        return filterData.check(item);
    }

    @Override
    public void showItems(List<Session> items) {
        // Sorts the given list in place, so the caller's list is reordered too, before handing it
        // to the adapter.
        Collections.sort(items, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
        mAdapter.setItems(items);
    }

    @Override
    public BaseFilterFragment createFilterFragment(List<Session> sessions, ScheduleFeature metadata) {
        // Passes a copy, so toggling tracks in the filter screen changes a separate set rather
        // than the one in the current filter value.
        return getFiltersFragment(sessions, metadata, copyFilterData(), getActivity());
    }

    /**
     * A new filter holding the tracks of the current one.
     */
    private ScheduleFiltersFragment.ScheduleFilterData copyFilterData() {
        ScheduleFiltersFragment.ScheduleFilterData copy = new ScheduleFiltersFragment.ScheduleFilterData();
        // Copies the ids into a fresh HashSet, so later edits to either set leave the other
        // unchanged.
        copy.filteredTracks.addAll(filterSubject.getValue().filteredTracks);
        return copy;
    }

    @Override
    public boolean hasFilters(List<Session> sessions, ScheduleFeature metadata) {
        return ScheduleFiltersHelper.hasFilters(sessions, metadata, getActivity());
    }

    @Override
    public boolean isFilterable(ScheduleFeature feature) {
        return ScheduleFiltersHelper.isFilterFeaturePresent(feature);
    }

    @Override
    public void showSearchView(FilterSearchView searchView) {
        // The soft-input mode is set before the view opens, so the keyboard is requested visible
        // when the search field takes focus.
        if(requestSearchFocus) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        searchView.openSearchView(false, requestSearchFocus);
    }

    private void onSessionClick(Session session) {
        // Logs the detail view to KeenHelper, then switches content to the session screen built
        // from this session.
        mKeenHelper.reportObjectDetails(session.settings().featureId(), session.type(), session.id(), session.settings().featureId(), "feature");
        contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
    }
}
