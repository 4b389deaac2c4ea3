/*
 * Adapts a standard dialog cancel listener to a MaterialDialog button callback: whichever button
 * it is attached to calls onCancel with the dialog, ignoring which action fired.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogCancelAdapter implements MaterialDialog.SingleButtonCallback {
    private final DialogInterface.OnCancelListener cancelListener;

    public DialogCancelAdapter(DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        cancelListener.onCancel(dialog);
    }
}
