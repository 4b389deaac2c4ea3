/*
 * Lets the user pick attendees for a chat. Pages of attendees sorted by first name come from the
 * server with the applied filter, and each page is narrowed on the device to names containing the
 * phrase. search, applyFilter and reload start again from the first page, while loadMore asks for
 * the page after the stored cursor. The fields keep the paging state between calls, and one serial
 * subscription carries the request in flight. Binding also fetches the filters the event offers
 * and reloads the blacklist on each profile change.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.presenter.actions.chat.EmptyFiltersOnErrorFunc;
import app.presenter.actions.chat.EmptySetOnErrorFunc;
import app.presenter.actions.chat.ProfileSetCombiner;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Pages through the event's attendees with the applied filter and keeps those whose name matches
 * the search phrase; the signed-in user is never offered. The user's blacklist is fetched again
 * whenever the profile changes, so the blocks are known while participants are picked.
 */
public class AttendeeSearchPresenterImpl extends BasePresenter<AttendeeSearchPresenter.View> implements AttendeeSearchPresenter {

    /**
     * The blacklist is one per user; it is stored under this key and shared with the other keys.
     */
    public static final String BLACKLIST_KEY = "blacklist";

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsBlocksProvider conversationsBlocksProvider;

    /**
     * Created in bindSubscriptions; until then it is null and every load request returns early.
     * Setting a new request on it unsubscribes the previous one, so a reload drops a page that is
     * still loading.
     */
    public SerialSubscription loadSubscription;
    public SerialSubscription filtersSubscription;

    /**
     * The trimmed phrase searched last. It is null until the first search, so any first phrase,
     * even "", differs from it and loads.
     */
    public String phrase;
    public AttendeeFilter filter = AttendeeFilter.empty();
    public AttendeeAvailableFilters availableFilters = AttendeeAvailableFilters.empty();
    /**
     * Taken from the last page response; loadMore asks for the page at this cursor.
     */
    public String cursor;
    public boolean hasNext;
    public boolean loading;
    /**
     * Matches counted over every page loaded since the last reload; this is shown as the total
     * while a phrase is set.
     */
    public int matchedCount;

    public AttendeeSearchPresenterImpl(RpcApi rpcApi,
                                       UserProfileProvider userProfileProvider,
                                       ConversationsBlocksProvider conversationsBlocksProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
        this.conversationsBlocksProvider = conversationsBlocksProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        loadSubscription = new SerialSubscription();
        filtersSubscription = new SerialSubscription();
        compositeSubscription.add(loadSubscription);
        compositeSubscription.add(filtersSubscription);

        // Reloads the blacklist for the newest non-null profile. switchMap drops a reload still
        // running for an older profile, and onErrorReturn with EmptySetOnErrorFunc turns a failure
        // into a value instead of ending the stream.
        compositeSubscription.add(userProfileProvider.profileUpdates()
                .filter(profile -> profile != null)
                .switchMap(profile -> Observable.combineLatest(
                        Observable.just(profile),
                        conversationsBlocksProvider.reloadBlacklist(BLACKLIST_KEY)
                                .onErrorReturn(EmptySetOnErrorFunc.INSTANCE),
                        ProfileSetCombiner.INSTANCE))
                .subscribe(blocked -> {
                }, error -> {
                }));

        // onErrorReturn with EmptyFiltersOnErrorFunc turns a failed request into a value, so the
        // subscriber below runs on failure too.
        filtersSubscription.set(rpcApi.attendeesFilters()
                .toObservable()
                .onErrorReturn(EmptyFiltersOnErrorFunc.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filters -> {
                    availableFilters = filters;
                    // Filtering is offered when the event has any tag or any of the four networks.
                    // For example, no tags and only twitterAvailable gives true.
                    final boolean enabled = !filters.tags().isEmpty() || filters.twitterAvailable()
                            || filters.facebookAvailable() || filters.linkedinAvailable() || filters.chatterAvailable();
                    withView(v -> v.onFilteringEnabled(enabled));
                }));
    }

    @Override
    public void search(String phrase, boolean force) {
        final String trimmed = phrase == null ? "" : phrase.trim();
        // Without force, a phrase that differs from the last one only by surrounding spaces, such
        // as " ann " after "ann", loads nothing.
        if (!force && trimmed.equals(this.phrase)) {
            return;
        }
        this.phrase = trimmed;
        reload();
    }

    @Override
    public void loadMore() {
        // Returns early while a page is loading, after the last page, and before binding.
        if (loading || !hasNext || loadSubscription == null) {
            return;
        }
        withView(v -> v.onAttendeesLoadingMore(true));
        load(cursor, false);
    }

    @Override
    public void applyFilter(AttendeeFilter filter) {
        // Any filter change restarts from the first page.
        this.filter = filter;
        withView(v -> v.onFilterApplied(filter));
        reload();
    }

    @Override
    public void selectFilter() {
        withView(v -> v.onSelectFilter(availableFilters, filter));
    }

    private void reload() {
        if (loadSubscription == null) {
            return;
        }
        // Reset here because load adds to it for every page.
        matchedCount = 0;
        withView(v -> v.onAttendeesLoading(true));
        // A null cursor asks for the first page, and clearList tells the view to replace its list.
        load(null, true);
    }

    private void load(String pageCursor, boolean clearList) {
        // Stays true until the response or error arrives; loadMore checks it so the same page is
        // not asked for twice.
        loading = true;
        // The phrase is taken when the request starts, so each page is matched against the phrase
        // it was requested for.
        final String searchPhrase = phrase == null ? "" : phrase.toLowerCase(Locale.getDefault());
        loadSubscription.set(rpcApi.attendeesList(AttendeesConfig.Sorting.firstName, pageCursor, filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    cursor = response.cursor();
                    hasNext = response.hasNext();
                    final List<Attendee> attendees = matching(response, searchPhrase);
                    matchedCount += attendees.size();
                    // Without a phrase, the server's total is shown. With a phrase, the matches so
                    // far are shown; for example, pages with 3 and 2 matches show 3, then 5.
                    final int totalCount = searchPhrase.isEmpty() ? response.totalCount() : matchedCount;
                    withView(v -> {
                        v.onAttendeesLoading(false);
                        v.onAttendeesLoadingMore(false);
                        v.onAttendeesLoaded(attendees, totalCount, clearList);
                    });
                }, error -> {
                    loading = false;
                    withView(v -> {
                        v.onAttendeesLoading(false);
                        v.onAttendeesLoadingMore(false);
                        v.onAttendeesLoadingError(error);
                    });
                }));
    }

    /**
     * The attendees of the page whose badge name contains the phrase, without the signed-in user.
     */
    private List<Attendee> matching(StreamResponse<Attendee> response, String searchPhrase) {
        final Profile me = userProfileProvider.profile();
        final List<Attendee> attendees = new ArrayList<>();
        for (Attendee attendee : response.items()) {
            // The signed-in user is dropped by profile id, whatever the phrase.
            if (me != null && attendee.profile() != null && me.id().equals(attendee.profile().id())) {
                continue;
            }
            // An attendee with no badge or no name gets "", which is kept only when the phrase is
            // empty.
            final String name = attendee.badge() == null || attendee.badge().attrs().name() == null
                    ? "" : attendee.badge().attrs().name().toLowerCase(Locale.getDefault());
            if (searchPhrase.isEmpty() || name.contains(searchPhrase)) {
                attendees.add(attendee);
            }
        }
        return attendees;
    }
}
