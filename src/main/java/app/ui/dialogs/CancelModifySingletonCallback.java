/*
 * Logs a cancelled registration change when the dialog button is pressed and does nothing more.
 * Because it is stateless, one INSTANCE is reused, and the private constructor keeps it single.
 */
package app.ui.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.analytics.Logbook;

public final class CancelModifySingletonCallback implements MaterialDialog.SingleButtonCallback {
    public static final CancelModifySingletonCallback INSTANCE = new CancelModifySingletonCallback();

    private CancelModifySingletonCallback() {
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Logbook.logRegistrationCancelModify();
    }
}
