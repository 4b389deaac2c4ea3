/*
 * Modal settings screen for recommendation switches. Each setting key in the profile holds a
 * disable flag, so each switch shows the inverse of the stored value. Switching session
 * recommendations on sends the cleared flag at once. Switching them off first opens a dialog
 * asking for a reason, and sends the flag only after a reason is applied. Each request reloads the
 * profile on completion and reports the change to the analytics helper. Only the latest request
 * stays subscribed.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.RecommendationsSettingsDialogs.SwitchOffReason;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

public class RecommendationsSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Keys in the profile settings map; their stored string values are parsed as booleans.
     */
    public static final String DISABLE_SESSION_RECOMMENDATIONS = "disable_schedule_session_recommendations";
    public static final String DISABLE_PROFILE_RECOMMENDATIONS = "disable_profile_recommendations";

    public RpcApi rpcApi;
    public KeenHelper keenHelper;
    public UserProfileProvider userProfileProvider;

    public SwitchCompat vSessionsSwitch;
    public SwitchCompat vNetworkingSwitch;

    /**
     * Shared by both directions of the toggle, so a new request replaces any pending one.
     */
    public SerialSubscription settingsSwitchSubscription = new SerialSubscription();
    /**
     * Held in a field so the dialog callbacks can dismiss it. They read the field when they run,
     * which is after show has assigned it.
     */
    public MaterialDialog dialog;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.recommendations);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommendation_settings;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Profile profile = userProfileProvider.profile();
        // Without a profile, the switches keep their layout defaults.
        if (profile != null) {
            // ON state inverted for Switch
            vSessionsSwitch.setChecked(!
                    Boolean.parseBoolean(profile.settings().get(DISABLE_SESSION_RECOMMENDATIONS)));
            // Boolean.parseBoolean returns true only for "true", ignoring case. A missing key
            // gives null, which parses as false, so the switch is on. For example, "TRUE" turns
            // the switch off, while "1" leaves it on.
            vNetworkingSwitch.setChecked(!
                    Boolean.parseBoolean(profile.settings().get(DISABLE_PROFILE_RECOMMENDATIONS)));
        }

        // Each view gets a fresh SerialSubscription. Once a SerialSubscription is unsubscribed,
        // anything later set into it is unsubscribed at once. Reusing an earlier instance after
        // the view is recreated would therefore drop new requests.
        settingsSwitchSubscription = new SerialSubscription();
        addOnDestroyView(settingsSwitchSubscription);
        setupSwitchListener();
    }

    /**
     * Can be called again to reattach the listener after it has been removed, as onCancel does.
     */
    private void setupSwitchListener() {
        vSessionsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // if switched on - clear the disable flag on server
            if (isChecked) {
                // Passing false clears the disable flag. The profile reload runs on completion,
                // before the success report. Errors are only logged, and the switch stays as the
                // user set it.
                settingsSwitchSubscription.set(
                        rpcApi.profileSettings(DISABLE_SESSION_RECOMMENDATIONS, false)
                        .doOnCompleted(userProfileProvider::reload)
                        .subscribe(() -> keenHelper.reportRecommendationsEnable("schedule-session"),
                           e -> Timber.e(e, "Disable session recommendations error")
                        ));
            // else show dialog with disable reasons
            } else {
                // Captured before the dialog is built; it supplies the strings for the reason
                // items.
                Context context = getContext();
                // Runs from the apply button. It sends the disable flag, reports the chosen
                // reason's key with the session tag, and closes the dialog.
                Action1<SwitchOffReason> reasonSelected = reason -> {
                    settingsSwitchSubscription.set(
                            rpcApi.profileSettings(DISABLE_SESSION_RECOMMENDATIONS, true)
                            .doOnCompleted(userProfileProvider::reload)
                            .subscribe(() -> keenHelper.reportRecommendationsDisable(reason.key, "schedule-session"),
                               e -> Timber.e(e, "Enable session recommendations error")
                            )
                    );
                    dialog.dismiss();
                };

                // The listener is removed first so that restoring the checked state does not fire
                // it again and open another dialog.
                Action0 onCancel = () -> {
                    // disable listener, restore checked, reanable listener
                    vSessionsSwitch.setOnCheckedChangeListener(null);
                    vSessionsSwitch.setChecked(true);
                    setupSwitchListener();

                    dialog.dismiss();
                };

                MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                        .title(R.string.recommendations_turn_off_question);

                // Items follow enum order, so dialog index i maps back to reasons[i].
                SwitchOffReason[] reasons = SwitchOffReason.values();
                String[] items = new String[reasons.length];
                for (int i = 0; i < reasons.length; i++) {
                    items[i] = context.getString(reasons[i].textRes);
                }

                // Starting at -1 selects nothing. alwaysCallSingleChoiceCallback makes each tap
                // run the callback, which enables apply, so onPositive only runs with a selected
                // index.
                dialog = builder
                        .items(items)
                        // picking a reason enables the apply button
                        .itemsCallbackSingleChoice(-1, (MaterialDialog.ListCallbackSingleChoice) (materialDialog, itemView, which, text) -> {
                            materialDialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                            return true;
                        })
                        .alwaysCallSingleChoiceCallback()
                        .onPositive((MaterialDialog.SingleButtonCallback) (materialDialog, which) ->
                                reasonSelected.call(reasons[materialDialog.getSelectedIndex()]))
                        .positiveText(R.string.apply)
                        .negativeText(android.R.string.cancel)
                        .cancelable(false)
                        .cancelListener((DialogInterface.OnCancelListener) dialogInterface -> onCancel.call())
                        .show();
                // Disabled right after show, so apply stays off until a reason is picked.
                dialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
            }
        });
    }
}
