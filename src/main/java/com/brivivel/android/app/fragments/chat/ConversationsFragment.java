/*
 * Shows the user's conversations on a collapsing-toolbar screen and drives that screen from
 * ConversationListPresenter. The presenter is attached in onStart and detached in onStop. While
 * attached, it reports four things: initialization (which creates the adapter and starts the first
 * refresh), list diffs, load status and the messaging state. The messaging state is kept in a
 * field and decides the empty-view text and button, whether the new-conversation menu item shows,
 * and how a create request is routed. Creating a conversation goes through a participant picker,
 * whose result comes back through onActivityResult and opens the create screen with the chosen
 * participants.
 */
package com.brivivel.android.app.fragments.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ConversationMenuCallback;
import com.brivivel.android.app.adapters.chat.ConversationsAdapter;
import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.fragments.settings.SettingsDialogs;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.chat.ConversationListPresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.SelectParticipantsParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.behavior.FixAppBarLayoutBehavior;
import com.brivivel.android.app.widget.recyclerview.swipe.AdvancedItemTouchHelper;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;

public class ConversationsFragment extends BaseAppFragment implements
        ParametrizedFragment<Empty>,
        AppStageInjectable,
        SwipeRefreshLayout.OnRefreshListener,
        ConversationListPresenter.View {

    /**
     * Request code passed with both participant-picker launches; onActivityResult acts only on a
     * RESULT_OK result that carries this code.
     */
    public static final int REQUEST_CODE_SELECT_PARTICIPANTS = 42;

    public ConversationListPresenter conversationsPresenter;

    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Toolbar toolbar;

    public AppBarLayout appBarLayout;

    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public View emptyView;

    public TextView emptyTitle;

    public TextView emptyMessage;

    public BrivivelButton emptyButton;

    /**
     * Created only in onInitializationCompleted, so onInvalidateConversations and the menu
     * visibility check expect initialization to have run first.
     */
    public ConversationsAdapter adapter;

    /**
     * Built in onViewCreated and attached to the list in onInitializationCompleted; closeOpened
     * collapses any swiped-open row menu after list updates, on pause, and after mute or delete.
     */
    public AdvancedItemTouchHelper conversationMenuHelper;

    /**
     * Last state reported by the presenter; until onMessagingStateUpdated replaces it, it is
     * MESSAGING_ENABLED_CONTAINER_LEVEL, for which the new-conversation menu item stays hidden.
     */
    public MessagingState messagingState = MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.private_messages);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of both the single and the multiple picker arrive here; the chosen participants
        // are read from the "participants" extra and handed to the create-conversation screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_PARTICIPANTS) {
            ArrayList<ChatParticipant> participants =
                    data.getParcelableArrayListExtra("participants");
            contentSwitcher().switchContent(ContentTypes.CREATE_CONVERSATION,
                    CreateConversationParams.create(participants));
        }
    }

    @Override
    public void onConversationsError(Conversations.ViewState state, Throwable throwable) {
        // Only a failure that follows an explicit reload shows an alert; errors after any other
        // status are ignored here.
        if (state.previous() == Conversations.Status.RELOADING) {
            Utils.showAlert(getActivity(), getString(R.string.can_not_load_conversations));
        }
    }

    @Override
    public void onConversationsUpdated(ConversationsListDiffEvaluator conversationDiff) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Read before the adapter changes, so it records whether the list was at its top before
        // this update.
        boolean needsScrollToTop = layoutManager.findFirstVisibleItemPosition() == 0;

        adapter.update(conversationDiff.getNewItems());
        conversationDiff.applyDiff(adapter);

        // An empty result swaps the list for the empty view, whose content onMessagingStateUpdated
        // sets; otherwise the list comes back and any open row menu is closed.
        if (conversationDiff.getNewItems().isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            conversationMenuHelper.closeOpened();
        }

        // If the first visible position was 0 before the update, the list scrolls back to 0
        // afterwards so the top stays in view; otherwise the scroll position is left alone.
        if (needsScrollToTop) {
            recyclerView.scrollToPosition(0);
        }

        // Rebuilds the menu because the new-conversation item depends on whether the adapter now
        // holds items.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_conversations, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onInitializationCompleted(Profile user) {
        // The adapter is built with the profile the presenter passes in, and its row callbacks
        // route to open, mute and delete.
        adapter = new ConversationsAdapter(user);
        adapter.setClickListener(conversation -> openConversation(conversation));
        adapter.setMuteAction(conversation -> muteConversation(conversation));
        adapter.setDeleteAction(conversation -> deleteConversation(conversation));

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The first visible position is captured before the adapter is installed and restored
        // right after, so installing the adapter keeps the position the list showed.
        int scrollTo = layoutManager.findFirstVisibleItemPosition();
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(scrollTo);
        conversationMenuHelper.attachToRecyclerView(recyclerView);

        // Initial load; later loads come from swipe-to-refresh through onRefresh.
        conversationsPresenter.refresh();
    }

    @Override
    public void onInvalidateConversations() {
        // Sends the adapter's current items back to the presenter; this needs the adapter created
        // in onInitializationCompleted.
        conversationsPresenter.updateConversations(adapter.getItems());
    }

    @Override
    public void onMessagingStateUpdated(MessagingState messagingState) {
        this.messagingState = messagingState;

        // states are matched by their position in MessagingState
        switch (messagingState.ordinal()) {
            // Ordinal 0 shows a message without a button. Ordinals 1 to 3 offer a start-messaging
            // button that runs onCreateConversation. Ordinal 4 offers a button that asks the
            // presenter to enable messaging. Ordinal 5 shows a message without a button. Any other
            // ordinal leaves the empty view unchanged, but the menu is still invalidated.
            case 0:
                emptyTitle.setText(R.string.conversations_list_empty_container_level);
                emptyMessage.setText(R.string.conversations_list_empty_container_level_message);
                emptyMessage.setVisibility(View.VISIBLE);
                emptyButton.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 3:
                emptyTitle.setText(R.string.conversations_list_empty_event_level);
                emptyMessage.setVisibility(View.GONE);
                emptyButton.setVisibility(View.VISIBLE);
                emptyButton.setText(getString(R.string.start_messaging));
                emptyButton.setOnClickListener(v -> onCreateConversation());
                break;
            case 5:
                emptyTitle.setText(R.string.conversations_list_disabled);
                emptyMessage.setText(R.string.conversations_list_disabled_by_organizer_message);
                emptyMessage.setVisibility(View.VISIBLE);
                emptyButton.setVisibility(View.GONE);
                break;
            case 4:
                emptyTitle.setText(R.string.conversations_list_disabled);
                emptyMessage.setVisibility(View.GONE);
                emptyButton.setVisibility(View.VISIBLE);
                emptyButton.setText(getString(R.string.enable_private_messaging));
                emptyButton.setOnClickListener(v -> conversationsPresenter.enableMessaging());
                break;
        }
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.new_conversation) {
            // The result is whatever onCreateConversation returns, so for ordinal 0 or an
            // unmatched state the item reports as not handled, with no fallback to super.
            return onCreateConversation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Collapses any swiped-open row menu before the fragment leaves the foreground.
        conversationMenuHelper.closeOpened();
        super.onPause();
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem item = menu.findItem(R.id.new_conversation);

        // Icons are tinted only while the item shows; getMenuIconsColor dims the tint while
        // messaging is disabled.
        if (isCreateConversationItemVisible()) {
            item.setVisible(true);
            MenuTint.colorIcons(toolbar, getMenuIconsColor());
        } else {
            item.setVisible(false);
        }
    }

    @Override
    public void onRefresh() {
        conversationsPresenter.refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter callbacks reach this fragment only between onStart and onStop.
        conversationsPresenter.attachView(this);
    }

    @Override
    public void onStateChanged(Conversations.ViewState viewState) {
        // statuses are matched by their position in Conversations.Status
        switch (viewState.current().ordinal()) {
            // Ordinals 0 and 1 stop the refresh spinner unless the previous status was CREATING.
            // Ordinals 2, 5 and 7 start it. All other ordinals leave it as it is.
            case 0:
            case 1:
                if (viewState.previous() != Conversations.Status.CREATING) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case 2:
            case 5:
            case 7:
                swipeRefreshLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onStop() {
        conversationsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBaseActivity().setSupportActionBar(toolbar);

        // Colors are read once here; the collapsing title, scrim and back arrow keep them until
        // the view is created again.
        AppearanceSettings.Colors colors = colorsCursor.getState();

        FixAppBarLayoutBehavior.disableDragGestures(appBarLayout);

        collapsingToolbarLayout.setTitle(getTitle(getContext()));
        collapsingToolbarLayout.setBackgroundColor(colors.background());
        collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
        collapsingToolbarLayout.setExpandedTitleColor(colors.text());
        collapsingToolbarLayout.setContentScrimColor(colors.background());

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        // Reuses the layout's current progress end offset as the new end, with a start of 0 and
        // scaling on.
        int toolbarHeight = swipeRefreshLayout.getProgressViewEndOffset();
        swipeRefreshLayout.setProgressViewOffset(true, 0, toolbarHeight);
        swipeRefreshLayout.setOnRefreshListener(this);

        // A new helper is made for each created view; it is attached to the list later, in
        // onInitializationCompleted.
        conversationMenuHelper = new AdvancedItemTouchHelper(new ConversationMenuCallback());
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_conversations;
    }

    private void deleteConversation(Conversation conversation) {
        // Only the positive button acts: it closes the open row menu and asks the presenter to
        // clear the conversation. Cancel just dismisses the dialog.
        new MaterialDialog.Builder(getContext())
                .title(R.string.delete_conversation_dialog_title)
                .content(R.string.delete_conversation_dialog_message)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive((dialog, which) -> {
                    conversationMenuHelper.closeOpened();
                    conversationsPresenter.clear(conversation);
                })
                .show();
    }

    private int getMenuIconsColor() {
        AppearanceSettings.Colors colors = colorsCursor.getState();
        // While messaging is disabled, icons fade toward the background: blendARGB with ratio 0.2
        // takes 80% background and 20% foreground. For example, a white background and a black
        // foreground give 0xFFCCCCCC.
        if (isMessagingDisabled()) {
            return ColorUtils.blendARGB(colors.background(),
                    colors.foreground(), 0.2f);
        } else {
            return colors.foreground();
        }
    }

    private boolean isCreateConversationItemVisible() {
        // Hidden for MESSAGING_ENABLED_CONTAINER_LEVEL and whenever the list is empty, which is
        // when the empty view shows instead.
        return messagingState != MessagingState.MESSAGING_ENABLED_CONTAINER_LEVEL
                && adapter.getItemCount() > 0;
    }

    private boolean isMessagingDisabled() {
        return messagingState == MessagingState.MESSAGING_DISABLED_BY_USER
                || messagingState == MessagingState.MESSAGING_DISABLED_BY_EVENT_ORGANIZER;
    }

    /**
     * Toggle mute status of particular conversation
     */
    private void muteConversation(Conversation conversation) {
        conversationMenuHelper.closeOpened();
        conversationsPresenter.switchMute(conversation);
    }

    /**
     * @return true if the action was handled
     */
    private boolean onCreateConversation() {
        // states are matched by their position in MessagingState
        switch (messagingState.ordinal()) {
            // Ordinal 1 first lets the user choose group or private. Ordinal 2 opens a
            // single-participant picker and 3 a multi-participant one. Ordinals 4 and 5 show
            // dialogs, and 4 can enable messaging. Ordinal 0 or any unmatched ordinal returns
            // false.
            case 1:
                showConversationCreationMenu();
                return true;
            case 2:
                showParticipantsChooser(false);
                return true;
            case 3:
                showParticipantsChooser(true);
                return true;
            case 0:
                return false;
            case 5:
                SettingsDialogs.showMessagingDisableByOrganizerDialog(getContext(), (dialog, which) -> {
                    dialog.dismiss();
                });
                return true;
            case 4:
                SettingsDialogs.showMessagingDisabledDialog(getContext(), (dialog, which) -> {
                    conversationsPresenter.enableMessaging();
                }, (dialog, which) -> {
                    dialog.dismiss();
                });
                return true;
        }
        return false;
    }

    /**
     * Opens conversation fragment
     */
    private void openConversation(Conversation conversation) {
        contentSwitcher().switchContent(
                ContentTypes.CONVERSATION,
                ConversationParams.create(conversation)
        );
    }

    /**
     * Shows chooser between a group and a private conversation
     */
    private void showConversationCreationMenu() {
        BottomSheetMenuDialog dialog =
                new BottomSheetBuilder(getContext(), R.style.BrivivelBottomSheetDialogTheme)
                        .setMode(0)
                        .setMenu(R.menu.menu_conversation_creation)
                        .createDialog();
        // The sheet is dismissed before the picker opens; the group item asks for several
        // participants and any other item for one.
        dialog.setBottomSheetItemClickListener(item -> {
            dialog.dismiss();
            showParticipantsChooser(item.getItemId() == R.id.group_conversation);
        });
        dialog.show();
    }

    private void showParticipantsChooser(boolean multipleParticipants) {
        // Both branches share the transition and the request code; they differ only in single
        // versus multiple selection and in the title.
        SwitcherParams switcherParams = multipleParticipants
                ? SwitcherParams.create(
                ContentTypes.SELECT_PARTICIPANTS,
                SelectParticipantsParams.multiple(getString(R.string.select_people)),
                TransitionParams.participantsSelectionTransition().build(),
                REQUEST_CODE_SELECT_PARTICIPANTS
        ) : SwitcherParams.create(
                ContentTypes.SELECT_PARTICIPANTS,
                SelectParticipantsParams.single(getString(R.string.private_message)),
                TransitionParams.participantsSelectionTransition().build(),
                REQUEST_CODE_SELECT_PARTICIPANTS
        );
        contentSwitcher().switchContent(switcherParams);
    }
}
