/*
 * Runs the supplied action when its dialog button is pressed and then logs a registration change;
 * an exception from the action stops the log call.
 */
package app.ui.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.analytics.Logbook;

import rx.functions.Action0;

public final class ModifyRegistrationAltCallback implements MaterialDialog.SingleButtonCallback {
    private final Action0 action;

    public ModifyRegistrationAltCallback(Action0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.action.call();
        Logbook.logRegistrationModify();
    }
}
