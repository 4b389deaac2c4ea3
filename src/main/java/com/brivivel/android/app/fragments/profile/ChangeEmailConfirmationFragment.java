/*
 * Screen telling the user that instructions were sent to a given e-mail address. The address comes
 * from the SignUpParams navigation params in onCreate, so it is ready when onViewCreated builds
 * the message, bolds the address in it and styles the toolbar. Colours are read once from the
 * injected cursor's current state and are not observed afterwards. Both the toolbar arrow and the
 * back-to-settings button close the fragment.
 */
package com.brivivel.android.app.fragments.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

public class ChangeEmailConfirmationFragment extends BaseAppFragment implements AppStageInjectable, ParametrizedFragment<SignUpParams> {

    // views are set by ChangeEmailConfirmationFragment_ViewBinding
    public Toolbar toolbar;
    public TextView titleTextView;
    public TextView messageTextView;
    public ImageView imageView;

    // set by ChangeEmailConfirmationFragment_MembersInjector
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public String email;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.createFlavourAppComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_confirm_email_change;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate so the address is set before onViewCreated formats the message with it.
        email = getContentParams(this).email();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageTextView.setText(getString(R.string.change_email_instructions, email));
        // Bolds the address inside the message that has already been formatted with it.
        Utils.textSpan(messageTextView, email, new StyleSpan(Typeface.BOLD));

        // A single snapshot, so colour changes made later are not applied to this screen.
        AppearanceSettings.Colors colors = appColorsCursor.getState();

        titleTextView.setText(R.string.instructions_sent);
        imageView.setImageResource(R.drawable.mail);

        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());

        toolbar.setTitle(R.string.change_email);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * Wired to the back-to-settings button by the view binding.
     */
    public void onBackToSettings() {
        closeFragment();
    }
}
