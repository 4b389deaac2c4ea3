/*
 * Shows a chat-style screen while a conversation with the participants from
 * CreateConversationParams is created, then hands over to that conversation. onViewCreated fills
 * the toolbar from the participants, hides the chat area, attaches the presenter and asks it to
 * check permissions. The presenter answers through onMessagingStateReceived, which either starts
 * creation or shows a dialog that can enable messaging or close the screen. On success the screen
 * switches to the conversation with its transition; on failure an alert closes this fragment once
 * it is dismissed.
 */
package com.brivivel.android.app.fragments.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.SettingsDialogs;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.params.ConversationParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

public class CreateConversationFragment extends BaseAppFragment implements
        AppStageInjectable,
        ParametrizedFragment<CreateConversationParams>,
        ConversationCreatePresenter.View {

    public ConversationCreatePresenter conversationCreatePresenter;

    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public Cursor<HubSettings> settingsCursor;

    public Toolbar toolbar;

    public View chatContainer;

    public MaterialProgressView progressView;

    public TextView title;

    public TextView subtitle;

    public RoundedImageView avatar;

    public int avatarSize;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onConversationCreated(Conversation conversation) {
        // The new conversation opens with the conversation transition, whereas openConversation in
        // the list passes no transition.
        FragmentTransitionParams transitionParams =
                TransitionParams.conversationTransition()
                .build();
        SwitcherParams switcherParams = SwitcherParams.create(
                ContentTypes.CONVERSATION,
                ConversationParams.create(conversation),
                transitionParams);
        contentSwitcher().switchContent(switcherParams);
    }

    @Override
    public void onConversationCreationError() {
        Utils.showAlert(getActivity(), null,
                getString(R.string.can_not_create_conversation), dialog -> closeFragment());
    }

    @Override
    public void onDestroyView() {
        // Detached here rather than in onStop, pairing with the attach in onViewCreated.
        conversationCreatePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onMessagingStateReceived(MessagingState messagingState) {
        List<ChatParticipant> participants = getContentParams(this).participants();
        // states are matched by their position in MessagingState
        switch (messagingState.ordinal()) {
            // Ordinal 5 shows a dialog that closes the screen, and ordinal 4 a dialog that can
            // enable messaging or close. Ordinals 1 to 3 start creation with the passed
            // participants. Ordinal 0 or any other ordinal does nothing and leaves the screen as
            // it is.
            case 5:
                SettingsDialogs.showMessagingDisableByOrganizerDialog(getContext(),
                        (dialog, which) -> closeFragment());
                break;
            case 4:
                SettingsDialogs.showMessagingDisabledDialog(getContext(),
                        (dialog, which) -> conversationCreatePresenter.enableMessaging(),
                        (dialog, which) -> closeFragment());
                break;
            case 1:
            case 2:
            case 3:
                conversationCreatePresenter.createConversation(participants);
        }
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
    public void onShowProgress(boolean show) {
        if (show) {
            progressView.show();
        } else{
            progressView.hide();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();

        // Only the toolbar and the progress view are set up on this screen; the chat area stays
        // hidden.
        chatContainer.setVisibility(View.INVISIBLE);

        // Attached before checkPermissions so the presenter has a view to report the messaging
        // state to.
        conversationCreatePresenter.attachView(this);
        conversationCreatePresenter.checkPermissions();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    private void setupToolbar() {
        getBaseActivity().setSupportActionBar(toolbar);

        AppearanceSettings.Colors colors = colorsCursor.getState();

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        toolbar.setBackgroundColor(colors.background());
        title.setTextColor(colors.text());
        title.setCompoundDrawables(null, null, null, null);
        subtitle.setTextColor(colors.subtitle());
        avatar.setVisibility(View.VISIBLE);

        List<ChatParticipant> participants = getContentParams(this).participants();
        // More than one participant is shown as a group, and the count adds one to the selection;
        // for example, 3 participants give 4 people.
        if (participants.size() > 1) {
            avatar.setImageResource(R.drawable.ic_group_conversation);
            title.setText(R.string.group);
            String subTitleText = getString(R.string.number_of_people, participants.size() + 1);
            Utils.setValueOrHide(subTitleText, subtitle);
        } else {
            // With one participant, the title, subtitle and avatar come from that person; get(0)
            // needs at least one participant and throws IndexOutOfBoundsException on an empty
            // list.
            ChatParticipant participant = participants.get(0);
            Utils.setValueOrHide(participant.name(), title);
            Utils.setValueOrHide(Utils.getAttendeeCompanyPosition(getActivity(),
                    participant.company(), participant.position(), settingsCursor.getState()), subtitle);
            AvatarLoader.with(getContext())
                    .forItem(participant)
                    .resize(avatarSize)
                    .into(avatar);
        }
    }
}
