/*
 * Shows the details of one conversation: a collapsing header with avatar, title and the event it
 * was created at, above a list of options and participants. The bound views and the injected
 * presenter and colors must exist before onViewCreated builds the helpers and the list. onStart
 * and onStop attach and detach the presenter for the conversation id. The presenter then calls
 * back through the View methods with reloaded data, list diffs, progress and errors.
 * conversationHelper holds the current conversation and is swapped on each reload. Closing or
 * leaving hands a transition to the content switcher.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.chat.ChatDetailsAdapter;
import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.EditAvatarHelper;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ConversationHelper;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.behavior.helpers.ChatDetailsCollapseHelper;
import com.brivivel.android.app.widget.behavior.transitions.TextResizeTransition;
import com.brivivel.android.app.widget.behavior.transitions.ToolbarBackgroundTransition;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetMenuDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

public class ChatDetailsFragment extends BaseAppFragment implements AppStageInjectable,
        ChatDetailsPresenter.View, ParametrizedFragment<ConversationParams> {

    public AppBarLayout appBar;

    public Toolbar toolbar;

    public CustomCollapsingToolbarLayout collapsingToolbarLayout;

    public TextView titleText;

    public RecyclerView recyclerView;

    public CollapsibleFrame headerView;

    public RoundedForegroundImageView headerIcon;

    public TextView headerText;

    public RoundedImageView headerEventIcon;

    public TextView headerEventText;

    public ChatDetailsPresenter presenter;

    /**
     * Its current state is read once in setupHeader to color the toolbar, header and texts.
     */
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public ChatDetailsAdapter adapter;
    /**
     * Starts from the navigation params and is replaced by onConversationLoaded. Title, avatar,
     * edit permission and event all come from it.
     */
    public ConversationHelper conversationHelper;
    public EditAvatarHelper editAvatarHelper;
    /**
     * Created in setupHeader and later read by the shared transition callback and closeFragment,
     * so both depend on setupHeader having run.
     */
    public ChatDetailsCollapseHelper collapseHelper;
    /**
     * Built once here, then shown and dismissed by onShowProgress while the presenter saves an
     * edit.
     */
    public MaterialDialog conversationEditingProgress;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_details;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These names must match the ones used by the conversation screen so shared-element
        // transitions can pair the views in both directions.
        ViewCompat.setTransitionName(appBar, getString(R.string.shared_appbar));
        recyclerView.setTransitionName(getString(R.string.shared_list));
        toolbar.setTransitionName(getString(R.string.shared_toolbar));
        titleText.setTransitionName(getString(R.string.shared_title));
        headerView.setTransitionName(getString(R.string.shared_header));

        conversationHelper = new ConversationHelper(getContentParams(this).conversationInfo());

        editAvatarHelper = new EditAvatarHelper();

        editAvatarHelper.setOnAvatarRemovedAction(this::onAvatarRemoved);
        editAvatarHelper.setOnAvatarUpdatedAction(this::onAvatarChanged);

        // setupHeader must run before updateHeaderContent, because it inflates the menu whose edit
        // item updateHeaderContent looks up.
        setupHeader();

        updateHeaderContent();

        adapter = new ChatDetailsAdapter();
        // The list is filled at once from the params' conversation. Later changes arrive as diffs
        // through onChatDetailsUpdated.
        adapter.update(ChatDetailsItem.from(conversationHelper));
        adapter.setOnSwitchMuteAction(presenter::switchMute);
        adapter.setOnLeaveAction(this::onLeaveConversation);
        adapter.setOnParticipantClickAction(this::onShowParticipant);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        // Indeterminate spinner; cancelable(false) keeps it up until onShowProgress(false)
        // dismisses it.
        conversationEditingProgress = new MaterialDialog.Builder(getContext())
                .progress(true, 0)
                .content(R.string.conversation_updating)
                .cancelable(false)
                .cancelListener(di -> closeFragment())
                .build();
    }

    @Override
    public void setSharedElementEnterTransition(Object transition) {
        super.setSharedElementEnterTransition(transition);

        // A null transition means no shared-element entry, so no listener is attached and
        // setupHeader leaves title crossfade on.
        if (transition == null) {
            return;
        }

        // Title crossfade and the edit item follow the transition's enabled flag. For example,
        // enabled=false hides edit even for a conversation that allows editing, and enabled=true
        // shows it only if editing is allowed. toolbar is checked because the callback can run
        // when no view is bound.
        ChatDetailsCollapseHelper.setTransitionListener((Transition) transition, enabled -> {
            collapseHelper.enableTitleCrossfade(enabled);
            final boolean editable = enabled && conversationHelper.isConversationEditingAllowed();
            if (toolbar != null) {
                toolbar.getMenu().findItem(R.id.edit).setVisible(editable);
            }
        });
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The presenter is attached for this conversation's id on every start and detached on
        // every stop, so callbacks arrive only while the fragment is visible.
        final String conversationId = conversationHelper.getConversation().id();
        presenter.attachView(this, conversationId);

        editAvatarHelper.attach(this);
    }

    @Override
    public void onStop() {
        presenter.detachView();

        editAvatarHelper.detach();

        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper is attached before it gets the result so it has a fragment to work with.
        // Results it does not consume go to the base class.
        editAvatarHelper.attach(this);

        final boolean consumed = editAvatarHelper.handleImagePickResult(requestCode, resultCode, data);

        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        closeFragment();
        return true;
    }

    @Override
    public void closeFragment() {
        final ChangeTransform changeTransform = new ChangeTransform();
        // Reparenting is off so ChangeTransform animates transforms only and leaves the view
        // hierarchy as it is.
        changeTransform.setReparent(false);

        // The list slides and fades in on the next screen; ordering 0 plays both together over 300
        // ms.
        final FragmentTransitionParams.Builder builder = TransitionParams.fragmentTransitionBuilder()
                .enterTransition(new TransitionSet()
                        .addTransition(new Slide())
                        .addTransition(new Fade(Fade.IN))
                        .setOrdering(0)
                        .addTarget(getString(R.string.shared_list))
                        .setDuration(300));

        // When collapsed, only the title is shared. The header is scrolled away, so matching the
        // app bar and toolbar would not line up.
        if (collapseHelper.isCollapsed()) {
            builder.sharedElementEnterTransition(new TransitionSet()
                    .addTransition(new TextResizeTransition())
                    .addTransition(changeTransform)
                    .addTransition(new ChangeBounds())
                    .setDuration(300))
                    .addSharedElement(titleText, getString(R.string.shared_title));
        } else {
            // When expanded, the app bar, title and toolbar are all shared, and the toolbar
            // background is animated as well.
            builder.sharedElementEnterTransition(new TransitionSet()
                    .addTransition(changeTransform)
                    .addTransition(new TextResizeTransition())
                    .addTransition(new ChangeBounds())
                    .addTransition(new ToolbarBackgroundTransition())
                    .setDuration(300))
                    .addSharedElement(appBar, getString(R.string.shared_appbar))
                    .addSharedElement(titleText, getString(R.string.shared_title))
                    .addSharedElement(toolbar, getString(R.string.shared_toolbar));
        }

        // The current conversation is passed on, so the next screen sees any title or icon change
        // made here.
        final SwitcherParams switcherParams = SwitcherParams.create(
                ContentTypes.CONVERSATION,
                ConversationParams.create(conversationHelper.getConversation()),
                builder.build());

        contentSwitcher().switchContent(switcherParams);
    }

    private void setupHeader() {

        // A single snapshot of the colors; nothing here re-reads them if they change while the
        // screen is open.
        final AppearanceSettings.Colors state = colorsCursor.getState();

        toolbar.setNavigationIcon(
                Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, state.foreground()));

        toolbar.setTitleTextColor(state.text());

        appBar.setBackgroundColor(state.background());
        collapsingToolbarLayout.setContentScrimColor(state.background());

        titleText.setTextColor(state.text());
        headerText.setTextColor(state.text());
        headerEventText.setTextColor(state.subtitle());

        toolbar.setNavigationOnClickListener(v -> closeFragment());

        toolbar.inflateMenu(R.menu.menu_chat_details);
        MenuTint.colorIcons(toolbar, state.foreground());

        // Any toolbar menu item opens the edit sheet, and returning true marks the click as
        // handled.
        toolbar.setOnMenuItemClickListener(menuItem -> showEditMenu());

        collapseHelper = new ChatDetailsCollapseHelper(collapsingToolbarLayout);
        // Crossfade is on from the start only without a shared entry transition; otherwise the
        // transition listener turns it on.
        collapseHelper.enableTitleCrossfade(getSharedElementEnterTransition() == null);
    }

    private boolean showEditMenu() {
        final BottomSheetMenuDialog bottomSheetMenuDialog = new BottomSheetBuilder(
                getContext(),
                R.style.BrivivelBottomSheetDialogTheme)
                .setMode(0)
                .setMenu(R.menu.menu_chat_edit_options)
                .createDialog();
        bottomSheetMenuDialog.setBottomSheetItemClickListener(this::onEditItemSelected);
        bottomSheetMenuDialog.show();
        return true;
    }

    private void onEditItemSelected(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        if (id == R.id.edit_photo) {
            editAvatarHelper.showAvatarActions();
        } else if (id == R.id.edit_title) {
            // The current title prefills the input. The false argument rejects empty input, and
            // the entered text goes to the presenter.
            final String title = conversationHelper.getConversation()
                    .description()
                    .title();

            final MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                    .title(R.string.change_group_name)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .inputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
                    .input(getString(R.string.enter_new_group_name),
                            title,
                            false,
                            (materialDialog, sequence) -> presenter.updateTitle(sequence))
                    .show();

            final EditText inputEditText;

            // The input field exists only once the dialog is built, so its colors are set after
            // show().
            inputEditText = dialog.getInputEditText();
            inputEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.darth_vader));
            inputEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.default_text_hint));
        }
    }

    private void onLeaveConversation() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.leave_conversation_question)
                .content(R.string.leave_conversation_confirmation_text)
                .positiveText(R.string.leave)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .onPositive((materialDialog, dialogAction) -> presenter.leaveConversation())
                .show();
    }

    private void onShowParticipant(ChatParticipant groupParticipant) {
        // The argument is the source tag recorded with this analytics event.
        Logbook.logChatViewParticipantDetails("group_chat_details");

        // The participant screen gets the id of the event the conversation was created at.
        final ActivityTransitionParams activityTransitionParams = TransitionParams.activityTransitionBuilder()
                .eventId(conversationHelper.createdAtEvent().id())
                .build();

        final SwitcherParams switcherParams = SwitcherParams.create(
                ContentTypes.BADGE,
                ChatParticipantParams.showGroupParticipant(groupParticipant),
                activityTransitionParams);

        contentSwitcher().switchContent(switcherParams);
    }

    private void onAvatarRemoved() {
        // The null icon asks the presenter to remove it. updateAvatarView(null) shows the
        // placeholder and hides the delete option.
        presenter.updateIcon(null);
        updateAvatarView(null);
    }

    private void onAvatarChanged(Uri newAvatarUri) {
        // The local URI is shown at once while the presenter uploads it. onIconUploadError
        // restores the stored URL if the upload fails.
        presenter.updateIcon(newAvatarUri);
        updateAvatarView(newAvatarUri.toString());
    }

    private void updateAvatarView(String newUrl) {
        // The same conversation placeholder serves while loading and on error, so a missing or
        // broken URL still shows an icon.
        PicassoProvider.get()
                .load(newUrl)
                .placeholder(conversationHelper.getConversationIconPlaceholder(getContext(), 0))
                .error(conversationHelper.getConversationIconPlaceholder(getContext(), 0))
                .fit()
                .into(headerIcon);

        // Delete is offered only while an avatar URL is shown.
        editAvatarHelper.setShowDeleteOption(newUrl != null);
    }

    private void updateHeaderContent() {
        // The toolbar menu must already be inflated, or findItem returns null.
        toolbar.getMenu()
                .findItem(R.id.edit)
                .setVisible(conversationHelper.isConversationEditingAllowed());

        updateAvatarView(conversationHelper.getConversationIconUrl());

        final CharSequence title = conversationHelper.getTitle(getContext());

        titleText.setText(title);

        headerText.setText(title);
        headerEventText.setText(conversationHelper.createdAtEvent().name());

        PicassoProvider.get()
                .load(conversationHelper.createdAtEvent().icon())
                .placeholder(R.drawable.placeholder_event)
                .error(R.drawable.placeholder_event)
                .fit()
                .into(headerEventIcon);
    }

    @Override
    public void onConversationLoaded(ConversationHelper conversationHelper) {
        // The old title is read from headerText before the helper is swapped. For example, "Team"
        // changing to "Team 2" gives titleChanged=true.
        final boolean titleChanged = ! (headerText.getText()
                .equals(conversationHelper.getTitle(getContext())));

        this.conversationHelper = conversationHelper;

        updateHeaderContent();

        if (titleChanged) {
            // A changed title resets the collapse helper's stored text offsets for the new text.
            collapseHelper.resetTextTranslations();
        }

        // The presenter diffs the shown items against the new conversation and replies through
        // onChatDetailsUpdated.
        presenter.updateChatDetailsList(adapter.getItems());
    }

    @Override
    public void onChatDetailsUpdated(ChatDetailsDiffEvaluator diffEvaluator) {
        // The new items are set before the diff is applied, so the adapter's notify calls match
        // the data it holds.
        adapter.update(diffEvaluator.getNewItems());
        diffEvaluator.applyDiff(adapter);
    }

    @Override
    public void onConversationEditError(Throwable throwable) {
        Utils.showAlert(getContext(), "Unable to edit conversation");
    }

    @Override
    public void onConversationLeft() {
        // Calls the base close directly and skips this class's shared-element return, since the
        // conversation has been left.
        super.closeFragment();
    }

    @Override
    public void onIconUploadError(Throwable throwable) {
        Toast.makeText(
                getActivity(),
                getString(R.string.sorry_image_loadin_error),
                Toast.LENGTH_SHORT)
                .show();

        // Reverts the header from the optimistic local image to the conversation's stored icon
        // URL.
        updateAvatarView(conversationHelper.getConversationIconUrl());
    }

    @Override
    public void onShowProgress(boolean show) {
        // The same dialog instance is reused for every save.
        if (show) {
            conversationEditingProgress.show();
        } else {
            conversationEditingProgress.dismiss();
        }
    }
}
