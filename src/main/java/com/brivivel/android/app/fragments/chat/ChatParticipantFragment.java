/*
 * Shows a chat participant's profile: photo, name, position and company, contact rows, location
 * and bio, plus a toolbar menu to save the participant as a contact and a button to start a
 * private conversation. Dependencies arrive through injectMembers and views through a separate
 * view binding. On each start the fragment attaches itself to the participant presenter and the
 * colors presenter and asks for the participant named in its content params. The presenter reports
 * back through onShowProgress, onParticipantProfileLoaded or onParticipantProfileLoadingError, and
 * colors arrive through setColors. Both presenters are detached on stop, before the base class
 * stops.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ChatParticipantParams;
import com.brivivel.android.app.ui.navigation.params.CreateConversationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ChatParticipantFragment extends BaseAppFragment
        implements AppStageInjectable,
        ParametrizedFragment<ChatParticipantParams>,
        ChatParticipantPresenter.View,
        ColorsPresenter.View {

    /**
     * Set by the members injector before the fragment uses them; the settings cursor is read on
     * each bind, so the hide flags reflect the state at that moment.
     */
    public ChatParticipantPresenter presenter;
    public Cursor<AppSettings.State> appSettingsCursor;
    public ColorsPresenter colorsPresenter;

    /**
     * View fields are assigned by the view binding and set back to null when it unbinds, so they
     * are only valid between those two points.
     */
    public Toolbar toolbar;

    // header

    public ImageView photoImageView;
    public TextView nameTextView;
    public TextView positionTextView;
    public View messageTextView;

    // contacts

    public TextView emailTextView;
    public View emailLayout;
    public TextView phoneTextView;
    public View phoneLayout;
    public TextView websiteTextView;
    public View websiteLayout;

    // info

    public TextView locationTextView;
    public View locationLayout;
    public TextView bioTextView;
    public View bioLayout;

    // stub views

    public View socialLayout;
    public View interestsLayout;

    // progress

    public View vProgressLayout;

    // populated/calculated

    public int avatarSize;

    public ChatParticipantFragment() { }

    // component

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    // lifecycle

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_chat_participant;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        colorsPresenter.attachView(this);

        // The request is repeated on every start, so the profile and all its bindings are
        // refreshed each time the fragment starts again.
        presenter.loadParticipantInfo(getContentParams(this).chatParticipant());
    }

    @Override
    public void onStop() {
        presenter.detachView();
        colorsPresenter.detachView();

        super.onStop();
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message button stays hidden until a profile load decides whether it is allowed;
        // interests and social sections are never made visible by this class.
        messageTextView.setVisibility(View.GONE);

        interestsLayout.setVisibility(View.GONE);
        socialLayout.setVisibility(View.GONE);
    }

    // callbacks

    @Override
    public void onParticipantProfileLoaded(Profile profile, boolean isUserParticipant) {
        bindSocialInfo(profile);
        // The profile loads again on every start; the menu is inflated once per toolbar.
        if (toolbar.getMenu().size() == 0) {
            setupMenu(profile.badge());
        }

        // The button appears only when both conditions hold; for example, ableToChat true with
        // isUserParticipant false hides it.
        boolean shouldShow = getContentParams(this).ableToChat() && isUserParticipant;
        messageTextView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onParticipantProfileLoadingError(Throwable error) {
        Timber.d("Unable to fetch chat participant profile");
        Utils.showAlert(getContext(), getString(R.string.can_not_fetch_profile));
    }

    public void onPrivateMessagesClick() {
        Logbook.logChatComposePrivateMessage();

        // A raw list holding the single participant from the params is passed to the
        // create-conversation screen.
        final List participants =
                Collections.singletonList(getContentParams(this).chatParticipant());

        contentSwitcher().switchContent(ContentTypes.CREATE_CONVERSATION,
                CreateConversationParams.create(participants));
    }

    @Override
    public void onShowProgress(boolean show) {
        vProgressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // ui

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // Toolbar styling is reapplied in full on each colors update; the navigation icon closes
        // the fragment, and both it and the overflow icon are tinted with the foreground color.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(),
                R.drawable.ic_close,
                colors.foreground()));

        toolbar.setOverflowIcon(Utils.tintedDrawable(toolbar.getOverflowIcon(),
                colors.foreground()));
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());

        toolbar.setTitle(R.string.profile);
    }

    private void setupMenu(Badge badge) {
        // Only the add-to-contacts item is handled; any other item returns false, so it is left to
        // default handling.
        toolbar.inflateMenu(R.menu.menu_badge);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.add_to_contacts:
                    HubSettings hubSettings = appSettingsCursor.getState().settings();
                    BadgeAttributes attrs = badge.attrs();

                    // The contact intent is built from the current hub settings, the badge
                    // attributes, and whatever drawable the photo view shows at click time.
                    Intent intent = IntentUtils.addToContactsIntent(hubSettings,
                            attrs,
                            photoImageView.getDrawable());

                    IntentUtils.safeStartActivity(getBaseActivity(), intent,
                            R.string.cant_find_app_to_save_contact);
                    return true;
                default:
                    return false;
            }
        });
    }

    // internal

    private void bindSocialInfo(Profile profile) {
        HubSettings settings = appSettingsCursor.getState().settings();
        BadgeAttributes attrs = profile.badge().attrs();

        // The avatar is resized to avatarSize, which the view binding reads from a dimension
        // resource.
        AvatarLoader.with(getActivity())
                .forItem(profile.badge())
                .resize(avatarSize)
                .into(photoImageView);

        Utils.setValueOrHide(attrs.name(), nameTextView);

        // hide the line when neither company nor position may be shown
        if ((TextUtils.isEmpty(attrs.company()) || settings.hideProfileCompany)
                && (TextUtils.isEmpty(attrs.position()) || settings.hideProfilePosition)) {
            positionTextView.setVisibility(View.GONE);
        } else {
            positionTextView.setVisibility(View.VISIBLE);
            // hide position or company if they are empty or hidden in settings; otherwise show both
            if (TextUtils.isEmpty(attrs.company()) || settings.hideProfileCompany) {
                positionTextView.setText(attrs.position());
            } else {
                if (TextUtils.isEmpty(attrs.position()) || settings.hideProfilePosition) {
                    positionTextView.setText(attrs.company());
                } else {
                    // For example, position CTO and company Acme with neither hidden give CTO on
                    // the first line and Acme on the second, while hideProfileCompany set leaves
                    // only CTO.
                    positionTextView.setText(String.format("%s\n%s", attrs.position(), attrs.company()));
                }
            }
        }

        Utils.setValueOrHide(attrs.email(), emailTextView, settings.hideProfileEmail);
        Utils.setValueOrHide(attrs.phone(), phoneTextView, settings.hideProfilePhone);
        Utils.setValueOrHide(attrs.website(), websiteTextView, settings.hideProfileWebsite);
        Utils.setValueOrHide(attrs.address(), locationTextView, settings.hideProfileLocation);
        Utils.setValueOrHide(attrs.bio(), bioTextView, settings.hideProfileBio);

        // Each row copies the visibility that setValueOrHide left on its text view, so an empty or
        // hidden value hides the whole row, not just the text.
        emailLayout.setVisibility(emailTextView.getVisibility());
        phoneLayout.setVisibility(phoneTextView.getVisibility());
        websiteLayout.setVisibility(websiteTextView.getVisibility());
        locationLayout.setVisibility(locationTextView.getVisibility());
        bioLayout.setVisibility(bioTextView.getVisibility());

        // Listeners are replaced on every bind and capture this load's attributes; the bio row
        // gets no listener, and the map lookup uses the activity rather than the view's context.
        emailLayout.setOnClickListener(v -> IntentUtils.sendEmail(v.getContext(), attrs.email()));
        phoneLayout.setOnClickListener(v -> IntentUtils.showDialer(v.getContext(), attrs.phone()));
        websiteLayout.setOnClickListener(v -> IntentUtils.openBrowser(v.getContext(), attrs.website()));
        locationLayout.setOnClickListener(v -> IntentUtils.findLocationOnMap(getActivity(), attrs.address()));
    }
}
