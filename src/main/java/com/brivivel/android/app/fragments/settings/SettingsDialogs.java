package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

/**
 * Confirmation dialogs for the messaging settings.
 */
public class SettingsDialogs {

    /**
     * Canceling the dialog and pressing its negative button both lead to onCancel.
     */
    public static void showDisableMessagingDialog(Context context,
            final MaterialDialog.SingleButtonCallback onOk, DialogInterface.OnCancelListener onCancel) {

        new MaterialDialog.Builder(context)
                .x(R.string.disable_messaging_dialog_title)
                .i(R.string.disable_messaging_dialog_content)
                .w(R.string.disable)
                .v(R.color.salmon)
                .o(android.R.string.cancel)
                .d(onOk)
                // the negative button acts like a cancel
                .b((MaterialDialog.SingleButtonCallback) (materialDialog, which) -> onCancel.onCancel(materialDialog))
                .a(onCancel)
                .d();
    }

    /**
     * Both buttons map to a callback.
     */
    public static void showMessagingDisabledDialog(Context context,
            final MaterialDialog.SingleButtonCallback onOk, final MaterialDialog.SingleButtonCallback onCancel) {

        new MaterialDialog.Builder(context)
                .x(R.string.enable_messaging_dialog_title)
                .i(R.string.enable_messaging_dialog_content)
                .o(android.R.string.cancel)
                .b(onCancel)
                .w(R.string.enable)
                .d(onOk)
                .b(false)
                .d();
    }

    /**
     * An information dialog with a single close button.
     */
    public static void showMessagingDisableByOrganizerDialog(Context context,
            final MaterialDialog.SingleButtonCallback onClose) {

        new MaterialDialog.Builder(context)
                .x(R.string.conversations_list_disabled)
                .i(R.string.conversations_list_disabled_by_organizer_message)
                .o(R.string.close)
                .a(onClose)
                .b(false)
                .d();
    }
}
