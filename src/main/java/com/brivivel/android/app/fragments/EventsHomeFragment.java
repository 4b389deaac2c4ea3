/*
 * Builds the home screen from an event code entry and three horizontal card rows, sends taps to
 * other screens, and fills each row when the presenter calls renderSection. onViewCreated finds
 * the toolbar, refresh layout and rows that the presenter's callbacks later write to, and
 * setupGroup gives each row its own adapter. That adapter is later read back from the row's
 * RecyclerView to receive events. The events presenter, and in social apps the notifications
 * presenter, are attached in onStart and detached in onStop. View callbacks therefore have a live
 * view to act on.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.events.EventsPresenterImpl;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HorizontalCardsGroup;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

/**
 * Home of the event builder app: the event code entry and the featured events, the user's events
 * and the upcoming events, each as a horizontal row of cards with a "see all" that opens the full
 * list.
 */
public class EventsHomeFragment extends BaseAppFragment implements EventsPresenter.View, AppStageInjectable {

    /**
     * Cards shown in a row before the "see all" arrow.
     */
    public static final int MAX_CARDS_IN_GROUP = 5;

    /**
     * EventsHomeFragment_MembersInjector writes these injected fields. appId goes into the intent
     * that enters a checked-in event, and mGlobalPrefs is where openEvent marks an event as
     * opened.
     */
    @AppId public String appId;
    public EventsPresenterImpl presenter;
    @ForApplication public SharedPreferences mGlobalPrefs;
    public AppMetadataHelper appMetadataHelper;
    public NotificationsPresenterImpl notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> colorsCursor;
    public KeenHelper keenHelper;

    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View eventCodeView;
    public HorizontalCardsGroup featuredGroup;
    public HorizontalCardsGroup yourEventsGroup;
    public HorizontalCardsGroup upcomingGroup;
    /**
     * Added to the toolbar menu at runtime rather than from a menu resource. Only showRequestDemo
     * changes whether it is visible.
     */
    public MenuItem requestDemoItem;

    /**
     * Drawer icon that carries the notification counter. setColors also tints it with the app's
     * foreground colour.
     */
    public CounterDrawableWrapper navigationIcon;

    public static EventsHomeFragment newInstance() {
        return new EventsHomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_events_home;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.home);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        eventCodeView = view.findViewById(R.id.event_code);
        featuredGroup = view.findViewById(R.id.featured_events);
        yourEventsGroup = view.findViewById(R.id.your_events);
        upcomingGroup = view.findViewById(R.id.upcoming_events);

        // The same wrapper instance is kept in navigationIcon so that the counter and the tint can
        // be changed later without resetting the toolbar icon.
        navigationIcon = Utils.getNavigationDrawerIcon(getContext());
        toolbar.setNavigationIcon(navigationIcon);
        // Opens the drawer only when the host is a BaseNavigationDrawerActivity. Under any other
        // host the tap does nothing.
        toolbar.setNavigationOnClickListener(v -> {
            if (getActivity() instanceof BaseNavigationDrawerActivity) {
                ((BaseNavigationDrawerActivity) getActivity()).openLeftMenu();
            }
        });
        toolbar.setTitle(getTitle(getContext()));
        // Created hidden, so the item appears only after the presenter calls
        // showRequestDemo(true).
        requestDemoItem = toolbar.getMenu().add(R.string.request_a_demo);
        requestDemoItem.setVisible(false);
        requestDemoItem.setOnMenuItemClickListener(item -> {
            switchContent(new RequestDemoFragment());
            return true;
        });

        // A pull only asks the presenter to reload. The spinner is turned off through
        // setReloading(false), not here.
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.refresh());
        swipeRefreshLayout.setColorSchemeResources(Utils.getAppearanceColors());

        eventCodeView.setOnClickListener(v ->
                switchContent(FindEventFragment.newInstance(FindEventParams.findAny())));

        // Each row gets its own params. They decide whether its cards show checkout and what the
        // full list opened by "see all" contains.
        setupGroup(featuredGroup, R.string.featured_events, EventsListParams.featuredEvents());
        setupGroup(yourEventsGroup, R.string.your_events, EventsListParams.attendedEvents());
        setupGroup(upcomingGroup, R.string.upcoming, EventsListParams.upcomingEvents());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        // The counter on the menu icon is kept only in social apps.
        if (appMetadataHelper.isSocial()) {
            notificationsPresenter.attachView(new NotificationsPresenter.SimpleView() {
                @Override
                public void hasNewNotificationsOrMessages(int totalCount) {
                    navigationIcon.setCounterValue(totalCount);
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Detaches in the reverse order of onStart, before super.onStop.
        notificationsPresenter.detachView();
        presenter.detachView();
        super.onStop();
    }

    /**
     * The adapter's trailing arrow and the group's own show-all action open the same full list.
     * Either control leads to the same screen.
     */
    private void setupGroup(HorizontalCardsGroup group, int titleRes, EventsListParams listParams) {
        group.setTitle(titleRes);
        final EventCardsAdapter adapter = new EventCardsAdapter(getActivity(), listParams.showCheckout());
        adapter.setOnItemClickListener((events, event, position) -> openEvent(event));
        adapter.setShowAllAction(() -> showAll(listParams));
        group.setShowAllAction(() -> showAll(listParams));
        group.setAdapter(adapter);
    }

    /**
     * Opens an event the user has joined and may enter; any other event shows its card.
     */
    private void openEvent(Event event) {
        // Three cases. A checked-in attendee with access enters: the event is marked opened,
        // reported, and launched as a new activity. No access shows an alert whatever the check-in
        // state. Otherwise, such as access with no attendee or not checked in, the event card
        // opens. nullSafe is given false as its fallback for the check-in read.
        if (Utils.nullSafe(() -> event.attendee().checkedIn(), false) && event.access()) {
            Utils.eventOpened(event.id(), mGlobalPrefs);
            keenHelper.reportOpenEvent(event.id(), false);
            startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
        } else if (!event.access()) {
            Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
        } else {
            keenHelper.reportOpenEventProfile(event.id());
            contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
        }
    }

    /**
     * The params travel in the arguments bundle under CONTENT_PARAMS, which is where the list
     * fragment reads its content params from.
     */
    private void showAll(EventsListParams listParams) {
        final EventsFragment fragment = new EventsFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ParametrizedFragment.CONTENT_PARAMS, listParams);
        fragment.setArguments(args);
        switchContent(fragment);
    }

    @Override
    public void renderSection(EventsListPresenter.View.Type type, List<Event> events) {
        final HorizontalCardsGroup group;
        // A type other than these three returns without touching any row.
        switch (type) {
            case FEATURED:
                group = featuredGroup;
                break;
            case ATTENDED:
                group = yourEventsGroup;
                break;
            case UPCOMING:
                group = upcomingGroup;
                break;
            default:
                return;
        }
        // A section with no events hides its whole row.
        group.setVisibility(events.isEmpty() ? View.GONE : View.VISIBLE);
        // Example with 8 events: more is true, so the group gets the total 8 and the adapter gets
        // the first 5 plus its arrow. With exactly 5, more is false and all 5 show with no arrow.
        final boolean more = events.size() > MAX_CARDS_IN_GROUP;
        group.showAll(more, events.size());
        // The cast holds because setupGroup installed an EventCardsAdapter on each of the three
        // rows.
        final EventCardsAdapter adapter = (EventCardsAdapter) group.getRecyclerView().getAdapter();
        // The adapter's arrow follows the same more flag as the group's show-all state.
        adapter.showAll = more;
        adapter.swap(more ? events.subList(0, MAX_CARDS_IN_GROUP) : events);
    }

    @Override
    public void setReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // Foreground tints the drawer icon, background fills the toolbar, and text colours the
        // title.
        navigationIcon.setTint(colors.foreground());
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
    }

    @Override
    public void showRequestDemo(boolean show) {
        requestDemoItem.setVisible(show);
    }

    /**
     * A row of event cards with the "see all" arrow at its end.
     */
    public static class EventCardsAdapter extends BaseSeeAllAdapter<Event, BaseEventCardDelegate.EventViewHolder> {

        /**
         * The delegate claims only Event items, reads each card and suggested flag from the event,
         * and is told whether to show checkout.
         */
        public final EventCardDelegate eventCardDelegate;

        public EventCardsAdapter(Context context, boolean showCheckout) {
            super(context);
            eventCardDelegate = new EventCardDelegate(context, showCheckout,
                    (items, pos) -> items.get(pos) instanceof Event,
                    (items, pos) -> ((Event) items.get(pos)).card(),
                    (items, pos) -> ((Event) items.get(pos)).suggested());
            // Positions are resolved against the items at click time.
            eventCardDelegate.setClickListener(pos -> {
                // A click with no listener set is dropped. The listener gets the whole items list,
                // the tapped event and its position, and only the event is used on this screen.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(items, getItem(pos), pos);
                }
            });
        }

        @Override
        public BaseEventCardDelegate.EventViewHolder onCreateItemViewHolder(ViewGroup parent) {
            return eventCardDelegate.onCreateViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindItemViewHolder(BaseEventCardDelegate.EventViewHolder holder, int position) {
            // Items are re-typed to List<Object> because the delegate takes untyped lists. It is
            // given no payloads.
            eventCardDelegate.onBindViewHolder((List<Object>) (List<?>) items, position, holder, Collections.emptyList());
        }
    }
}
