/*
 * Presents the user's conversations for one event or, when eventId is null, outside any event.
 * bindSubscriptions reports the first non-null profile, every distinct view state (plus the
 * cursor's error in the ERROR state) and every distinct messaging state, and requests the event
 * permissions. bindView invalidates the view on each distinct list once a profile has appeared.
 * The view answers with updateConversations, which diffs its items against the cursor's current
 * list on a computation thread and returns the result on the main thread. Refresh, clear, mute and
 * enabling messaging are passed on to the providers.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.presenter.actions.chat.InitializationCompletedAction;
import app.presenter.actions.chat.InvalidateConversationsAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Feeds the conversation list: once the user profile is known the view builds its list, then
 * every change of the list makes the view hand back its items to be diffed; the status changes
 * and the messaging state follow the store.
 */
public class ConversationListPresenterImpl extends BasePresenter<ConversationListPresenter.View> implements ConversationListPresenter {

    public final Context context;
    public final String eventId;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;

    /**
     * Set by bindSubscriptions; updateConversations and enableMessaging do nothing while it is
     * null.
     */
    public CompositeSubscription subscriptions;

    public ConversationListPresenterImpl(Context context,
                                         String eventId,
                                         AppMetadataHelper appMetadataHelper,
                                         UserProfileProvider userProfileProvider,
                                         ConversationsProvider conversationsProvider) {
        this.context = context;
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        subscriptions = compositeSubscription;

        // Not moved to another thread: with the profile known, the view builds its list during
        // attachView, before its menu is prepared.
        compositeSubscription.add(userProfileProvider.profileUpdates()
                .filter(profile -> profile != null)
                .first()
                .subscribe(profile -> withView(new InitializationCompletedAction(profile))));

        // Only distinct view states pass, so an unchanged status does not notify the view again.
        compositeSubscription.add(conversationsProvider.conversationsUpdates()
                .map(Conversations.State::viewState)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewState -> withView(v -> {
                    v.onStateChanged(viewState);
                    if (viewState.current() == Conversations.Status.ERROR) {
                        // The error is read from the cursor's state at the moment the ERROR state
                        // is delivered; it is not carried in the view state.
                        v.onConversationsError(viewState, conversationsProvider.conversationsCursor.getState().error());
                    }
                })));

        compositeSubscription.add(messagingStateUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> withView(v -> v.onMessagingStateUpdated(state))));

        // Outside an event there are no permissions to load.
        if (eventId != null) {
            conversationsProvider.reloadPermissions(eventId);
        }
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // The list is only diffed once the view has built its adapter (onInitializationCompleted).
        compositeSubscription.add(conversationsProvider.conversationsUpdates()
                .map(Conversations.State::conversationsList)
                .distinctUntilChanged()
                .skipUntil(userProfileProvider.profileUpdates().filter(profile -> profile != null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvalidateConversationsAction(view)));
    }

    /**
     * Container level outside an event; otherwise from the user's messaging setting and the event
     * permissions.
     */
    private Observable<MessagingState> messagingStateUpdates() {
        // Without an event the state is a single constant and never changes.
        if (eventId == null) {
            return Observable.just(MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL);
        }
        // Emits only after both the profile stream and the permissions have produced a value. The
        // enabled flag is read from the provider on each profile update, not from the emitted
        // profile.
        return Observable.combineLatest(
                userProfileProvider.profileUpdates().map(profile -> userProfileProvider.isMessagingEnabled()),
                conversationsProvider.loadedPermissions(eventId),
                (Boolean enabled, Set<String> permissions) -> MessagingState.from(eventId, enabled, permissions))
                .distinctUntilChanged();
    }

    @Override
    public void refresh() {
        // The list is always reloaded; the permissions are reloaded too when inside an event.
        conversationsProvider.reload();
        if (eventId != null) {
            conversationsProvider.reloadPermissions(eventId);
        }
    }

    @Override
    public void updateConversations(List<Conversation> currentItems) {
        if (subscriptions == null) {
            return;
        }
        // A copy, so later changes to the view's list do not reach the background diff.
        final List<Conversation> oldItems = new ArrayList<>(currentItems);
        subscriptions.add(Observable.fromCallable(() -> {
                    // The new list is read inside the callable, on the computation thread, so it
                    // is whatever the cursor holds when the diff runs.
                    final List<Conversation> newItems = new ArrayList<>(
                            conversationsProvider.conversationsCursor.getState().conversationsList().asList());
                    return new ConversationsListDiffEvaluator(oldItems, newItems);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diff -> withView(v -> v.onConversationsUpdated(diff))));
    }

    @Override
    public void enableMessaging() {
        if (subscriptions == null) {
            return;
        }
        // Both success and errors are ignored here; this call sends nothing to the view.
        subscriptions.add(userProfileProvider.enableMessaging(true)
                .subscribe(profile -> {
                }, error -> {
                }));
    }

    @Override
    public void clear(Conversation conversation) {
        conversationsProvider.clear(conversation);
    }

    @Override
    public void switchMute(Conversation conversation) {
        conversationsProvider.switchMute(conversation);
    }
}
