/*
 * Shows notifications from the presenter as one flat list of group headers and notification rows,
 * inside a pull-to-refresh layout with an empty-text overlay. In onStart the presenter is attached
 * and auto sync starts; in onStop sync stops and the presenter is detached, so updates arrive only
 * while the fragment is started. Each delivery replaces all adapter rows, together with the read
 * mark used to bold newer items. A pull calls refresh, and either onRefreshed or an update error
 * turns the spinner off. Header clear buttons call back into the presenter, and story rows open
 * their post through StoryContentHelper.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.notifications.NotificationContainer;
import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The user's notifications (announcements and stories about their posts) grouped by event, newest
 * group first; the ones after the read mark are shown in bold. A group can be cleared, a story
 * opens its post. The list syncs in the background while shown and refreshes on pull.
 */
public class NotificationsFragment extends BaseAppFragment
        implements AppStageInjectable, NotificationsListPresenter.View {

    public String appId;
    /**
     * Attached between onStart and onStop; clear buttons and pull-to-refresh call it directly.
     */
    public NotificationsListPresenter notificationsListPresenter;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Created in onCreate, so it outlives each view and keeps its rows when the view is recreated.
     */
    public NotificationsAdapter adapter;
    /**
     * Supplies both the text of a story row and the intent its tap starts.
     */
    public StoryContentHelper storyContentHelper;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before any row is bound, because textOf and onNotificationClicked
        // use it.
        storyContentHelper = new StoryContentHelper(getActivity());
        adapter = new NotificationsAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The swipe layout wraps the list so that pulling down on it triggers a refresh.
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The empty text starts hidden; onNotificationsReceived shows it only when no group
        // arrives.
        emptyView = new TextView(context);
        emptyView.setText(R.string.empty);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);

        // The frame stacks the empty text over the list. Both fill the frame, and the text, added
        // second, is drawn on top.
        android.widget.FrameLayout root = new android.widget.FrameLayout(context);
        root.addView(swipeRefreshLayout);
        root.addView(emptyView, new android.widget.FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupTitle(this);
        recyclerView.setAdapter(adapter);
        // The spinner started by a pull stays on until onRefreshed or onNotificationsUpdateError
        // turns it off.
        swipeRefreshLayout.setOnRefreshListener(() -> notificationsListPresenter.refresh());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is attached before sync starts, so data from the first sync has somewhere to
        // go.
        notificationsListPresenter.attachView(this);
        notificationsListPresenter.startAutoSync();
    }

    @Override
    public void onStop() {
        // Shutdown runs in the reverse order of onStart: sync stops first, then the view is
        // detached.
        notificationsListPresenter.stopAutoSync();
        notificationsListPresenter.detachView();
        super.onStop();
    }

    // NotificationsListPresenter.View

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // Only the refresh spinner takes the app color.
        swipeRefreshLayout.setColorSchemeColors(colors.background());
    }

    @Override
    public void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notifications,
                                        Date lastReadMark) {
        // The rows and the read mark are replaced together, so the bolding always matches the
        // delivered list.
        adapter.setItems(notifications, lastReadMark);
        // Emptiness is judged by the number of groups, not rows: a group with no notifications
        // still counts, and its header is shown.
        emptyView.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshed() {
        // Only the spinner is reset here; rows change only through onNotificationsReceived.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onNotificationsUpdateError(Throwable error) {
        swipeRefreshLayout.setRefreshing(false);
        // The same no-connection message is shown for every kind of update error.
        Utils.userError(getActivity(), error, getString(R.string.no_internet_connection),
                "notifications update error");
    }

    /**
     * Only stories open something; announcements and other types ignore the tap.
     */
    private void onNotificationClicked(Notification notification) {
        if (notification instanceof AbstractStory) {
            startActivity(storyContentHelper.createStoryIntent((AbstractStory) notification));
        }
    }

    /**
     * Row text depends on the type: a story gets the helper's message, an announcement its entry
     * text, and any other type an empty string.
     */
    private CharSequence textOf(Notification notification) {
        if (notification instanceof AbstractStory) {
            return storyContentHelper.createStoryMessage((AbstractStory) notification);
        } else if (notification instanceof Announcement) {
            return ((Announcement) notification).entry().text();
        }
        return "";
    }

    /**
     * Rows: a header per group (its name and a clear button), then the group's notifications.
     */
    public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Header rows lay their two text views side by side, and notification rows stack them.
         */
        static final int TYPE_HEADER = 0;
        static final int TYPE_NOTIFICATION = 1;

        /**
         * Mixes NotificationContainer headers and Notification items in screen order. For example,
         * group A with two items and group B with one give A, a1, a2, B, b1, which is five rows.
         */
        final List<Object> rows = new ArrayList<>();
        /**
         * Holds the epoch start until the first setItems, when rows is still empty anyway.
         */
        Date lastReadMark = new Date(0);

        void setItems(Map<NotificationContainer, List<Notification>> notifications, Date lastReadMark) {
            this.lastReadMark = lastReadMark;
            rows.clear();
            // Groups appear in the iteration order of the map the presenter delivers, each header
            // directly followed by its items.
            for (Map.Entry<NotificationContainer, List<Notification>> entry : notifications.entrySet()) {
                rows.add(entry.getKey());
                rows.addAll(entry.getValue());
            }
            // The whole list is redrawn because the rows are rebuilt from scratch.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof NotificationContainer ? TYPE_HEADER : TYPE_NOTIFICATION;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            // Side padding is the full 16dp value, and the top and bottom padding is half of it.
            int padding = Utils.dipToPixels(context, 16);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(viewType == TYPE_HEADER ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            layout.setPadding(padding, padding / 2, padding, padding / 2);
            layout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView first = new TextView(context);
            TextView second = new TextView(context);
            // Header layout: the bold name has zero width and weight 1, so it takes all the space
            // left over, and the clear label sits at the right end with a little left padding.
            if (viewType == TYPE_HEADER) {
                first.setTypeface(Typeface.DEFAULT_BOLD);
                layout.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                second.setText(R.string.clear);
                second.setPadding(padding / 2, 0, 0, 0);
                layout.addView(second);
            } else {
                layout.addView(first);
                layout.addView(second);
            }
            // The holder keeps both text views, so binding needs no view lookups.
            return new RowHolder(layout, first, second);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RowHolder row = (RowHolder) holder;
            Object item = rows.get(position);
            // Headers and notifications use separate view types, so a recycled header never
            // carries a notification's listener or typeface, and the reverse is also true.
            if (item instanceof NotificationContainer) {
                NotificationContainer container = (NotificationContainer) item;
                row.first.setText(container.getEventName());
                // The listener is replaced on each bind, so a recycled header clears the group it
                // now shows.
                row.second.setOnClickListener(v -> notificationsListPresenter.clearNotifications(container));
            } else {
                Notification notification = (Notification) item;
                // A notification is new only if it has a time stamp strictly after the read mark;
                // one stamped exactly at the mark, or with no stamp, is drawn in the normal
                // typeface.
                boolean isNew = notification.getTimeStamp() != null
                        && notification.getTimeStamp().after(lastReadMark);
                row.first.setText(textOf(notification));
                // The typeface is set in both cases because holders are reused; setting only bold
                // would leave recycled rows bold.
                row.first.setTypeface(isNew ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // A missing time stamp gives an empty time line instead of an error.
                row.second.setText(notification.getTimeStamp() != null
                        ? TimeUtils.getRelativeTimeSpanString(notification.getTimeStamp().getTime(), row.itemView.getContext())
                        : "");
                // Every notification row gets this listener; onNotificationClicked then filters by
                // type.
                row.itemView.setOnClickListener(v -> onNotificationClicked(notification));
            }
        }
    }

    /**
     * For a header, first holds the group name and second the clear label; for a notification,
     * first holds the message and second the relative time.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView first;
        final TextView second;

        RowHolder(View itemView, TextView first, TextView second) {
            super(itemView);
            this.first = first;
            this.second = second;
        }
    }
}
