/*
 * Lists events of one view type taken from the content params, with search, pull-to-refresh and
 * per-event checkout. The events presenter is attached in onStart and detached in onStop. While
 * attached, it receives search text from searchObs and calls back through renderEvents,
 * showEmptyState, showEmptySearch and setReloading. A colors presenter recolors the toolbar and
 * navigation icon. Search is shown as a menu item, except for the ATTENDED list with fewer than
 * MIN_EVENTS_FOR_ENABLING_SEARCH events; this is rechecked on every render.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.ListEventCardAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.mvp.events.EventsLocalListPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.EventsComparator;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDate;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class EventsFragment extends AbstractSearchableFragment<SearchView>
        implements EventsLocalListPresenter.View,
        AppStageInjectable,
        ParametrizedFragment<EventsListParams> {
    /**
     * For ATTENDED lists only: 9 events gives SearchType.NONE, and 10 or more gives MENU.
     */
    public static final int MIN_EVENTS_FOR_ENABLING_SEARCH = 10;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MaterialProgressView progressView;
    public TextView emptyTextView;
    public View searchEvents;
    public View searchEventsMoto;
    public Toolbar toolbar;

    /**
     * Kept so the colors callback can tint the same drawable the toolbar shows; it is set by
     * setupToolbar during onViewCreated.
     */
    public Drawable navigationIcon;

    /**
     * Holds the search subscription. Setting a new one unsubscribes the previous one, so repeated
     * start/stop cycles leave only one subscription live.
     */
    public SerialSubscription serialSubscription = new SerialSubscription();

    @AppId public String appId;

    @ForApplication public SharedPreferences mGlobalPrefs;
    public KeenHelper keenHelper;
    public EventsLocalListPresenter eventsListPresenter;
    public ColorsPresenter colorsPresenter;
    public ListEventCardAdapter eventsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count starts at 0, so an ATTENDED list begins with no search until renderEvents
        // reports at least ten events.
        updateSearchViewType(0);
    }

    @Override
    public void onStart() {
        super.onStart();

        eventsListPresenter.attachView(this);

        serialSubscription.set(searchObs.subscribe(text -> eventsListPresenter.searchBy(text)));

        colorsPresenter.attachView(colors -> {
            navigationIcon.setTint(colors.foreground());
            toolbar.setBackgroundColor(colors.background());
            toolbar.setTitleTextColor(colors.text());
        });
    }

    @Override
    public void onStop() {
        // Swapping in an empty subscription unsubscribes from searchObs, so text typed while
        // stopped never reaches the detached presenter.
        serialSubscription.set(Subscriptions.empty());

        eventsListPresenter.detachView();
        colorsPresenter.detachView();

        super.onStop();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);
        setupToolbar();

        // The spinner stays visible until the first renderEvents hides it.
        progressView.show();

        // showCheckout from the params decides whether the adapter offers a checkout action.
        eventsAdapter = new ListEventCardAdapter(getActivity(), getContentParams(this).showCheckout());
        eventsAdapter.setCheckoutAction(event -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // dialog message
            builder.setMessage(getString(R.string.leaving_confirmation_question,
                    event.card().name()));
            builder.setNegativeButton(android.R.string.cancel, null);
            // Checkout runs only after the user confirms. With no network, an alert is shown and
            // no request is made. Otherwise the refresh indicator turns on until the next
            // renderEvents or setReloading(false).
            builder.setPositiveButton(R.string.leave, (dialogInterface, i) -> {
                if (!Utils.isNetworkAvailable(getActivity())) {
                    Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
                    return;
                }
                swipeRefreshLayout.setRefreshing(true);
                eventsListPresenter.checkoutEvent(event);
            });
            builder.create().show();
        });

        eventsAdapter.setOnItemClickListener(event -> {
            // Three outcomes. A checked-in event with access opens the event activity. An event
            // without access shows an alert. An event with access but no check-in opens its card.
            // nullSafe is given false as its fallback for the check-in lookup.
            if (Utils.nullSafe(() -> event.attendee().checkedIn(), false) && event.access()) {
                // The event is recorded in the global prefs before the activity starts.
                Utils.eventOpened(event.id(), mGlobalPrefs);
                startActivity(IntentUtils.createOpenEventIntent(getActivity(), appId, event.id()));
            } else if (!event.access()) {
                Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
            } else {
                keenHelper.reportOpenEventProfile(event.id());
                contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
            }
        });
        recyclerView.setAdapter(eventsAdapter);
        recyclerView.addItemDecoration(
                new TwoWayDividerDecoration(
                        getActivity(),
                        R.drawable.divider_guide_section_header,
                        1,
                        R.drawable.default_divider));
        setupSwipeToRefresh(swipeRefreshLayout);
    }

    @Override public void renderEvents(List<Event> items) {
        progressView.hide();
        swipeRefreshLayout.setRefreshing(false);

        // Rechecked on each delivery, so search appears as soon as an ATTENDED list grows to ten
        // events.
        updateSearchViewType(items.size());

        // ATTENDED events go through DataUtils.sort, and the adapter receives the resulting
        // SortedData. Other types are sorted in place against today's date, which reorders the
        // list the presenter passed in.
        if (getViewType() == EventsListPresenter.View.Type.ATTENDED) {
            DataUtils.SortedData<Event> sortedItems =
                    DataUtils.sort(getActivity(), items);
            eventsAdapter.setItems(sortedItems);
        } else {
            Collections.sort(items, EventsComparator.forDate(LocalDate.now()));
            eventsAdapter.setItems(items);
        }
    }

    public void searchEvents() {
        contentSwitcher().switchContent(ContentTypes.EVENTS_SEARCH, Empty.create());
    }

    @Override
    public void showEmptySearch(boolean isEmpty, String searchText) {
        // The search-events prompts are hidden here, and the list and the empty message are shown
        // mutually exclusively.
        searchEvents.setVisibility(View.GONE);
        searchEventsMoto.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The message includes the search text that produced no results.
        emptyTextView.setText(getString(R.string.no_results_found_for_s, searchText));
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override public String getTitle(Context ctx) {
        // Titles follow the declaration order of the view types.
        switch (getViewType().ordinal()) {
            case 0:
                return ctx.getString(R.string.featured_events);
            case 1:
                return ctx.getString(R.string.your_events);
            case 2:
                return ctx.getString(R.string.upcoming);
            case 3:
                return ctx.getString(R.string.past_events);
            default:
                return "";
        }
    }

    @Override
    public EventsListPresenter.View.Type getViewType() {
        return getContentParams(this).type();
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void showSearchView(SearchView view) {
        super.showSearchView(view);
        view.setHint(getString(R.string.search_events));
    }

    private void setupSwipeToRefresh(SwipeRefreshLayout swipeLayout) {
        swipeLayout.setOnRefreshListener(() -> {
            // A pull asks the presenter to reload; the indicator is cleared through renderEvents
            // or setReloading.
            eventsListPresenter.refresh();
        });
        swipeLayout.setColorSchemeResources(Utils.getAppearanceColors());
    }

    @Override
    public void setReloading(boolean reloading) {
        swipeRefreshLayout.setRefreshing(reloading);
    }

    private void setupToolbar() {
        navigationIcon = Utils.getNavigationDrawerIcon(getContext());
        toolbar.setNavigationIcon(navigationIcon);
        // The title depends on getViewType, so the content params must be available by
        // onViewCreated.
        toolbar.setTitle(getTitle(getContext()));
    }

    @Override public void showEmptyState(boolean isEmpty) {
        swipeRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_events_empty, 0, 0);
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyTextView.setText(R.string.no_events);

        // Only the ATTENDED list offers the search-events prompt, and only while it is empty.
        if (getViewType() != EventsListPresenter.View.Type.ATTENDED) {
            searchEvents.setVisibility(View.GONE);
            searchEventsMoto.setVisibility(View.GONE);
        } else {
            searchEvents.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            searchEventsMoto.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void updateSearchViewType(int eventsSize) {
        // Every other view type always gets the menu search, whatever the count.
        if (getViewType() == EventsListPresenter.View.Type.ATTENDED && eventsSize < MIN_EVENTS_FOR_ENABLING_SEARCH) {
            setSearchType(SearchType.NONE);
        } else {
            setSearchType(SearchType.MENU);
        }
    }
}
