/*
 * Settings screen, started in modal mode, that routes each tapped row to another screen, a browser
 * page or the logout dialog. In onViewCreated it subscribes to profile updates. For each distinct
 * non-null profile it resyncs the private-messages switch and decides whether to offer adding or
 * changing an email and whether to show password change. Switch changes go through
 * onEnableMessaging, which enables messaging at once but asks for confirmation before disabling
 * it. The views, click handlers and logoutColor are filled in by AppSettingsFragment_ViewBinding.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.BrowserUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

public class AppSettingsFragment extends BaseLogoutFragment
    implements ParametrizedFragment<Empty> {

    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    public TextView changeEmail;

    public TextView logout;

    public SwitchCompat privateMessagesSwitch;

    public TextView changePassword;


    public UserProfileProvider userProfileProvider;

    /**
     * Color int set by the view binding from a color resource and used to tint the logout icon in
     * onViewCreated.
     */
    public int logoutColor;

    public AppSettingsFragment() {
        super();
    }

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    public String getScreenName() {
        return "settings_screen";
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    public void onLogoutClick() {
        showLogoutDialog(ProfileSession.my());
    }

    public void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    public void recommendationsSettings() {
        getBaseActivity().switchContent(new RecommendationsSettingsFragment());
    }

    public void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    /**
     * Turning the switch on calls enableMessaging(true) right away. Turning it off shows a dialog
     * whose confirm callback disables messaging and whose other callback sets the switch back on.
     * Because the listener is attached, setting the switch back on runs this method again with
     * true.
     */
    private void onEnableMessaging(boolean isChecked) {
        if (isChecked) {
            userProfileProvider.enableMessaging(true);
        }
        else {
            SettingsDialogs.showDisableMessagingDialog(getContext(), (dialog, which) -> {
                userProfileProvider.enableMessaging(false);
            }, (dialog -> {
                privateMessagesSwitch.setChecked(true);
            }));
        }
    }

    public void changeEmail(TextView view) {
        // The label set in onViewCreated decides the target: the add-email text opens ADD_EMAIL,
        // and any other text opens CHANGE_EMAIL.
        if (view.getText().equals(getString(R.string.add_email))) {
            contentSwitcher().switchContent(ContentTypes.ADD_EMAIL, Empty.create());
        }
        else {
            contentSwitcher().switchContent(ContentTypes.CHANGE_EMAIL, Empty.create());
        }
    }

    public void changePassword() {
        getBaseActivity().switchContent(new ChangePasswordFragment());
    }

    public void openPrivacyPolicy() {
        BrowserUtils.showPrivacyPolicy(getActivity());
    }

    public void openTermsOfServices() {
        BrowserUtils.showTermsOfService(getActivity());
    }

    public void onEditProfile() {
        contentSwitcher().switchContent(ContentTypes.EDIT_PROFILE, EditProfileParams.edit());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addOnDestroyView(userProfileProvider.profileUpdates()
            .filter(RxUtils.notNull)
            .distinctUntilChanged()
            .subscribe(profile -> {
                // The listener is removed while setChecked syncs the switch to the stored setting.
                // Otherwise this programmatic change would call onEnableMessaging and could show
                // the disable dialog or send the setting again.
                privateMessagesSwitch.setOnCheckedChangeListener(null);
                privateMessagesSwitch.setChecked(userProfileProvider.isMessagingEnabled());
                privateMessagesSwitch.setOnCheckedChangeListener((button, isChecked) -> onEnableMessaging(isChecked));

                // No "brivivel" social entry means the account has no email login yet, so it
                // offers adding an email and hides password change.
                if (TextUtils.isEmpty(profile.social().get("brivivel"))) {
                    changeEmail.setText(R.string.add_email);
                    changeEmail.setVisibility(View.VISIBLE);
                    changePassword.setVisibility(View.GONE);
                }
                else {
                    changeEmail.setText(R.string.change_email);
                    // A precreated profile keeps the change-email label but hides that row.
                    changeEmail.setVisibility(profile.isPrecreated() ? View.GONE : View.VISIBLE);
                    changePassword.setVisibility(View.VISIBLE);
                }
            }));

        // Also attached here, so the switch responds to the user even before the first profile
        // arrives.
        privateMessagesSwitch.setOnCheckedChangeListener((button, isChecked) -> onEnableMessaging(isChecked));

        // Index 0 of getCompoundDrawables is the left drawable. It is tinted and set back as the
        // start drawable, and the top, end and bottom drawables are cleared.
        Drawable drawable = Utils.tintedDrawable(logout.getCompoundDrawables()[0], logoutColor);
        
        logout.setCompoundDrawablesRelative(drawable, null, null, null);
    }
}
