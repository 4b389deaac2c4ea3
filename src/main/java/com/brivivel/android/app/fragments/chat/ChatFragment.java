/*
 * Shows one conversation, driven by ChatPresenter (messages, conversation updates, scrolling) and
 * ChatBlocksPresenter (blocked participants). Both are attached with the conversation id from
 * onStart to onStop. conversationHelper is the shared state: it is built from the navigation
 * params, replaced on each onConversationUpdated, and handed to MessageActionHelper.
 * MessageActionHelper owns the editor and the message menu and forwards send, edit, delete, resend
 * and copy. The list is updated in two steps: onInvalidateChat returns the shown rows to the
 * presenter, and the ChatListDiffEvaluator that comes back in onChatViewUpdated is applied only if
 * it was built from those same rows. The footer combines participation with the blocked list.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatAdapter;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.adapters.chat.animation.ChatItemAnimationExecutorFactoryImpl;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.messages.Message;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ChatBlocksPresenter;
import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.DefaultItemAnimator;
import com.brivivel.android.app.widget.notification.CounterFrameLayout;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

/**
 * One conversation: the messages newest at the bottom, the message editor, the blocked state of a
 * direct conversation (with an unblock button instead of the editor) and a button that scrolls
 * down to the newest message, counting the unread ones.
 */
public class ChatFragment extends BaseAppFragment implements
        AppStageInjectable,
        ParametrizedFragment<ConversationParams>,
        ChatPresenter.View,
        ChatBlocksPresenter.View {

    /**
     * Older messages are requested once fewer rows than this are left above the visible ones.
     */
    public static final int LOAD_PREVIOUS_THRESHOLD = 10;

    public ChatPresenter chatPresenter;

    public ChatBlocksPresenter chatBlocksPresenter;

    /**
     * Read once, in setupToolbar, for the toolbar, title and subtitle colors.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    /**
     * Its current state is passed when the company and position subtitle is built for a direct
     * conversation.
     */
    public Cursor<HubSettings> settingsCursor;

    public AppBarLayout appBar;

    public Toolbar toolbar;

    public TextView title;

    public TextView subtitle;

    public RoundedImageView vAvatar;

    public FloatingActionButton fabScrollDown;

    public CounterFrameLayout vScrollDownContainer;

    public LinearLayout chatContainer;

    public RecyclerView mRecyclerView;

    public MaterialProgressView progressView;

    public TextView unblockButton;

    public View vMutedBadge;

    /**
     * The text color of the unblock button.
     */
    public int blockUserColor;

    /**
     * The pixel size used both to resize the conversation icon and to build its placeholder.
     */
    public int avatarSize;

    public ChatAdapter adapter;
    public LinearLayoutManager layoutManager;
    public MessageActionHelper messageActionHelper;
    public ConversationHelper conversationHelper;
    /**
     * Empty until the blocks presenter reports, so the footer first treats the conversation as not
     * blocked.
     */
    public List<ChatParticipant> blockedParticipants = java.util.Collections.emptyList();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built from the navigation params before setupToolbar and the adapter, which both read
        // it.
        conversationHelper = new ConversationHelper(getContentParams(this).conversationInfo());

        // The same names as on the details screen, so its return transition finds these views.
        ViewCompat.setTransitionName(appBar, getString(R.string.shared_appbar));
        ViewCompat.setTransitionName(toolbar, getString(R.string.shared_toolbar));
        ViewCompat.setTransitionName(title, getString(R.string.shared_title));
        ViewCompat.setTransitionName(mRecyclerView, getString(R.string.shared_list));

        setupToolbar();

        adapter = new ChatAdapter();
        // The adapter starts with no rows; progressView stays visible until the first
        // onChatViewUpdated.
        adapter.update(conversationHelper, new java.util.ArrayList<>());

        messageActionHelper = new MessageActionHelper(view);
        messageActionHelper.updateConversationHelper(conversationHelper);
        // Editor and menu actions all end in presenter calls, except copy, which stays local.
        messageActionHelper.setOnSendAction(text -> chatPresenter.sendMessage(text));
        messageActionHelper.setOnEditAction((message, text) -> chatPresenter.editMessage(message, text));
        messageActionHelper.setOnDeleteAction(message -> chatPresenter.deleteMessage(message));
        messageActionHelper.setOnResendAction(message -> chatPresenter.resendMessage(message));
        messageActionHelper.setOnCopyAction(message -> copyToClipboard(message.content().text()));

        // Long press and participant taps on rows are routed to the action helper and to the
        // participant card.
        adapter.setMessageMenuCallback(messageActionHelper::onShowMessageMenu);
        adapter.setParticipantClickListener(this::onShowParticipant);

        // Newest first, drawn from the bottom up.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator(
                new ChatItemAnimationExecutorFactoryImpl(view, adapter)));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onChatScrolled();
            }
        });
        // The context menu for a row is built by messageActionHelper in onCreateContextMenu.
        registerForContextMenu(mRecyclerView);

        unblockButton.setTextColor(blockUserColor);
        unblockButton.setOnClickListener(v -> onUnblockClick());

        vScrollDownContainer.setVisibility(View.GONE);
        progressView.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The id is read at each start from the current helper, which onConversationUpdated may
        // have replaced.
        final String conversationId = conversationHelper.getConversation().id();
        chatPresenter.attachView(this, conversationId);
        chatBlocksPresenter.attachView(this, conversationId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action helper gets the resume and pause events inside this fragment's own resume and
        // pause.
        messageActionHelper.onResume(this);
    }

    @Override
    public void onPause() {
        messageActionHelper.onPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        chatPresenter.detachView();
        chatBlocksPresenter.detachView();
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // An open edit is closed first.
        if (messageActionHelper.closeEditor()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        messageActionHelper.onCreateMessageMenu(getContext(), menu, getActivity().getMenuInflater());
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // When the helper handles the item, the highlighted message is cleared.
        if (messageActionHelper.onMessageMenuItemClick(item)) {
            adapter.clearMessageSelection();
            return true;
        }
        return super.onContextItemSelected(item);
    }

    // region views

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(toolbar);

        final AppearanceSettings.Colors colors = colorsCursor.getState();

        // The back arrow is tinted with the appearance foreground color and closes the fragment.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setBackgroundColor(colors.background());
        title.setTextColor(colors.text());
        subtitle.setTextColor(colors.subtitle());

        updateToolbarContent();
    }

    private void updateToolbarContent() {
        title.setText(conversationHelper.getTitle(getContext()));
        vMutedBadge.setVisibility(conversationHelper.isMuted() ? View.VISIBLE : View.GONE);

        // A direct conversation shows the other participant's company and position; a group shows
        // the number of joined participants.
        if (conversationHelper.isDirectConversation()) {
            final ChatParticipant opponent = conversationHelper.getOpponent();
            Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(getActivity(),
                    opponent.company(), opponent.position(), settingsCursor.getState()), subtitle);
        } else {
            Utils.setValueOrHide(getString(R.string.number_of_people,
                    conversationHelper.getJoinedParticipants().size()), subtitle);
        }

        // The placeholder and the error image are both the helper's placeholder at avatarSize, and
        // the loaded image is resized and center-cropped to that square.
        PicassoProvider.get()
                .load(conversationHelper.getConversationIconUrl())
                .placeholder(conversationHelper.getConversationIconPlaceholder(getContext(), avatarSize))
                .error(conversationHelper.getConversationIconPlaceholder(getContext(), avatarSize))
                .resize(avatarSize, avatarSize)
                .centerCrop()
                .into(vAvatar);
    }

    /**
     * The editor shows while the user may write here: still a participant and, in a direct
     * conversation, not blocking the other one (then the unblock button shows instead).
     */
    private void updateFooter() {
        // Blocking counts only in a direct conversation. Blocked shows the unblock button and
        // hides the editor; not blocked and participating shows the editor; not participating
        // shows neither.
        final boolean blocked = conversationHelper.isDirectConversation() && !blockedParticipants.isEmpty();
        unblockButton.setVisibility(blocked ? View.VISIBLE : View.GONE);
        messageActionHelper.showMessageInput(!blocked && conversationHelper.isParticipatingIn());
    }

    private void onChatScrolled() {
        final int firstVisible = layoutManager.findFirstVisibleItemPosition();
        final int lastVisible = layoutManager.findLastVisibleItemPosition();

        // The newest visible message counts as read.
        final Message firstCompleted = adapter.findFirstCompletedMessageFor(firstVisible);
        if (firstCompleted != null) {
            chatPresenter.markRead(firstCompleted);
        }

        // Because of the reversed layout, the rows above are the ones past lastVisible. Example:
        // 50 items with a last visible position of 42 leaves 8, which is below 10, so older
        // messages are requested; each scroll event in that range requests again.
        if (adapter.getItemCount() - lastVisible < LOAD_PREVIOUS_THRESHOLD) {
            chatPresenter.loadPreviousMessages();
        }

        // Away from the newest message the scroll-down button shows, with the unread count.
        final boolean atBottom = firstVisible <= 0;
        vScrollDownContainer.setVisibility(atBottom ? View.GONE : View.VISIBLE);
        vScrollDownContainer.setCounterValue(atBottom ? 0 : conversationHelper.unreadMessagesCount());
    }

    private void copyToClipboard(String text) {
        final ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip is labelled with the message string.
            clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.message), text));
        }
    }

    private void onUnblockClick() {
        // Every blocked participant is unblocked; the footer changes when the presenter reports
        // the new list.
        for (ChatParticipant participant : blockedParticipants) {
            chatBlocksPresenter.unblock(participant);
        }
    }

    private void onShowParticipant(ChatParticipant participant) {
        // A row's participant opens the badge screen in group-participant mode.
        contentSwitcher().switchContent(ContentTypes.BADGE,
                ChatParticipantParams.showGroupParticipant(participant));
    }

    // endregion

    // region bound listeners

    public void showLatestMessage() {
        // Scrolling goes through the presenter, which answers with onChatViewScrollTo.
        chatPresenter.scrollToLatest();
    }

    /**
     * A touch on the list drops the highlighted message; the touch itself is not consumed.
     */
    public boolean onRecyclerViewTouch(MotionEvent event) {
        // Only a press that starts while a message is highlighted clears it; returning false lets
        // the list still scroll and click.
        if (event.getAction() == MotionEvent.ACTION_DOWN && adapter.selectedMessageId != null) {
            adapter.clearMessageSelection();
        }
        return false;
    }

    /**
     * The other participant's card in a direct conversation; otherwise the conversation details, in place of the chat.
     */
    public void onProfileClick() {
        if (conversationHelper.isDirectConversation()) {
            contentSwitcher().switchContent(ContentTypes.BADGE,
                    ChatParticipantParams.showParticipant(conversationHelper.getOpponent()));
        } else {
            contentSwitcher().switchContent(SwitcherParams.create(ContentTypes.FRAGMENT,
                    BaseFragmentParams.create(ContentSwitcherCompat.asFragment(
                            ConversationParams.create(conversationHelper.getConversation()),
                            ChatDetailsFragment.class)),
                    TransitionParams.fragmentTransitionBuilder().build()));
        }
    }

    // endregion

    // region ChatPresenter.View

    @Override
    public void onConversationUpdated(ConversationHelper conversationHelper) {
        // Leaving a conversation leaves the store a copy of it without participants: its chat closes.
        if (conversationHelper.getConversation().participants().isEmpty()) {
            closeFragment();
            return;
        }
        // The new helper is passed to the action helper too, so editor and menu decisions use the
        // same conversation state as the toolbar and footer.
        this.conversationHelper = conversationHelper;
        messageActionHelper.updateConversationHelper(conversationHelper);
        updateToolbarContent();
        updateFooter();
    }

    @Override
    public void onInvalidateChat() {
        // The rows shown go back to the presenter to be diffed against the state.
        chatPresenter.updateChatView(adapter.getItems());
    }

    @Override
    public void onChatViewUpdated(ChatListDiffEvaluator diffEvaluator) {
        // A diff worked out from rows that have changed since (another update came first) would
        // notify wrong positions: the rows shown are diffed again instead.
        if (!diffEvaluator.oldItems.equals(adapter.getItems())) {
            chatPresenter.updateChatView(adapter.getItems());
            return;
        }
        // Measured before the update, while the positions still describe what the user sees.
        final boolean atBottom = layoutManager.findFirstVisibleItemPosition() <= 0;

        // The items are replaced before the diff is applied, so the notified positions match.
        adapter.update(diffEvaluator.getConversationHelper(), diffEvaluator.getNewItems());
        diffEvaluator.applyDiff(adapter);

        // The first applied update ends the initial progress state.
        progressView.hide();

        // A user reading the newest messages keeps seeing them as new ones arrive.
        if (atBottom) {
            // Position 0 is the newest message, at the bottom.
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onChatViewScrollTo(int position) {
        // The position comes from the presenter and is in the adapter's newest-first order.
        mRecyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onShowKeyboard() {
        // The keyboard opens only for a participant; otherwise the request is ignored.
        if (conversationHelper.isParticipatingIn()) {
            messageActionHelper.showMessageInputWithKeyboard();
        }
    }

    // endregion

    // region ChatBlocksPresenter.View

    @Override
    public void onParticipantsBlocked(List<ChatParticipant> participants) {
        // The reported list replaces the old one; an empty list means not blocked.
        blockedParticipants = participants;
        updateFooter();
    }

    // endregion
}
