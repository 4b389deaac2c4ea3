/*
 * Shows the attendee leaderboard as a pull-to-refresh list whose data comes from a
 * LeaderboardPresenter. The presenter drives the screen through the View callbacks: items, loading
 * and error state, the rating dialog, footer visibility and navigation to an attendee. The
 * fragment is attached to the presenter only between onStart and onStop. User actions go back to
 * the presenter: row clicks, swipe refresh, retry and the info action.
 */
package com.brivivel.android.app.fragments.attendees;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.LeaderboardAttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.RatingDialog;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import java.util.List;

public class LeaderboardFragment extends BaseAppFragment implements LeaderboardPresenter.View, AppStageInjectable {

    /**
     * Set by LeaderboardFragment_MembersInjector through injectMembers, and so is
     * bookmarkController.
     */
    public LeaderboardPresenter presenter;
    public FollowBookmarkController bookmarkController;

    /**
     * These views are assigned by LeaderboardFragment_ViewBinding and must be set before
     * onViewCreated uses them.
     */
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View errorLayout;
    public ProgressLayout progressLayout;

    /**
     * Kept as a field so setExplanationFooterVisible can remove it and add it back later.
     */
    public BottomItemSpaceDecoration bottomDecoration;
    public LeaderboardAttendeeAdapter adapter;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_leaderboard_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets the same bookmarkController that onResume refreshes.
        adapter = new LeaderboardAttendeeAdapter(getBaseActivity(), bookmarkController);
        recyclerView.setAdapter(adapter);

        // Adds 90 dp of extra space below the last row.
        bottomDecoration = new BottomItemSpaceDecoration(Utils.dipToPixels(getActivity(), 90.0F));
        recyclerView.addItemDecoration(bottomDecoration);

        recyclerView.addItemDecoration(new TwoWayDividerDecoration(getActivity(),
                R.drawable.divider_guide_section_header,
                DividerItemDecoration.VERTICAL,
                R.drawable.divider_attendee_list));

        adapter.setOnItemClickListener(attendee -> presenter.onItemClicked(attendee));
        // A swipe asks the presenter to reload. The spinner is then driven by setLoading rather
        // than stopped here.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.reloadLeaderboard());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        // The view is detached before super.onStop, so the presenter cannot call back into a
        // stopped fragment.
        presenter.detachView();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmark state is refreshed first, and then every row is rebound so changes made on
        // other screens show up on return.
        bookmarkController.update();
        adapter.notifyDataSetChanged();
    }

    // section: View

    @Override
    public void setItems(List<LeaderboardAttendee> items) {
        adapter.swap(items);
    }

    @Override
    public void showRatingDialog(HubSettings.LeaderboardWeights weights) {
        new RatingDialog(getActivity(), weights).show();
    }

    @Override
    public void openAttendeeDetails(String attendeeId) {
        contentSwitcher()
                .switchContent(ContentTypes.ATTENDEE, AttendeeParams.create(attendeeId));
    }

    @Override
    public void setLoading(boolean loading, boolean hasContent) {
        // The full-screen progress appears only while loading with nothing to show. For example,
        // loading=true and hasContent=true gives CONTENT, with only the swipe spinner active.
        progressLayout.switchState(loading & !hasContent ? ProgressLayout.State.PROGRESS : ProgressLayout.State.CONTENT);
        swipeRefreshLayout.setRefreshing(loading);
    }

    @Override
    public void setError(boolean show) {
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExplanationFooterVisible(boolean visible) {
        // The decoration is always removed first, so the add below cannot attach it twice. The 90
        // dp bottom space is used only when the adapter's footer is hidden.
        recyclerView.removeItemDecoration(bottomDecoration);
        if (!visible) {
            recyclerView.addItemDecoration(bottomDecoration);
        }
        adapter.setShowFooter(visible);
    }

    // actions

    public void onInfoClicked() {
        presenter.onHowToGetPointsClicked();
    }

    /**
     * Bound to the retry view by LeaderboardFragment_ViewBinding.
     */
    public void onRetry() {
        presenter.reloadLeaderboard();
    }
}
