/*
 * Drives the details screen of one conversation. After attachView stores the id, binding
 * subscribes to the conversation, which reaches the view as a ConversationHelper built with the
 * user's profile. It also subscribes to the store's conversations state, whose status changes show
 * progress, an edit error or the leave, and asks for a fresh copy of the details. Mute, leave and
 * the title and icon edits read the conversation from the provider when called and do nothing if
 * it is absent. Uploads and diffs started later are added to the bound subscription set.
 */
package com.brivivel.android.app.mvp.chat;

import android.net.Uri;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.ConversationDescription;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.images.ImageUploader;

import java.util.ArrayList;
import java.util.List;

import app.presenter.actions.chat.ChatDetailsProgressAction;
import app.presenter.actions.chat.ChatDetailsUpdatedAction;
import app.presenter.actions.chat.ConversationLoadedAction;
import app.presenter.actions.chat.IconUploadErrorAction;
import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Details of one conversation. Every change of the conversation in the store reaches the view as
 * a new ConversationHelper; edits, mute and leave go through the store, and the store's status for
 * this conversation drives the progress, the edit error and the leave.
 */
public class ChatDetailsPresenterImpl extends BasePresenter<ChatDetailsPresenter.View> implements ChatDetailsPresenter {

    public final UserProfileProvider userProfileProvider;
    public final ConversationsProvider conversationsProvider;
    public final ImageUploader imageUploader;

    public String conversationId;
    /**
     * The set passed to bindSubscriptions. It is null before binding, and updateIcon and
     * updateChatDetailsList return early while it is null.
     */
    public CompositeSubscription subscriptions;

    public ChatDetailsPresenterImpl(UserProfileProvider userProfileProvider,
                                    ConversationsProvider conversationsProvider,
                                    ImageUploader imageUploader) {
        this.userProfileProvider = userProfileProvider;
        this.conversationsProvider = conversationsProvider;
        this.imageUploader = imageUploader;
    }

    @Override
    public void attachView(View view, String conversationId) {
        // Assigned first, since bindSubscriptions reads this field.
        this.conversationId = conversationId;
        attachView(view);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        subscriptions = compositeSubscription;
        // A local copy used by the filter lambda below. Because && binds tighter than ||, that
        // filter passes states for this conversation and also any state whose status is ERROR.
        // distinctUntilChanged then passes only changes of viewState.
        final String conversationId = this.conversationId;

        compositeSubscription.add(conversationsProvider.conversationUpdates(conversationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> withView(new ConversationLoadedAction(
                        new ConversationHelper(conversation, userProfileProvider.profile())))));

        // Only the steps this conversation is in flight for concern this screen.
        compositeSubscription.add(conversationsProvider.conversationsUpdates()
                .filter(state -> state.conversation() != null && conversationId.equals(state.conversation().id())
                        || state.viewState().current() == Conversations.Status.ERROR)
                .distinctUntilChanged(state -> state.viewState())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStateChanged));

        // The details are fetched again, so they are up to date; a failure keeps the known copy.
        compositeSubscription.add(conversationsProvider.update(conversationId)
                .subscribe(conversation -> {
                }, error -> {
                }));
    }

    /**
     * EDITING turns progress on. EDITING followed by ERROR turns it off and shows the state's
     * error. EDITING followed by any other status except LEFT turns it off. LEFT reports the leave
     * whatever came before, and an ERROR not preceded by EDITING shows nothing.
     */
    private void onStateChanged(Conversations.State state) {
        final Conversations.ViewState viewState = state.viewState();
        switch (viewState.current()) {
            case EDITING:
                withView(new ChatDetailsProgressAction(true));
                break;
            case ERROR:
                if (viewState.previous() == Conversations.Status.EDITING) {
                    withView(new ChatDetailsProgressAction(false));
                    withView(v -> v.onConversationEditError(state.error()));
                }
                break;
            case LEFT:
                withView(View::onConversationLeft);
                break;
            default:
                if (viewState.previous() == Conversations.Status.EDITING) {
                    withView(new ChatDetailsProgressAction(false));
                }
                break;
        }
    }

    private Conversation currentConversation() {
        // The conversation is read from the provider on each call, so every action uses the
        // store's current copy.
        return conversationsProvider.getConversation(conversationId);
    }

    @Override
    public void switchMute() {
        final Conversation conversation = currentConversation();
        if (conversation != null) {
            conversationsProvider.switchMute(conversation);
        }
    }

    @Override
    public void leaveConversation() {
        final Conversation conversation = currentConversation();
        if (conversation != null) {
            conversationsProvider.leave(conversation);
        }
    }

    @Override
    public void updateTitle(CharSequence title) {
        final Conversation conversation = currentConversation();
        if (conversation != null) {
            // toBuilder keeps the rest of the description, and the title is trimmed. For example,
            // "  Team  " is saved as "Team", and an all-space title is saved as "".
            conversationsProvider.edit(conversation, conversation.description()
                    .toBuilder()
                    .title(title.toString().trim())
                    .build());
        }
    }

    @Override
    public void updateIcon(Uri iconUri) {
        final Conversation conversation = currentConversation();
        // Returns early if the conversation is missing or the presenter is not bound.
        if (conversation == null || subscriptions == null) {
            return;
        }
        // A null uri clears the picture without uploading anything.
        if (iconUri == null) {
            conversationsProvider.edit(conversation, conversation.description()
                    .toBuilder()
                    .picture(null)
                    .build());
            return;
        }
        // The upload is bridged to an RxJava 1 Single and kept in the bound set.
        subscriptions.add(RxJavaInterop.toV1Single(imageUploader.upload(iconUri))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The conversation is read again after the upload. The edit then builds on the
                    // description current at that time rather than one captured before the upload,
                    // and it is dropped if the conversation is gone.
                    final Conversation uploadedFor = currentConversation();
                    if (uploadedFor != null) {
                        final ConversationDescription description = uploadedFor.description()
                                .toBuilder()
                                .picture(result.getUploadedImageUrl())
                                .build();
                        conversationsProvider.edit(uploadedFor, description);
                    }
                }, error -> withView(new IconUploadErrorAction(error))));
    }

    @Override
    public void updateChatDetailsList(List<ChatDetailsItem> currentItems) {
        if (subscriptions == null) {
            return;
        }
        // Copied so that later changes to the caller's list do not reach the diff computed on
        // another thread.
        final List<ChatDetailsItem> oldItems = new ArrayList<>(currentItems);
        // The diff is built on the computation scheduler and delivered on the main thread.
        subscriptions.add(Observable.fromCallable(() -> {
                    final Conversation conversation = currentConversation();
                    // With no conversation, the new items are the old ones, so the diff compares
                    // identical lists.
                    final List<ChatDetailsItem> newItems = conversation == null
                            ? oldItems
                            : ChatDetailsItem.from(new ConversationHelper(conversation, userProfileProvider.profile()));
                    return new ChatDetailsDiffEvaluator(oldItems, newItems);
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diff -> withView(new ChatDetailsUpdatedAction(diff))));
    }
}
