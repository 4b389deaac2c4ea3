/*
 * Shows one schedule day's sessions for a feature, and the empty states for that day. The feature
 * and day ids come from the content params in onCreate. onStart attaches ScheduleDayPresenter with
 * those ids and onStop detaches it; in between, the presenter drives the screen through the
 * ScheduleDayPresenter.View callbacks, such as onSessionListUpdated and the empty-state methods.
 * Row taps either open the session screen or go to the presenter, and list scroll events are
 * forwarded to a parent fragment that implements DayHost. getScrollPosition, scrollToPosition and
 * scrollToSession let the host read and move the list.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.adapters.guide.schedule.DaySessionsAdapter;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.mvp.schedule.ScheduleDayPresenter;
import app.ui.dialogs.DelayedSmoothScroller;
import app.ui.dialogs.ScrollIdleListener;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.DayScheduleParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.RVUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BottomItemSpaceDecoration;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import rx.functions.Action0;

public class DayFragment extends BaseAppFragment implements ParametrizedFragment<DayScheduleParams>,
        AppStageInjectable, ScheduleDayPresenter.View {

    /**
     * Created anew in each onViewCreated, so it is null until the first view exists.
     */
    public BaseSessionsAdapter mSessionsAdapter;

    public RecyclerView mRecyclerView;

    public TextView mNoContent;

    public TextView noContentDescription;

    public TextView noContentButton;

    public View mNoContentContainer;

    public StickyHeaderLayout mStickyHeaderLayout;

    /**
     * mSessionReminderController, mKeenHelper and presenter are filled by
     * DayFragment_MembersInjector.
     */
    public SessionReminderController mSessionReminderController;

    public KeenHelper mKeenHelper;

    public ScheduleDayPresenter presenter;

    /**
     * The color applied to the email in onTicketsEmpty. DayFragment_ViewBinding reads it from a
     * color resource.
     */
    public int emailColor;

    /**
     * Implemented by a parent fragment that wants this list's scroll events. dayId tells the host
     * which day's list moved.
     */
    public interface DayHost {

        void onSessionListScrolled(String dayId, RecyclerView recyclerView,
                                   int dx, int dy);

        void onSessionListScrollStateChanged(String dayId, RecyclerView recyclerView,
                                             int newState);
    }

    public String featureId;
    public String dayId;

    public DayHost parent;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_day;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean shouldTrackScreen() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureId = getContentParams(this).featureId();
        dayId = getContentParams(this).dayId();

        // parent stays null when the parent fragment is not a DayHost, and then onViewCreated adds
        // no scroll listener.
        if (getParentFragment() instanceof DayHost) {
            parent = (DayHost) getParentFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter shares the injected reminder controller, which onResume updates before it
        // redraws the rows.
        mSessionsAdapter = new DaySessionsAdapter(getContext(), mSessionReminderController);
        mSessionsAdapter.setSessionClickListener(session -> {
            // Reports the opened session to mKeenHelper with featureId, then switches to the
            // session screen with params built from that session. Modification taps are handed to
            // presenter.modifyRegistration.
            mKeenHelper.reportObjectDetails(featureId, session.type(), session.id(),
                    featureId, "feature");
            contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session));
        });
        mSessionsAdapter.setModificationClickListener(presenter::modifyRegistration);
        mRecyclerView.setAdapter(mSessionsAdapter);
        // The divider is the first decoration added, at index 0; onRegistrationEnabled inserts its
        // own decoration at index 0, ahead of it.
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getActivity(),
                        R.drawable.divider_guide_section_header, 1,
                        R.drawable.divider_guide_list));

        // Inflates the section header item layout into sticky_content, then links the sticky
        // header to the list and adapter.
        ViewGroup stickyContent = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        stickyContent.addView(LayoutInflater.from(getContext()).inflate(
                R.layout.adapter_item_section_header, stickyContent, false));
        mStickyHeaderLayout.attachToRecyclerView(mRecyclerView, mSessionsAdapter);

        // Forwards raw dx/dy and scroll-state changes, tagged with this dayId.
        if (parent != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    parent.onSessionListScrolled(dayId, recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    parent.onSessionListScrollStateChanged(dayId, recyclerView, newState);
                }
            });
        }
    }

    public Pair<Integer, Integer> getScrollPosition() {
        // Returns null before the view is bound, or after DayFragment_ViewBinding.unbind clears
        // mRecyclerView, so callers must handle null. Both this and scrollToPosition cast to
        // LinearLayoutManager, so the list must use one.
        if (mRecyclerView == null) {
            return null;
        }

        return RVUtils.getPositionOffset(mRecyclerView,
                (LinearLayoutManager) mRecyclerView.getLayoutManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached with the ids read in onCreate. detachView in onStop pairs with this call on
        // every start/stop cycle.
        presenter.attachView(this, dayId, featureId);
    }

    @Override
    public void onStop() {
        presenter.detachView();

        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes reminder state, then redraws every row so the rows reflect it. The null check
        // covers an adapter that does not exist yet.
        mSessionReminderController.update();
        if (mSessionsAdapter != null) {
            mSessionsAdapter.notifyDataSetChanged();
        }
    }

    public void scrollToPosition(int position, int offset) {
        // Does nothing when no view is bound. Otherwise the item at position is placed offset
        // pixels from the top.
        if (mRecyclerView != null) {
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) mRecyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    public void onSessionListUpdated(List<Session> sessions) {
        // A null list and an empty list both show the no-content container and hide the list and
        // the sticky header. The list is still handed to the adapter, even when it is null.
        if (sessions == null || sessions.isEmpty()) {
            mNoContentContainer.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            mNoContentContainer.setVisibility(View.GONE);
        }

        mSessionsAdapter.setItems(sessions);
    }

    @Override
    public void onIndicatePastSessions(boolean indicate) {
        mSessionsAdapter.indicatePastSessions(indicate);
    }

    @Override
    public void onSessionsEmpty() {
        // For a plain empty day, shows the generic icon and text and hides the description and
        // button that another empty state may have made visible.
        mNoContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                R.drawable.ic_content_empty, 0, 0);
        mNoContent.setText(R.string.no_content);
        noContentButton.setVisibility(View.GONE);
        noContentDescription.setVisibility(View.GONE);
    }

    @Override
    public void onRegisteredSessionsEmpty(boolean modificationDisabled, String modificationUrl) {
        mNoContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                R.drawable.ic_no_registered_sessions, 0, 0);
        mNoContent.setText(R.string.no_registered_sessions);
        noContentDescription.setVisibility(View.VISIBLE);

        // With modification disabled, only a message shows. Otherwise the button opens
        // modificationUrl in a browser. Each branch logs its own event.
        if (modificationDisabled) {
            Logbook.logRegistrationViewNoSessionsDisabled();
            noContentDescription.setText(R.string.modification_disabled_message);
            noContentButton.setVisibility(View.GONE);
        } else {
            Logbook.logRegistrationViewNoSessions();
            noContentDescription.setText(R.string.modification_enabled_message);
            noContentButton.setText(R.string.modify_registration);
            noContentButton.setVisibility(View.VISIBLE);
            noContentButton.setOnClickListener(v -> {
                Logbook.logRegistrationTapNoSessionsModify();
                IntentUtils.openBrowser(getContext(), modificationUrl);
            });
        }
    }

    @Override
    public void onModificationDisabled(RegistrationSession session) {
        SessionRegistrationDialogs.showModificationDisabledDialog(getContext(),
                session);
    }

    @Override
    public void onTicketsEmpty(String userEmail) {
        Logbook.logRegistrationViewNoTickets();
        mNoContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                R.drawable.ic_no_registered_sessions, 0, 0);
        mNoContent.setText(R.string.no_registered_sessions);
        // The email is formatted into the message; then bold and emailColor are applied to the
        // email text inside it, one span per call.
        noContentDescription.setText(getString(R.string.no_registered_sessions_message, userEmail));

        Utils.textSpan(noContentDescription, userEmail, new StyleSpan(Typeface.BOLD));

        Utils.textSpan(noContentDescription, userEmail, new ForegroundColorSpan(emailColor));

        // The button opens a confirmation dialog rather than logging out at once.
        noContentButton.setText(R.string.switch_account);
        noContentButton.setOnClickListener(v -> {
            Logbook.logRegistrationTapSwitchAccount();
            showLogoutDialog();
        });
        noContentButton.setVisibility(View.VISIBLE);
        noContentDescription.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLogout() {
        final Intent intent = new Intent(getActivity(), LogoutActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a LogoutActivity already in the task and closes the
        // activities above it. getBaseActivity must be a BaseAppActivity for the appId cast.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        BaseAppActivity.putArgs(intent, ((BaseAppActivity) getBaseActivity()).appId, null);
        startActivity(intent);
    }

    @Override
    public void onShowModification(RegistrationSession session, String modificationUrl) {
        SessionRegistrationDialogs.showModificationDialog(getContext(), session,
                () -> IntentUtils.openBrowser(getContext(), modificationUrl));
    }

    @Override
    public void onRegistrationEnabled(boolean isEnabled) {
        // Keeps at most one bottom-space decoration. First call with false: one decoration (the
        // divider), so nothing is removed, the space goes in at index 0, and the count becomes 2.
        // A later call with true: the count is 2, so index 0 is removed and nothing is added.
        if (mRecyclerView.getItemDecorationCount() > 1) {
            mRecyclerView.removeItemDecorationAt(0);
        }

        if (!isEnabled) {
            // Adds 90 dp of space below the last item while registration is disabled.
            final int px = Utils.dipToPixels(getActivity(), 90.0f);
            mRecyclerView.addItemDecoration(new BottomItemSpaceDecoration(px),
                    0);
        }
    }

    public void scrollToSession(Session session, Action0 action, boolean smooth) {
        // -1 means the adapter has no header for this session. The action then runs at once, with
        // no scroll.
        int position = mSessionsAdapter.getHeaderPositionFor(session);

        if (position == -1) {
            action.call();
            return;
        }

        RecyclerView recyclerView = mRecyclerView;
        View view = recyclerView.getChildAt(0);

        // If the header is already the first child and flush with the top, the action runs now and
        // the highlight is posted to run after the current layout pass.
        if (view != null &&
                recyclerView.getChildAdapterPosition(view) == position &&
                view.getTop() == 0) {
            action.call();
            recyclerView.post(() -> {
                DelayedSmoothScroller.highlightItem(recyclerView, position);
            });
        } else {
            // Otherwise a DelayedSmoothScroller, built with the smooth flag, drives the layout
            // manager to the header position.
            RecyclerView.SmoothScroller scroller = new DelayedSmoothScroller(recyclerView.getContext(), smooth, recyclerView, position);
            scroller.setTargetPosition(position);
            // runs the action once the scroll has finished
            recyclerView.addOnScrollListener(new ScrollIdleListener(action));
            recyclerView.getLayoutManager().startSmoothScroll(scroller);
        }
    }

    /**
     * Cancel just closes the dialog; only the positive button calls presenter.logout.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(R.string.are_you_sure_you_want_to_log_out_on_this_device);
        builder.setPositiveButton(R.string.log_out, (dialog, which) -> {
            presenter.logout();
        });
        builder.setNegativeButton(android.R.string.cancel, null);

        builder.create().show();
    }
}
