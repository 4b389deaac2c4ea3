/*
 * Shows a searchable, filterable, paged list of attendees, with AttendeeSearchPresenter doing the
 * loading. The fragment attaches itself as the presenter's view in onStart and detaches in onStop.
 * While attached, it receives loading state, results, whether filtering is offered, and each
 * applied filter. Search queries, the filter from the navigation params, a filter returned by the
 * filter screen through onActivityResult, and the panel's clear action all go to the presenter's
 * search or applyFilter. Scrolling near the end of the list asks the presenter for more.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.AttendeeSearchPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilterParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeFilteredListParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.FilterPanelController;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.FilterSearchView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import javax.inject.Inject;

/**
 * Lets user filter {@link com.brivivel.android.app.model.attendee.Attendee}s
 * and displays a list of {@link com.brivivel.android.app.model.attendee.Attendee}s by
 * {@link AttendeeFilteredListParams}
 */

public class AttendeeFilteredListFragment extends AbstractSearchableFragment<FilterSearchView>
        implements AppStageInjectable, ParametrizedFragment<AttendeeFilteredListParams>,
        AttendeeSearchPresenter.View {

    /**
     * Once fewer than this many items remain after the last visible position, onScrolled asks the
     * presenter for more.
     */
    public static final int LOAD_MORE_THRESHOLD = 5;

    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;
    @BindView(R.id.filter_results_layout) public View mFilterResultsView;
    @BindView(R.id.empty_text) public TextView mEmptyText;
    @BindView(R.id.sticky_header_layout) public StickyHeaderLayout mStickyHeaderLayout;
    @BindView(R.id.progress_wheel) public MaterialProgressView progressView;

    @Inject public KeenHelper mKeenHelper;
    @Inject public FollowBookmarkController mBookmarkController;
    @Inject public Cursor<HubSettings> hubSettingsCursor;
    @Inject public Cursor<AppearanceSettings.Colors> appColorsCursor;
    @Inject public AttendeeSearchPresenter attendeeSearchPresenter;

    /**
     * Built in onViewCreated because it needs the bound mFilterResultsView. Its clear action
     * applies an empty filter.
     */
    public FilterPanelController mFilterPanelController;
    /**
     * Created once per fragment instance in onCreate, and set on each new RecyclerView in
     * onViewCreated, so its items outlive a recreated view.
     */
    public AttendeeAdapter mAttendeeAdapter;
    /**
     * Once true it stays true for this instance, so later starts, such as coming back from the
     * filter screen, never replace the user's current filter with the navigation one.
     */
    private boolean mInitialFilterApplied;

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_filtered_list;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), mBookmarkController, true);
        // Tapping an attendee opens that attendee's own content screen.
        mAttendeeAdapter.setOnItemClickListener(attendee ->
                contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendee))
        );
        setSearchType(SearchType.STANDALONE);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching first matters: the presenter's callbacks for the initial filter need a view to
        // reach.
        attendeeSearchPresenter.attachView(this);
        // The filter passed in the navigation params is applied on the first start only,
        // after the view is attached so results reach it.
        AttendeeFilter initialFilter = getContentParams(this).attendeeFilter();
        if (!mInitialFilterApplied && !initialFilter.isEmpty()) {
            attendeeSearchPresenter.applyFilter(initialFilter);
        }
        // Set even when the initial filter was empty, so the navigation params are checked only on
        // the very first start.
        mInitialFilterApplied = true;
    }

    @Override
    public void onStop() {
        // Pairs with attachView in onStart. It runs before super.onStop.
        attendeeSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing applies an empty filter. The presenter then reports it through onFilterApplied,
        // which hides this panel because the applied count is zero.
        mFilterPanelController = new FilterPanelController(mFilterResultsView, () ->
                attendeeSearchPresenter.applyFilter(AttendeeFilter.empty())
        );

        AppearanceSettings.Colors colors = getBaseActivity().getAppColors();
        Utils.setupBackPressToolbar(getBaseActivity(), mToolbar, colors);
        mFilterPanelController.setPanelColor(colors.background());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setBackgroundColor(Color.WHITE);
        // The sticky header starts hidden and is managed from the scroll listener by
        // doTheStickyThing.
        mStickyHeaderLayout.setVisibility(View.GONE);
        mBookmarkController.update();
        mRecyclerView.setAdapter(mAttendeeAdapter);
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header, 1, R.drawable.divider_guide_list));
        getBaseActivity().setSupportActionBar(mToolbar);
        // The cast holds because a LinearLayoutManager was set on the list a few lines above.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAttendeeAdapter);

                int itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Example: with 40 items and item 36 last visible, 40 - 36 = 4 < 5, so more are
                // requested; at item 35 the gap is 5, so nothing happens. The check runs on every
                // scroll event, so loadMore can be called many times in a row.
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, which also passes the check.
                boolean shouldBeLoaded = itemCount - lastVisibleItem < LOAD_MORE_THRESHOLD;
                if (shouldBeLoaded) {
                    attendeeSearchPresenter.loadMore();
                }
            }
        });
    }

    @Override
    public void bindSearchView(FilterSearchView searchView) {
        super.bindSearchView(searchView);
        // The filter icon only asks the presenter. The presenter answers through onSelectFilter,
        // which opens the filter screen.
        searchView.setFilterClickListener(v -> attendeeSearchPresenter.selectFilter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume and handed to addOnPause, so each query from
        // the search view leads to one performSearch.
        addOnPause(searchObs.subscribe(this::performSearch));
    }

    private void performSearch(String query) {
        // The query is reported to analytics before the presenter runs the search.
        mKeenHelper.reportAttendeeSearch(query);
        attendeeSearchPresenter.search(query, false);
    }

    @Override
    public void onAttendeesLoaded(List<Attendee> attendees, int resultCount, boolean success) {
        // Hub settings are read from the cursor on each result, so the hide flags in effect at
        // that moment decide whether position and company are shown.
        HubSettings hubSettings = hubSettingsCursor.getState();
        mAttendeeAdapter.showPosition(!hubSettings.hideProfilePosition);
        mAttendeeAdapter.showCompany(!hubSettings.hideProfileCompany);
        mAttendeeAdapter.setItems(attendees);
        // The panel shows resultCount, which is passed in separately from the size of the
        // attendees list.
        mFilterPanelController.setFilteredResultCount(resultCount);
        // The empty-state text is chosen from the number of loaded attendees and the current
        // query.
        Utils.setEmptyPlaceholderForSearch(attendees.size(), getSearchQuery(), mEmptyText);
    }

    @Override
    public void onAttendeesLoadingError(Throwable throwable) {}

    @Override
    public void onAttendeesLoadingMore(boolean loading) {}

    @Override
    public void onAttendeesLoading(boolean loading) {
        // While loading, the list is made INVISIBLE rather than GONE, so it keeps its layout
        // space, and the empty text is hidden behind the progress wheel.
        if (loading) {
            mRecyclerView.setVisibility(View.INVISIBLE);
            mEmptyText.setVisibility(View.GONE);
            progressView.show();
        } else {
            progressView.hide();
            mRecyclerView.setVisibility(View.VISIBLE);
            // New results always start from the top instead of keeping the old scroll offset.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK applies a filter. A cancelled filter screen leaves the current filter as
        // it is.
        if (resultCode == Activity.RESULT_OK) {
            // Uses the same key that BaseFilterFragment.showResults writes into the result intent.
            AttendeeFilter filter = (AttendeeFilter) data.getParcelableExtra(BaseFilterFragment.RESULT_FILTER);
            attendeeSearchPresenter.applyFilter(filter);
        }
    }

    /**
     * Shows the filter hint at most once per install. A flag in the app's shared preferences
     * records that it was shown. The hint is placed marginTiny from the left and one action-bar
     * height minus a small margin from the top.
     */
    private void showFilterTooltip() {
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_extra_small);
        int marginTiny = getResources().getDimensionPixelSize(R.dimen.margin_extra_tiny);
        SharedPreferences prefs = getBaseActivity().getAppSharedPreferences();
        boolean showedBefore = prefs.getBoolean("filter_tooltip_showed", false);
        if (!showedBefore) {
            addOnPause(Utils.showTooltip(getActivity(),
                    getString(R.string.filter_search_results),
                    new Point(marginTiny, Utils.getActionBarSize(getActivity()) - margin)));
            // The flag is written as soon as the tooltip is scheduled, not when the user dismisses
            // it, so a tooltip cut short by a pause is not shown again.
            prefs.edit().putBoolean("filter_tooltip_showed", true).apply();
        }
    }

    @Override
    public void onSelectFilter(AttendeeAvailableFilters availableFilters, AttendeeFilter filter) {
        // Request code 0. The chosen filter comes back through onActivityResult.
        contentSwitcher().switchContentForResult(ContentTypes.ATTENDEE_FILTER,
                AttendeeFilterParams.create(filter, availableFilters), 0);
    }

    @Override
    public void onFilteringEnabled(boolean enabled) {
        // The filter button shows or hides with filter availability, and the one-time tooltip is
        // tried only when filtering is turned on.
        runOnSearchView(v -> v.setFilterVisible(enabled));
        if (enabled) {
            showFilterTooltip();
        }
    }

    @Override
    public void onFilterApplied(AttendeeFilter filter) {
        // The search view's badge shows the applied-filter count, and the clear panel is visible
        // only when that count is above zero.
        runOnSearchView(v -> v.setFiltersCount(filter.appliedFiltersCount()));
        mFilterPanelController.changeVisibility(filter.appliedFiltersCount() > 0);
    }
}
