/*
 * Mirrors the set of profile ids blocked for one event and answers block checks from that local
 * copy. When bound, it subscribes to the provider's stored blocked set, replaces the copy on the
 * main thread and then tells the view. It also starts a reload of the blacklist from the server.
 * isBlocked reads only the copy, while unblock hands the change to the provider and leaves the
 * copy alone.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;

import java.util.Collections;
import java.util.Set;

import app.presenter.actions.chat.EmptySetOnErrorFunc;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The profiles blocked in the event (stored under the event id); the view is told on each change.
 */
public class EventBlocksPresenterImpl extends BasePresenter<EventBlocksPresenter.View> implements EventBlocksPresenter {

    public final String eventId;
    public final ConversationsBlocksProvider conversationsBlocksProvider;

    /**
     * Empty until the first set arrives, so isBlocked answers false for everyone before then; it
     * is only ever replaced whole, never changed in place.
     */
    public Set<String> blockedProfiles = Collections.emptySet();

    public EventBlocksPresenterImpl(String eventId, ConversationsBlocksProvider conversationsBlocksProvider) {
        this.eventId = eventId;
        this.conversationsBlocksProvider = conversationsBlocksProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        compositeSubscription.add(conversationsBlocksProvider.blockedProfiles(eventId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(blocked -> {
                    // The new set is stored before the view is told, so any isBlocked call made
                    // from onBlockedProfilesUpdated already sees it.
                    blockedProfiles = blocked;
                    withView(View::onBlockedProfilesUpdated);
                }));

        // The blacklist from the server lands in the store; a failure keeps what is known.
        compositeSubscription.add(conversationsBlocksProvider.reloadBlacklist(eventId)
                .onErrorReturn(EmptySetOnErrorFunc.INSTANCE)
                .subscribe());
    }

    @Override
    public boolean isBlocked(Attendee attendee) {
        // An attendee without a profile counts as not blocked; profile ids are matched against the
        // last set received.
        return attendee.profile() != null && blockedProfiles.contains(attendee.profile().id());
    }

    @Override
    public void unblock(Attendee attendee) {
        // Attendees without a profile are ignored; the local set is not touched here and only
        // follows what blockedProfiles emits.
        if (attendee.profile() != null) {
            conversationsBlocksProvider.unblock(eventId, attendee.profile().id());
        }
    }
}
