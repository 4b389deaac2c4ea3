/*
 * Shows the profile's active sessions in a swipe-to-refresh list, with a logout button on each
 * row. onViewCreated builds the adapter and routes its logout clicks to showLogoutDialog. It also
 * subscribes to userProfileProvider profile updates: each non-null profile's active sessions are
 * sorted and swapped into the adapter, and the refresh spinner is stopped. A swipe only calls
 * reload, so the list changes only when a new profile arrives on that stream. The subscription is
 * registered through addOnDestroyView.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;

import androidx.core.content.ContextCompat;

import java.util.Collections;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

public class DevicesManageFragment extends BaseLogoutFragment {

    /**
     * Both fields are filled by DevicesManageFragment_ViewBinding from recycler_view and
     * swipe_layout and are set back to null when it unbinds.
     */
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manage_devices;
    }
    
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getScreenName() {
        return "manage_devices_screen";
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ProfileSessionsAdapter adapter = new ProfileSessionsAdapter(getBaseActivity());
        // Each row's logout button then calls showLogoutDialog with that row's session. Without
        // this call the adapter leaves the buttons without listeners.
        adapter.setLogoutAction(this::showLogoutDialog);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider_guide_list)));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red
        );
        // The spinner is only turned off in the update subscriber below, so it keeps spinning
        // until a non-null profile arrives after the reload.
        mSwipeRefreshLayout.setOnRefreshListener(() -> userProfileProvider.reload());

        // Null profiles are filtered out before the map, so activeSessions is only called on a
        // real profile. Delivery moves to the main thread because the subscriber touches the
        // adapter and the refresh layout.
        addOnDestroyView(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .map(Profile::activeSessions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileSessions -> {
                    // the current device goes first, the rest are ordered by token
                    Collections.sort(profileSessions, (session1, session2) -> {
                        // The list returned by activeSessions is sorted in place. For example,
                        // sessions with tokens "b", "a" (current) and "c" come out as "a", "b",
                        // "c", with the current one first whatever its token.
                        if (session1.current()) {
                            return -1;
                        } else if (session2.current()) {
                            return 1;
                        }
                        return session1.token().compareTo(session2.token());
                    });
                    // The spinner is stopped only after the new list is in the adapter, whether
                    // the update came from a swipe or from elsewhere.
                    adapter.swap(profileSessions);
                    mSwipeRefreshLayout.setRefreshing(false);
                })
        );
    }

    /**
     * Adapter for ProfileSession rows. It uses one row layout and stable ids taken from session
     * tokens.
     */
    public static class ProfileSessionsAdapter
            extends ListRecyclerViewAdapter<ProfileSession, RecyclerView.ViewHolder> {

        /**
         * Used to inflate rows and to resolve the last-active and current-device strings.
         */
        public Context context;
        public Action1<ProfileSession> logoutAction;
        /**
         * getItemId passes each session's token to this generator and uses the long it returns as
         * the row id.
         */
        public IdGenerator<String> tokenIdGenerator = new IdGenerator<>();

        public ProfileSessionsAdapter(Context context) {
            this.context = context;
            // With stable ids, RecyclerView matches rows across swap calls by getItemId rather
            // than by position.
            setHasStableIds(true);
        }

        @Override
        public long getItemId(int position) {
            return tokenIdGenerator.getId(getItem(position).token());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ProfileSession profileSession = getItem(position);
            SessionHolder sessionHolder = (SessionHolder)holder;
            // latestActivity's epoch milliseconds are turned into a local date-time in the
            // device's default zone. The conversion runs inside Utils.nullSafe before it is
            // formatted as elapsed time.
            LocalDateTime lastActiveDateTime =
                    Utils.nullSafe(
                            () -> Instant.ofEpochMilli(profileSession.latestActivity().getTime())
                                    .atZone(ZoneId.systemDefault())
                                    .toLocalDateTime());
            String timePassed = TimeUtils.aLongTimeAgoIn(lastActiveDateTime, context);
            String currentDevice = context.getString(R.string.current_device);
            // The current session shows the current_device text instead of "last active".
            // timePassed is still computed in that case, but it is not used.
            String durationText = !profileSession.current() ?
                    context.getString(R.string.last_active, timePassed) : currentDevice;

            sessionHolder.mLastActive.setText(durationText);
            sessionHolder.mDeviceName.setText(profileSession.name());
            // The click uses the session captured at bind time, so a recycled holder calls back
            // with whatever session it was last bound to.
            if (logoutAction != null) {
                sessionHolder.mLogout.setOnClickListener(view -> logoutAction.call(profileSession));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type means onCreateViewHolder only ever makes SessionHolder, which the
            // cast in onBindViewHolder relies on.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params. RecyclerView adds the view to the list itself.
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.adapter_item_profile_session, parent, false);
            return new SessionHolder(itemView);
        }

        public void setLogoutAction(Action1<ProfileSession> logoutAction) {
            this.logoutAction = logoutAction;
        }

        public static class SessionHolder extends RecyclerView.ViewHolder {

            public TextView mDeviceName;
            public TextView mLastActive;
            public View mLogout;

            public SessionHolder(View itemView) {
                super(itemView);
                // Fills the three fields through the generated SessionHolder_ViewBinding for this
                // row view.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
