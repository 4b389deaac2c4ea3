/*
 * Shared stateless dialog button handler whose only effect is logging a cancelled registration
 * change; the single INSTANCE serves every dialog since nothing is stored.
 */
package app.ui.dialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.analytics.Logbook;

public final class CancelModifyCallback implements MaterialDialog.SingleButtonCallback {
    public static final CancelModifyCallback INSTANCE = new CancelModifyCallback();

    private CancelModifyCallback() {
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        Logbook.logRegistrationCancelModify();
    }
}
