/*
 * Static helpers that build and show three messaging dialogs: one asking to disable messaging, one
 * offering to enable it, and one telling the user the organizer turned it off. Callers pass the
 * callbacks, and each helper only wires them to the buttons.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

public class SettingsDialogs {

    /**
     * onCancel receives the dialog itself, both from the cancel button and when the dialog is
     * cancelled by back press or outside tap. One listener therefore handles every way out other
     * than disabling.
     */
    public static void showDisableMessagingDialog(Context context,
            final MaterialDialog.SingleButtonCallback onOk, DialogInterface.OnCancelListener onCancel) {

        new MaterialDialog.Builder(context)
                .title(R.string.disable_messaging_dialog_title)
                .content(R.string.disable_messaging_dialog_content)
                .positiveText(R.string.disable)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .onPositive(onOk)
                // the negative button acts like a cancel
                .onNegative((MaterialDialog.SingleButtonCallback) (materialDialog, which) -> onCancel.onCancel(materialDialog))
                .cancelListener(onCancel)
                .show();
    }

    /**
     * Not cancelable, so the dialog closes only through enable or cancel, and each of those goes
     * to its own callback.
     */
    public static void showMessagingDisabledDialog(Context context,
            final MaterialDialog.SingleButtonCallback onOk, final MaterialDialog.SingleButtonCallback onCancel) {

        new MaterialDialog.Builder(context)
                .title(R.string.enable_messaging_dialog_title)
                .content(R.string.enable_messaging_dialog_content)
                .negativeText(android.R.string.cancel)
                .onNegative(onCancel)
                .positiveText(R.string.enable)
                .onPositive(onOk)
                .cancelable(false)
                .show();
    }

    /**
     * onAny fires for any action button. With only the close button present, onClose runs when it
     * is pressed, and cancelable(false) blocks other ways of closing the dialog.
     */
    public static void showMessagingDisableByOrganizerDialog(Context context,
            final MaterialDialog.SingleButtonCallback onClose) {

        new MaterialDialog.Builder(context)
                .title(R.string.conversations_list_disabled)
                .content(R.string.conversations_list_disabled_by_organizer_message)
                .negativeText(R.string.close)
                .onAny(onClose)
                .cancelable(false)
                .show();
    }
}
