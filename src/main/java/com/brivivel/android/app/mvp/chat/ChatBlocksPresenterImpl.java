/*
 * Lists the participants of one conversation whom the user has blocked, and lets them be
 * unblocked. attachView stores the conversation id, and binding uses it for the streams. Each new
 * conversation or block set is combined into the list of blocked participants, and an equal list
 * is not sent again. Binding also reloads the blacklist for the conversation. unblock passes the
 * participant's id to the blocks provider together with the stored conversation id.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsBlocksProvider;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;

import java.util.ArrayList;
import java.util.List;

import app.presenter.actions.chat.EmptySetOnErrorFunc;
import app.presenter.actions.chat.ParticipantsBlockedAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The participants of one conversation the user blocked (stored under the conversation id); the
 * view gets the list on each change of the conversation or the blocks.
 */
public class ChatBlocksPresenterImpl extends BasePresenter<ChatBlocksPresenter.View> implements ChatBlocksPresenter {

    public final ConversationsBlocksProvider conversationsBlocksProvider;
    public final ConversationsProvider conversationsProvider;
    public final UserProfileProvider userProfileProvider;

    /**
     * Set by attachView(View, String); bindSubscriptions and unblock read it.
     */
    public String conversationId;

    public ChatBlocksPresenterImpl(ConversationsBlocksProvider conversationsBlocksProvider,
                                   ConversationsProvider conversationsProvider,
                                   UserProfileProvider userProfileProvider) {
        this.conversationsBlocksProvider = conversationsBlocksProvider;
        this.conversationsProvider = conversationsProvider;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void attachView(View view, String conversationId) {
        // Assigned first, since bindSubscriptions reads this field.
        this.conversationId = conversationId;
        attachView(view);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        final String conversationId = this.conversationId;
        // combineLatest waits until both streams have emitted once, then recomputes the list on
        // each emission of either. distinctUntilChanged compares whole lists, so a conversation
        // update that leaves the blocked participants the same does not reach the view.
        compositeSubscription.add(Observable.combineLatest(
                conversationsProvider.conversationUpdates(conversationId),
                conversationsBlocksProvider.blockedProfiles(conversationId),
                (conversation, blocked) -> {
                    final Profile me = userProfileProvider.profile();
                    final List<ChatParticipant> participants = new ArrayList<>();
                    // A participant is listed when its id is in the blocked set and it is not the
                    // user. For example, participants A, B and me with blocked {B, me} gives [B].
                    for (ChatParticipant participant : conversation.participants()) {
                        // With no profile loaded, no participant counts as the user.
                        final boolean isMe = me != null && me.id().equals(participant.id());
                        if (!isMe && blocked.contains(participant.id())) {
                            participants.add(participant);
                        }
                    }
                    return participants;
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(participants -> withView(new ParticipantsBlockedAction(participants))));

        // The blacklist from the server lands in the store; a failure keeps what is known.
        compositeSubscription.add(conversationsBlocksProvider.reloadBlacklist(conversationId)
                .onErrorReturn(EmptySetOnErrorFunc.INSTANCE)
                .subscribe());
    }

    @Override
    public void unblock(ChatParticipant participant) {
        // This only tells the provider. The view's list changes when blockedProfiles emits the new
        // set.
        conversationsBlocksProvider.unblock(conversationId, participant.id());
    }
}
