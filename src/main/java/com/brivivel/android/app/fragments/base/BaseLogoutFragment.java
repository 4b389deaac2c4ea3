/*
 * Base for screens that end sessions. showLogoutDialog asks for confirmation, then logs out either
 * this device or the session identified by its token. Ending this device's session also logs out
 * every initialized social network and opens LogoutActivity. Ending another session reloads the
 * user profile. The dialog closes with the view, while the logout requests stay subscribed until
 * the fragment itself is destroyed.
 */
package com.brivivel.android.app.fragments.base;

import android.app.Dialog;
import android.content.Intent;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import rx.Single;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {
    @Inject @AppId public String appId;
    @Inject public RpcApi rpcApi;
    @Inject public UserProfileProvider userProfileProvider;

    public void showLogoutDialog(final ProfileSession session) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Both the message and the RPC follow session.current(): the current session uses
        // logout(), and any other session uses logoutFrom with its token.
        builder.setMessage(session.current() ?
            R.string.are_you_sure_you_want_to_log_out_on_this_device :
            R.string.are_you_sure_you_want_to_log_out
        );

        builder.setPositiveButton(R.string.log_out, (dialog, which) -> {
            if (session.current()) {
                logoutMyDevice(rpcApi.logout());
            } else {
                logoutAnotherDevice(rpcApi.logoutFrom(session.token()));
            }
        });
        builder.setNegativeButton(android.R.string.cancel, null);

        final Dialog dialog = builder.create();
        // Dismisses the dialog when the view is destroyed, so it does not outlive the view that
        // created it.
        addOnDestroyView(Subscriptions.create(dialog::dismiss));
        dialog.show();
    }

    private void logoutAnotherDevice(Single<?> componentObs) {
        // addOnDestroy rather than addOnDestroyView keeps the request alive across view
        // recreation. After success the profile is reloaded; an error shows the can-not-logout
        // message.
        addOnDestroy(componentObs
            .doOnSuccess(output -> userProfileProvider.reload())
            .subscribe(output -> { Timber.d("Logout success: %s", output); },
               error -> Utils.userError(getActivity(), error, getString(R.string.can_not_logout_now), "can not logout"))
        );
    }

    private void logoutMyDevice(Single<?> componentObs) {
        addOnDestroy(componentObs
            .doOnSuccess((output) -> {
                //clear social
                for (SocialNetwork sn: socialNetworkManager.getInitializedSocialNetworks()) {
                    // Runs in doOnSuccess, before observeOn, so it executes on the thread that
                    // delivered the RPC result and before LogoutActivity is started.
                    sn.logout();
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((output) -> {
                Logbook.logSignOut();
                // start Logout activity
                final Intent intent = new Intent(getActivity(), LogoutActivity.class);
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing LogoutActivity
                // and reuses it rather than creating another. The app id travels in the intent,
                // with null as the second argument.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                BaseAppActivity.putArgs(intent, appId, null);
                startActivity(intent);
            }, (error) -> {
                Utils.userError(getActivity(), error, getString(R.string.can_not_logout_now), "can not logout");
            })
        );
    }
}
