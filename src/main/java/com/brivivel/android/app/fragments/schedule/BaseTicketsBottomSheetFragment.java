/*
 * Shows a bottom-sheet dialog with a title and a list, and tells an optional Callback when the
 * dialog is shown and when it is dismissed. Views are bound from the fragment_tickets_bottom_sheet
 * layout in onViewCreated. On show, the callback receives this sheet so it can fill titleView and
 * recyclerView. The callback is dropped after dismissal.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseTicketsBottomSheetFragment extends BottomSheetDialogFragment {

    public interface Callback {

        void onBottomSheetShown(BaseTicketsBottomSheetFragment sheet);

        void onBottomSheetDismissed();
    }

    public TextView titleView;

    public RecyclerView recyclerView;

    public Callback callback;

    /**
     * Set this before the dialog shows. onDismiss clears it, so a sheet that is shown again needs
     * it set again.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getTheme() {
        return R.style.BrivivelBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener fires once the dialog window is visible, which is after onViewCreated
        // has bound the views, so the callback can use titleView and recyclerView.
        dialog.setOnShowListener(
                dialogInterface -> notifyShown());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tickets_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        notifyDismissed();

        // Cleared after notifying so the sheet keeps no reference to its host once it is
        // dismissed.
        callback = null;
    }

    private void notifyShown() {
        if (callback != null) {
            callback.onBottomSheetShown(this);
        }
    }

    private void notifyDismissed() {
        if (callback != null) {
            callback.onBottomSheetDismissed();
        }
    }
}
