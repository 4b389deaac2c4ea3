/*
 * Static helpers that build the registration dialogs shown for a session. The modification dialog
 * picks its title, text and buttons by registration status and runs the caller's action only on
 * the positive button. The other dialogs report that modification is disabled, offer reminder
 * times in a bottom sheet, or ask whether to apply a reminder to all registered sessions. Each
 * logs the matching event through Logbook, and the caller's callbacks run only when the user picks
 * an option.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.utils.Reminder;
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder;

import rx.functions.Action0;
import rx.functions.Action1;

public class SessionRegistrationDialogs {

    public static void showModificationDialog(Context context,
                                              RegistrationSession session,
                                              Action0 action) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // A null status throws when the switch runs. A status with no case here, such as
        // UNAVAILABLE_MODIFICATION, logs nothing and shows the builder with no title, text or
        // buttons.
        switch (session.getStatus()) {
            case REGISTERED_OPTIONAL: {
                Logbook.logRegistrationTapRegistered();

                builder.title(R.string.registered_session);
                builder.content(R.string.modify_registered_session_message);
                builder.negativeText(android.R.string.cancel);
                builder.onNegative((dialog, which) -> dialog.dismiss());
                builder.positiveText(R.string.modify_registration);
                // The action runs only from this positive button; cancel just dismisses the
                // dialog.
                builder.onPositive((dialog, which) -> action.call());
                break;
            }

            // Both available states share one dialog and log the same event.
            case AVAILABLE:
            case AVAILABLE_OVERLAPPED: {
                Logbook.logRegistrationTapAvailable();

                builder.title(R.string.available_session);
                builder.content(R.string.modify_available_session_message);
                builder.negativeText(android.R.string.cancel);
                builder.onNegative((dialog, which) -> dialog.dismiss());
                builder.positiveText(R.string.modify_registration);
                builder.onPositive((dialog, which) -> action.call());
                break;
            }

            // Included (REGISTERED) and unavailable sessions get only a close button and no way
            // to modify, so the action is never called for them.
            case REGISTERED: {
                Logbook.logRegistrationTapIncluded();

                builder.title(R.string.included_session);
                builder.content(R.string.modify_included_session_message);
                builder.negativeText(R.string.close);
                break;
            }
            case UNAVAILABLE: {
                Logbook.logRegistrationTapUnavailable();

                builder.title(R.string.unavailable_session);
                builder.content(R.string.modify_unavailable_session_message);
                builder.negativeText(R.string.close);
                break;
            }
        }

        builder.show();
    }

    public static void showModificationDisabledDialog(Context context,
                                                      RegistrationSession session) {
        switch (session.getStatus()) {
            case UNAVAILABLE:      // 5
            // Only unavailable sessions, and sessions closed by the modification lock, get the
            // generic disabled message. Every other status, including unknown ones, is treated as
            // already registered.
            case UNAVAILABLE_MODIFICATION: { // = 4
                Logbook.logRegistrationTapModificationDisabled();

                // This dialog has no title and only a close button, with no callback.
                new MaterialDialog
                        .Builder(context)
                        .content(R.string.modification_disabled_message)
                        .negativeText(R.string.close)
                        .show();
                break;
            }

            case REGISTERED:
            case REGISTERED_OPTIONAL:
            case AVAILABLE:
            case AVAILABLE_OVERLAPPED:
            default: {
                Logbook.logRegistrationTapAlreadyRegistered();

                new MaterialDialog
                        .Builder(context)
                        .content(R.string.registered_session_modification_disabled_message)
                        .negativeText(R.string.close)
                        .show();
                break;
            }
        }
    }

    public static void showReminderDialog(Context context,
                                          Action1<Reminder> onReminderSelected) {
        // Menu item ids select the Reminder passed to onReminderSelected; a click on an item not
        // listed below does nothing.
        new BottomSheetBuilder(context, R.style.BrivivelBottomSheetDialogTheme)
                .setMode(0)
                .setMenu(R.menu.menu_reminder)
                .setItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.menu_reminder_10: {
                            Logbook.logRegistrationSetReminder10();
                            // Each choice is logged before the callback runs.
                            onReminderSelected.call(Reminder.MIN_10);
                            break;
                        }
                        case R.id.menu_reminder_30: {
                            Logbook.logRegistrationSetReminder30();
                            onReminderSelected.call(Reminder.MIN_30);
                            break;
                        }
                        case R.id.menu_reminder_60: {
                            Logbook.logRegistrationSetReminder60();
                            onReminderSelected.call(Reminder.MIN_60);
                            break;
                        }
                        case R.id.menu_reminder_none: {
                            Logbook.logRegistrationSetReminderNone();
                            onReminderSelected.call(Reminder.NONE);
                            break;
                        }
                    }
                })
                .createDialog()
                .show();
    }

    /**
     * The count is turned into a String and filled into the set_reminder_for_all_sessions text.
     * "Yes" runs onApply and "no" runs onSkip.
     */
    public static void showSetReminderForAllRegisteredSessionsDialog(Context context,
                                                                     int numOfRegisteredSessions,
                                                                     Action0 onApply,
                                                                     Action0 onSkip) {

        new MaterialDialog.Builder(context)
                .content((CharSequence) context.getString(R.string.set_reminder_for_all_sessions,
                        String.valueOf(numOfRegisteredSessions)))
                .positiveText(R.string.yes)
                .onPositive((dialog, which) -> onApply.call())
                .negativeText(R.string.no)
                .onNegative((dialog, which) -> onSkip.call())
                .show();
    }

}
