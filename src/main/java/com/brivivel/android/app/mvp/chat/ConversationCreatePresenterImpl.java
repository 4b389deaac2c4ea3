/*
 * The view binds a CompositeSubscription, and every call adds its work to it; before
 * bindSubscriptions runs, each call returns doing nothing. checkPermissions loads the event's
 * permissions once, stores them and sends a MessagingState to the view. enableMessaging saves the
 * profile setting and then runs checkPermissions again. createConversation reads the stored
 * permissions to pick a private or public group, so it relies on checkPermissions having finished
 * first.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.ConversationConfig;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.model.chat.ConversationParty;
import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.presenter.actions.chat.ConversationCreatedAction;
import app.presenter.actions.chat.HideCreateProgressAction;
import app.presenter.actions.chat.MessagingStateAction;
import app.presenter.actions.chat.ShowCreateProgressAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Checks that the user may start a conversation here, then creates it: one participant gives a
 * direct conversation (the server returns the existing one if there is one), more give a group.
 */
public class ConversationCreatePresenterImpl extends BasePresenter<ConversationCreatePresenter.View> implements ConversationCreatePresenter {

    public final String eventId;
    public final AppMetadataHelper appMetadataHelper;
    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;

    public CompositeSubscription subscriptions;
    /**
     * Empty until checkPermissions completes, so a group created before then is a public group.
     */
    public Set<String> permissions = Collections.emptySet();

    public ConversationCreatePresenterImpl(String eventId,
                                           AppMetadataHelper appMetadataHelper,
                                           UserProfileProvider userProfileProvider,
                                           ConversationsProvider conversationsProvider) {
        this.eventId = eventId;
        this.appMetadataHelper = appMetadataHelper;
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        subscriptions = compositeSubscription;
    }

    @Override
    public void checkPermissions() {
        if (subscriptions == null) {
            return;
        }
        final Observable<Set<String>> permissionsUpdates;
        if (eventId == null) {
            // Without an event the permissions are empty, but the messaging state is still sent to
            // the view.
            permissionsUpdates = Observable.just(Collections.<String>emptySet());
        } else {
            // Asks for a reload, then takes only the first value the loaded-permissions stream
            // emits.
            conversationsProvider.reloadPermissions(eventId);
            permissionsUpdates = conversationsProvider.loadedPermissions(eventId);
        }
        subscriptions.add(permissionsUpdates
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permissions -> {
                    this.permissions = permissions;
                    // MessagingState combines the event id, the profile's messaging flag and the
                    // permissions.
                    withView(new MessagingStateAction(MessagingState.from(eventId,
                            userProfileProvider.isMessagingEnabled(), permissions)));
                }));
    }

    @Override
    public void enableMessaging() {
        if (subscriptions == null) {
            return;
        }
        // The state is checked again once the setting is saved.
        subscriptions.add(userProfileProvider.enableMessaging(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> checkPermissions(),
                        error -> withView(View::onConversationCreationError)));
    }

    @Override
    public void createConversation(List<ChatParticipant> participants) {
        // Without a profile nothing happens, and the view gets no callback.
        final Profile user = userProfileProvider.profile();
        if (subscriptions == null || user == null) {
            return;
        }
        final List<String> participantIds = new ArrayList<>();
        for (ChatParticipant participant : participants) {
            participantIds.add(participant.id());
        }
        final ConversationConfig config;
        // One id makes a direct conversation with that single party. For example, a list with one
        // participant whose id is "a" gives a direct conversation with "a". Two or more ids, or an
        // empty list, go to the group branch.
        if (participantIds.size() == 1) {
            config = ConversationConfig.direct(ConversationParty.single(participantIds.get(0)));
        } else {
            final ConversationParty party = ConversationParty.builder().include(participantIds).build();
            config = permissions.contains(MessagingPermissions.Event.CREATE_PRIVATE_GROUP)
                    ? ConversationConfig.privateGroup(party)
                    : ConversationConfig.publicGroup(ConversationDescription.empty(), party);
        }

        // Progress is shown before the request, and both the success and the error path hide it
        // before their own callback.
        withView(ShowCreateProgressAction.INSTANCE);
        subscriptions.add(conversationsProvider.create(user.id(), config)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> {
                    withView(HideCreateProgressAction.INSTANCE);
                    withView(new ConversationCreatedAction(conversation));
                }, error -> {
                    withView(HideCreateProgressAction.INSTANCE);
                    withView(View::onConversationCreationError);
                }));
    }
}
