/*
 * Builds the attendee list in code and connects it to the AttendeesPresenter. The presenter is
 * attached from onStart to onStop. While attached it pushes items, sorting, loading state and
 * profile-field visibility back through the View methods, and the fragment forwards row taps,
 * pull-to-refresh and the load-more trigger to it. The view tree is a RecyclerView inside a
 * SwipeRefreshLayout inside a ProgressLayout, created in onCreateView. The adapter is created in
 * onViewCreated with the injected mBookmarkController, which onResume also refreshes.
 */
package com.brivivel.android.app.fragments.attendees;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.attendees.AttendeesPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.List;

/**
 * The people page of the attendees hub: the attendee list, in sections by first name, last name
 * or company as sorted, with follow bookmarks; pull to refresh, the next page loads near the end,
 * a tap opens the profile.
 */
public class AttendeeFragment extends BaseAppFragment
        implements AppStageInjectable, AttendeesPresenter.View {

    /**
     * Rows left below the last visible one when the next page is asked for.
     */
    public static final int LOAD_MORE_THRESHOLD = 5;

    /**
     * Injected through AttendeeFragment_MembersInjector; the adapter renders follow state through
     * it, and onResume calls update on it before redrawing the rows.
     */
    public FollowBookmarkController mBookmarkController;
    public AttendeesPresenter presenter;

    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressLayout progressLayout;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AttendeeAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are created with the inflater's context so they pick up the same theme the
        // inflater would apply.
        Context context = inflater.getContext();
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        // Both wrappers fill their parent, so the list takes the whole area of the refresh layout,
        // and that layout takes the whole progress layout.
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressLayout = new ProgressLayout(context);
        progressLayout.addView(swipeRefreshLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Returning the outer ProgressLayout lets setLoading switch the whole refreshable list
        // against a full-screen progress state.
        return progressLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter needs the activity and the injected bookmark controller, so it is built here
        // rather than in onCreateView; every presenter callback that uses adapter relies on this
        // having run.
        adapter = new AttendeeAdapter(getActivity(), mBookmarkController);
        adapter.setOnItemClickListener(attendee -> presenter.onAttendeeClicked(attendee));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: with 40 items, a last visible position of
                // 35 meets 35 >= 40 - 5 and calls loadMore. Each scroll event inside that range
                // calls it again, not just the first one.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition()
                        >= adapter.getItemCount() - LOAD_MORE_THRESHOLD) {
                    presenter.loadMore();
                }
            }
        });
        // Pull-to-refresh asks the presenter to reload; the spinner is later turned on or off
        // through setLoading.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.reload());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart and detaching before super.onStop limits presenter callbacks to the
        // started period, when the views and adapter exist.
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follow marks may have changed on another screen.
        mBookmarkController.update();
        // All rows are redrawn so the follow state refreshed just above is shown.
        adapter.notifyDataSetChanged();
    }

    // AttendeesPresenter.View

    @Override
    public void setItems(List<Attendee> attendees, AttendeeSorting sorting) {
        // The sorting is stored on the adapter before setItems, so it is already in place when the
        // new list is handed over.
        if (adapter.attendeeSorting != sorting) {
            adapter.attendeeSorting = sorting;
        }
        adapter.setItems(attendees);
    }

    @Override
    public void setLoading(boolean loading, boolean hasData) {
        // Loading with no data shows the full progress state; loading with data keeps the content
        // and shows the pull spinner instead; not loading shows the content with the spinner off.
        progressLayout.switchState(loading && !hasData ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
        swipeRefreshLayout.setRefreshing(loading && hasData);
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
    }

    @Override
    public void setProfileFieldsVisibility(boolean showCompany, boolean showPosition) {
        // Both flags go straight to the adapter, which decides how rows show company and position.
        adapter.showCompany(showCompany);
        adapter.showPosition(showPosition);
    }

    @Override
    public void openAttendeeDetails(String attendeeId) {
        // The profile is opened through the content switcher with only the attendee id.
        contentSwitcher().switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendeeId));
    }

    /**
     * Opens the screen of the login step the action needs.
     */
    @Override
    public void handleLoginAction(FlowUtils.LoginAction loginAction) {
        contentSwitcher().switchContent(FlowUtils.resolveLoginAction(loginAction));
    }
}
