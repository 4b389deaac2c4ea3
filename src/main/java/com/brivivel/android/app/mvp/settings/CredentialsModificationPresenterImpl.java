/*
 * Validates credential input on the device and, when it passes, sends an e-mail connection, an
 * e-mail change or a password change as an RPC request. All three requests go through modify,
 * which keeps at most one of them running in a serial subscription that bindSubscriptions creates.
 * A success reloads the profile provider and tells the view; a failure is turned into a view
 * action by errorAction according to its kind. The view also receives colour updates from a store
 * cursor, and the current profile when it asks for it.
 */
package com.brivivel.android.app.mvp.settings;

import app.settings.rx.CredentialsEmailUsedErrorAction;
import app.settings.rx.CredentialsPermissionErrorAction;
import app.settings.rx.CredentialsSecurityErrorAction;
import app.settings.rx.CredentialsUnknownErrorAction;
import app.settings.rx.CredentialsValidationFailedAction;
import app.settings.rx.ProfileSetAction;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Sends credential changes to the server and reloads the profile after each success, so the
 * settings screen sees the new e-mail login.
 */
public class CredentialsModificationPresenterImpl extends BasePresenter<CredentialsModificationPresenter.View>
        implements CredentialsModificationPresenter {

    /**
     * Compared by exact text with the server message, as on the sign-up screen.
     */
    public static final String RPC_ERROR_ALREADY_USED_EMAIL = "Email is already used";
    /**
     * Status of a reply that rejects the current password.
     */
    public static final int RPC_CODE_UNAUTHORIZED = 401;

    /**
     * Source of the colour settings that bindSubscriptions pushes to the view on the main thread
     * whenever they change.
     */
    public final Cursor<AppearanceSettings.Colors> colorsCursor;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;

    /**
     * Null until bindSubscriptions runs. It holds at most one credential request at a time.
     */
    public SerialSubscription modificationSubscription;

    public CredentialsModificationPresenterImpl(Cursor<AppearanceSettings.Colors> colorsCursor,
                                                UserProfileProvider userProfileProvider,
                                                RpcApi rpcApi) {
        this.colorsCursor = colorsCursor;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;
    }

    @Override
    public void bindSubscriptions(View view, CompositeSubscription compositeSubscription) {
        // A fresh serial subscription is made for each binding. Adding it to the view's composite
        // means that unsubscribing the composite also cancels a request still in flight.
        modificationSubscription = new SerialSubscription();
        compositeSubscription.add(modificationSubscription);

        compositeSubscription.add(RxUtils.asObservable(colorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setAppColors(colors))));
    }

    @Override
    public void loadProfile() {
        // With no profile yet, nothing is sent to the view.
        Profile profile = userProfileProvider.profile();
        if (profile != null) {
            withView(new ProfileSetAction(profile));
        }
    }

    @Override
    public void connectEmail(String email, String password, String repeatPassword) {
        // An invalid result is shown to the view and stops the call, so no request reaches the
        // server.
        CredentialsValidator.ValidationResult result =
                CredentialsValidator.validateCredentials(email, password, repeatPassword);
        if (!result.isValid()) {
            withView(new CredentialsValidationFailedAction(result));
            return;
        }
        // Only the e-mail is trimmed. The password is sent exactly as typed, spaces included.
        modify(rpcApi.profileAddEmail(email.trim(), password));
    }

    @Override
    public void changeEmail(String newEmail, String password) {
        CredentialsValidator.ValidationResult result =
                CredentialsValidator.validateCredentials(newEmail, password);
        if (!result.isValid()) {
            withView(new CredentialsValidationFailedAction(result));
            return;
        }
        modify(rpcApi.profileChangeEmail(newEmail.trim(), password));
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String repeatPassword) {
        // The current password is checked first, and the new passwords only if it passes. The view
        // therefore sees only the first failing result, never both.
        CredentialsValidator.ValidationResult result = CredentialsValidator.validatePassword(currentPassword);
        if (result.isValid()) {
            result = CredentialsValidator.validateNewPassword(newPassword, repeatPassword);
        }
        if (!result.isValid()) {
            withView(new CredentialsValidationFailedAction(result));
            return;
        }
        modify(rpcApi.profileChangePassword(currentPassword, newPassword));
    }

    /**
     * Setting a new request on the serial subscription unsubscribes the previous one, so a second
     * change cancels the first one's callbacks. If bindSubscriptions hasn't run yet, the request
     * is never subscribed.
     */
    private void modify(Single<?> request) {
        if (modificationSubscription == null) {
            return;
        }
        modificationSubscription.set(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The profile is reloaded before the view hears of the success, so the screen
                    // can then show the new login.
                    userProfileProvider.reload();
                    withView(View::onCredentialsModified);
                }, error -> withView(errorAction(error))));
    }

    /**
     * A rejected access code, a rejected current password and an e-mail that belongs to another
     * account each get their own kind; anything else is unknown.
     */
    public static Action1<View> errorAction(Throwable error) {
        // Checked first, so a security failure is never read as an RPC error. A JsonRpcException
        // that carries no RPC error falls through to the unknown kind.
        if (error instanceof SecurityApiException) {
            return new CredentialsSecurityErrorAction(error);
        } else if (error instanceof JsonRpcException && ((JsonRpcException) error).mRpcError != null) {
            JsonRpcException rpcException = (JsonRpcException) error;
            // The message is compared before the code. For example, an error with code 401 and the
            // text "Email is already used" becomes the e-mail-used action, not the permission one.
            if (RPC_ERROR_ALREADY_USED_EMAIL.equals(rpcException.mRpcError.message)) {
                return new CredentialsEmailUsedErrorAction(error);
            } else if (rpcException.mRpcError.code == RPC_CODE_UNAUTHORIZED) {
                return new CredentialsPermissionErrorAction(error);
            }
        }
        return new CredentialsUnknownErrorAction(error);
    }
}
