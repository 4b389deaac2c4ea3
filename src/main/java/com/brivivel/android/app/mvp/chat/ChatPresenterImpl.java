/*
 * Drives one conversation screen on top of MessagesProvider and ConversationsProvider.
 * attachView(view, id) stores the id first, because the bind methods and every later call read the
 * conversationId field. bindSubscriptions turns each conversation update into a
 * ConversationHelper, marks the conversation active and asks for its messages and its record
 * again. bindView invalidates the view on each change of messages or conversation, and opens the
 * keyboard for an empty conversation. updateChatView builds rows from the store state on a
 * computation thread and hands the diff back on the main thread, while sends, edits, deletes,
 * paging and read marks go straight to the provider.
 */
package com.brivivel.android.app.mvp.chat;

import android.content.Context;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.MessageStatusViewHolder;
import com.brivivel.android.app.data.reductor.meta.ConversationState;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.chat.messages.MessageContent;
import com.brivivel.android.app.model.chat.messages.MessageTypes;
import com.brivivel.android.app.model.chat.messages.TextMessage;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.MessagesProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.presenter.actions.chat.ChatViewUpdatedAction;
import app.presenter.actions.chat.ConversationUpdatedAction;
import app.presenter.actions.chat.InvalidateChatAction;
import app.presenter.actions.chat.ScrollToPositionAction;
import app.presenter.actions.chat.ShowKeyboardAction;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One conversation on screen. The messages live in the store (Messages); each change makes the
 * view hand back its rows, which are diffed here against the rows built from the state: newest
 * first, a status line under the user's newest message, the "new messages" delimiter, a date label
 * above each day, and at the top the loader (more to load) or the event header.
 */
public class ChatPresenterImpl extends BasePresenter<ChatPresenter.View> implements ChatPresenter {

    public final Context context;
    public final String eventId;
    public final UserProfileProvider userProfileProvider;
    public final MessagesProvider messagesProvider;
    public final ConversationsProvider conversationsProvider;

    /**
     * Set by attachView(view, id); null if only the one-argument attachView was used.
     */
    public String conversationId;
    /**
     * Null until the first conversation update arrives; updateChatView returns early until then.
     */
    public ConversationHelper conversationHelper;
    /**
     * The composite from bindSubscriptions, cleared by detachView. updateChatView adds its diff
     * subscriptions here and stops once this is null.
     */
    public CompositeSubscription subscriptions;

    public ChatPresenterImpl(Context context,
                             String eventId,
                             UserProfileProvider userProfileProvider,
                             MessagesProvider messagesProvider,
                             ConversationsProvider conversationsProvider) {
        this.context = context;
        this.eventId = eventId;
        this.userProfileProvider = userProfileProvider;
        this.messagesProvider = messagesProvider;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void attachView(View view, String conversationId) {
        this.conversationId = conversationId;
        attachView(view);
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        subscriptions = compositeSubscription;
        final String conversationId = this.conversationId;

        compositeSubscription.add(conversationsProvider.conversationUpdates(conversationId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversation -> {
                    // Rebuilt on each update with the current profile, so ownership and last-seen
                    // data follow both.
                    conversationHelper = new ConversationHelper(conversation, userProfileProvider.profile());
                    withView(new ConversationUpdatedAction(conversationHelper));
                }));

        // The conversation on screen is active: the store keeps its read marks and new-messages label.
        messagesProvider.markActive(conversationId, true);

        final Conversation known = conversationsProvider.getConversation(conversationId);
        // The reload is given the known unread count, floored at zero. An unknown conversation or
        // an unread count of -1 gives 0; an unread count of 3 gives 3.
        messagesProvider.reload(conversationId, known == null ? 0 : Math.max(0, known.unread()));
        // The conversation itself is fetched again too (unread count, participants' last seen).
        compositeSubscription.add(conversationsProvider.update(conversationId)
                .subscribe(conversation -> {
                }, error -> {
                }));
    }

    @Override
    public void bindView(View view, CompositeSubscription compositeSubscription) {
        // Both streams lead to the same invalidation, so a change in either makes the view ask for
        // a fresh diff.
        compositeSubscription.add(Observable.merge(
                        messagesProvider.conversationMessagesUpdates(conversationId),
                        conversationsProvider.conversationUpdates(conversationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InvalidateChatAction(view)));

        // An empty conversation opens with the keyboard, ready for the first message.
        compositeSubscription.add(messagesProvider.conversationMessagesUpdates(conversationId)
                .filter(state -> !state.viewState().reloading() && !state.hasMoreOld() && state.messages().isEmpty())
                .skipWhile(state -> state.isInitialState())
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShowKeyboardAction(view), error -> {
                }));
    }

    @Override
    public void detachView() {
        // The id is null when the two-argument attachView never ran, and then there is nothing to
        // mark inactive.
        if (conversationId != null) {
            messagesProvider.markActive(conversationId, false);
        }
        subscriptions = null;
        super.detachView();
    }

    @Override
    public void updateChatView(List<ChatItem> currentItems) {
        final ConversationHelper helper = conversationHelper;
        // Both are needed: the helper decides mine versus opponent and the seen status, and the
        // composite carries the diff request.
        if (subscriptions == null || helper == null) {
            return;
        }
        // Copied so the diff on the computation thread does not see later changes the view makes
        // to its own list.
        final List<ChatItem> oldItems = new ArrayList<>(currentItems);
        // The state is taken now, on the caller's thread; only building the rows and diffing them
        // move to the computation scheduler.
        final ConversationState state = messagesProvider.getConversationState(conversationId);
        subscriptions.add(Observable.fromCallable(() ->
                        new ChatListDiffEvaluator(helper, oldItems, buildItems(helper, state)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diff -> withView(new ChatViewUpdatedAction(diff))));
    }

    /**
     * The rows for the state, newest first.
     */
    private static List<ChatItem> buildItems(ConversationHelper helper, ConversationState state) {
        final List<ChatItem> items = new ArrayList<>();
        final List<Message> messages = state.unmodifiableMessages();
        // Id of the last read message; null or empty means no delimiter is added.
        final String newMessagesAfterId = state.viewState().newMessagesAfterId();
        final String lastSeenId = helper.getParticipantsLastSeenId();

        // Becomes true at the newest own text message. So SENDING and SEEN rows only appear under
        // that message, while a FAILED row appears under every failed own message.
        boolean newestOwnSeen = false;
        for (int i = 0; i < messages.size(); i++) {
            final Message message = messages.get(i);
            final boolean textMessage = MessageTypes.TEXT_MESSAGE.equals(message.type());

            // The delimiter goes above the newer messages, i.e. just before the last read one.
            if (i > 0 && newMessagesAfterId != null && !newMessagesAfterId.isEmpty()
                    && newMessagesAfterId.equals(message.id())) {
                // Added before the matched message, so it shows below it on screen. It is skipped
                // at index 0, where no newer message would follow.
                items.add(ChatItem.newMessagesDelimiter());
            }

            if (!textMessage) {
                items.add(ChatItem.systemMessage(message));
            } else if (helper.isMyMessage(message)) {
                // The status line sits under the message: one row newer in this list.
                if (message.status() == Message.Status.FAILED) {
                    items.add(ChatItem.messageStatus(MessageStatusViewHolder.Status.FAILED));
                } else if (!newestOwnSeen && (message.status() == Message.Status.SENDING || message.status() == Message.Status.CREATED)) {
                    items.add(ChatItem.messageStatus(MessageStatusViewHolder.Status.SENDING));
                } else if (!newestOwnSeen && message.id() != null && lastSeenId != null
                        && message.id().compareTo(lastSeenId) <= 0) {
                    items.add(ChatItem.messageStatus(MessageStatusViewHolder.Status.SEEN));
                }
                // Set even when no status row was added, so older own messages get no SENDING or
                // SEEN row.
                newestOwnSeen = true;
                items.add(ChatItem.myMessage(message));
            } else {
                items.add(ChatItem.opponentMessage(message));
            }

            // A date label above the oldest message of each day.
            final boolean lastOfDay = i == messages.size() - 1
                    || !isSameDay(message.createdAt(), messages.get(i + 1).createdAt());
            // For messages dated Tue 10:00, Mon 18:00 and Mon 09:00 (newest first), labels are
            // added after index 0 (Tue) and after index 2 (Mon), each showing above its day on
            // screen.
            if (lastOfDay) {
                items.add(ChatItem.time(startOfDay(message.createdAt())));
            }
        }

        // This is the last row, shown at the top: a loader while older pages remain, otherwise the
        // header built from helper.createdAtEvent().
        if (state.hasMoreOld()) {
            items.add(ChatItem.loader());
        } else {
            items.add(ChatItem.header(helper.createdAtEvent()));
        }
        return items;
    }

    private static boolean isSameDay(Date one, Date other) {
        return startOfDay(one).equals(startOfDay(other));
    }

    private static Date startOfDay(Date date) {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device's
        // local midnight.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public void loadPreviousMessages() {
        final ConversationState state = messagesProvider.getConversationState(conversationId);
        // No request is made while older pages are exhausted, a page is already loading or a full
        // reload is running, so scrolling cannot stack duplicate requests.
        if (state.hasMoreOld() && !state.viewState().loadingOld() && !state.viewState().reloading()) {
            messagesProvider.loadPreviousMessages(conversationId);
        }
    }

    @Override
    public void sendMessage(String text) {
        final Profile me = userProfileProvider.profile();
        // A missing profile, null text or blank text sends nothing. Otherwise the trimmed text is
        // sent, so "  hi " goes out as "hi".
        if (me == null || text == null || text.trim().isEmpty()) {
            return;
        }
        // The tag matches the local copy to the server's reply.
        final TextMessage message = TextMessage.builder()
                .conversationId(conversationId)
                .ownerId(me.id())
                .createdAt(new Date())
                .status(Message.Status.CREATED)
                .tag(UUID.randomUUID().toString())
                .content(MessageContent.builder().text(text.trim()).build())
                .build();
        messagesProvider.send(message);
        // Position 0 is the newest row, so the view jumps to the message just sent.
        withView(new ScrollToPositionAction(0));
    }

    @Override
    public void resendMessage(TextMessage message) {
        // The same message object, with its original tag, is handed back to send.
        messagesProvider.send(message);
    }

    @Override
    public void editMessage(TextMessage message, String text) {
        // Only the text and updatedAt change. The text is used as given, without the trimming and
        // blank check of sendMessage.
        messagesProvider.edit(message.toBuilder()
                .content(message.content().toBuilder().text(text).build())
                .updatedAt(new Date())
                .build());
    }

    @Override
    public void deleteMessage(TextMessage message) {
        messagesProvider.remove(message);
    }

    @Override
    public void markRead(Message message) {
        if (message == null || message.id() == null) {
            return;
        }
        final ConversationState state = messagesProvider.getConversationState(conversationId);
        final String lastReadId = state.lastReadId();
        // Read marks only move forward in string order. With last read "m07", marking "m05" does
        // nothing, while "m09" goes through, as does any message when nothing has been read yet.
        if (lastReadId == null || lastReadId.compareTo(message.id()) < 0) {
            messagesProvider.markRead(message);
        }
    }

    @Override
    public void scrollToLatest() {
        // Scrolls to row 0, the newest row, using the same action as sendMessage.
        withView(new ScrollToPositionAction(0));
    }
}
