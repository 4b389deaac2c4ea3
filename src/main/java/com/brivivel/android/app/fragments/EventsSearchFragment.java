/*
 * Shows event search results in a list. Each text from the searchable base's searchObs is passed
 * to the presenter while the fragment is started, and the presenter answers through renderEvents
 * and showEventCode. The empty state takes its icon and text from whether the query is empty. The
 * two find-by-code views take the place of the empty text when the code entry is on and nothing is
 * listed.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.ListEventCardAdapter;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.AbstractSearchableFragment;
import com.brivivel.android.app.fragments.event.FindEventFragment;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;
import com.brivivel.android.app.mvp.events.EventsSearchPresenterImpl;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.search.SearchView;

import java.util.List;

import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Searches the events offered to the user, in the events list layout; a found event opens its
 * card. While the event code entry is on, an empty result offers to find the event by its code.
 */
public class EventsSearchFragment extends AbstractSearchableFragment<SearchView>
        implements EventsSearchPresenter.View, AppStageInjectable {

    public EventsSearchPresenterImpl eventsSearchPresenter;
    public KeenHelper keenHelper;

    public Toolbar toolbar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MaterialProgressView progressView;
    public TextView emptyTextView;
    public View searchEvents;
    public View searchEventsMoto;

    public ListEventCardAdapter eventsAdapter;
    /**
     * Latest value from the presenter, kept so that every new result can recompute the
     * find-by-code views.
     */
    public boolean showEventCode;

    /**
     * Setting a new subscription here unsubscribes the previous one, so at most one search
     * subscription is live.
     */
    public SerialSubscription searchSubscription = new SerialSubscription();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.createFlavourAppComponent().inject(this);
    }

    @Override
    public String getTitle(Context ctx) {
        return ctx.getString(R.string.search_events);
    }

    @Override
    public void showSearchView(SearchView view) {
        super.showSearchView(view);
        view.setHint(getString(R.string.search_events));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        progressView = view.findViewById(R.id.progress_wheel);
        emptyTextView = view.findViewById(R.id.empty_text);
        searchEvents = view.findViewById(R.id.search_events);
        searchEventsMoto = view.findViewById(R.id.search_events_moto);

        // The toolbar becomes the support action bar before its title and back navigation are set.
        getBaseActivity().setSupportActionBar(toolbar);
        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        // The list is not refreshed by pulling here; the layout's refresh view only holds it.
        swipeRefreshLayout.setEnabled(false);
        // The spinner stays until the first renderEvents call hides it.
        progressView.show();

        // A tapped result always opens the event card after reporting it. Unlike the home screen,
        // it never enters the event.
        eventsAdapter = new ListEventCardAdapter(getActivity(), false);
        eventsAdapter.setOnItemClickListener(event -> {
            keenHelper.reportOpenEventProfile(event.id());
            contentSwitcher().switchContent(ContentTypes.EVENT_CARD, EventCardParams.forSimpleEvent(event));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(eventsAdapter);

        // Both views share one listener that opens the code finder for any event.
        final View.OnClickListener findByCode =
                v -> switchContent(FindEventFragment.newInstance(FindEventParams.findAny()));
        searchEvents.setOnClickListener(findByCode);
        searchEventsMoto.setOnClickListener(findByCode);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventsSearchPresenter.attachView(this);
        // Each text that searchObs emits goes straight to the presenter's search.
        searchSubscription.set(searchObs.subscribe(text -> eventsSearchPresenter.search(text)));
    }

    @Override
    public void onStop() {
        // The search is unsubscribed before the presenter is detached, so no query is sent to a
        // detached presenter.
        searchSubscription.set(Subscriptions.empty());
        eventsSearchPresenter.detachView();
        super.onStop();
    }

    @Override
    public void renderEvents(List<Event> events, String query) {
        progressView.hide();
        final boolean isEmpty = events.isEmpty();
        // With no events the list container is hidden, not only emptied.
        swipeRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyTextView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // An empty query shows the "no events" text. A query such as "jazz" shows the no-results
        // text formatted with that query.
        if (query.isEmpty()) {
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_events_empty, 0, 0);
            emptyTextView.setText(R.string.no_events);
        } else {
            emptyTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0);
            emptyTextView.setText(getString(R.string.no_results_found_for_s, query));
        }
        // Called before setItems, so the emptiness comes from the new list rather than the
        // adapter's old contents.
        updateEventCodeViews(isEmpty);
        eventsAdapter.setItems(events);
    }

    @Override
    public void showEventCode(boolean show) {
        showEventCode = show;
        // No new list comes with this call, so emptiness is read from the adapter's current item
        // count.
        updateEventCodeViews(eventsAdapter.getItemCount() == 0);
    }

    private void updateEventCodeViews(boolean isEmpty) {
        // Example: with the code entry on and 0 events, both views show and the empty text is
        // hidden. With the code entry on and 3 events, or with it off, both views are hidden and
        // the empty text keeps the visibility renderEvents gave it.
        final int visibility = showEventCode && isEmpty ? View.VISIBLE : View.GONE;
        searchEvents.setVisibility(visibility);
        searchEventsMoto.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            emptyTextView.setVisibility(View.GONE);
        }
    }
}
