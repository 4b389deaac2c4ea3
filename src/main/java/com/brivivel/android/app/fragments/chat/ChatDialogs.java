package com.brivivel.android.app.fragments.chat;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

/**
 * Dialogs about participants who cannot be messaged.
 */
public class ChatDialogs {

    /**
     * The attendee has not joined the event app yet, so cannot chat; a single close button.
     */
    public static void showParticipantHasNotJoinedDialog(Context context) {
        // Has only a close button; dismissing it runs nothing.
        new MaterialDialog.Builder(context)
                .title(R.string.participant_has_not_joined_title)
                .content(R.string.participant_has_not_joined_message)
                .positiveText(R.string.close)
                .show();
    }

    /**
     * The user blocked the participant; the positive button unblocks.
     */
    public static void showParticipantBlockedDialog(Context context, final MaterialDialog.SingleButtonCallback onUnblock) {
        // Cancel only dismisses. onUnblock runs on the positive button alone.
        new MaterialDialog.Builder(context)
                .title(R.string.participant_blocked_title)
                .content(R.string.participant_blocked_message)
                .positiveText(R.string.unblock)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .onPositive(onUnblock)
                .show();
    }
}
