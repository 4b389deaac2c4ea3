/*
 * Builds an alert dialog whose only content is a vertical list that RatingListAdapter fills from
 * the given leaderboard weights, plus a single button that closes the dialog.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.RatingListAdapter;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;

/**
 * Lists how many leaderboard points each action earns (one row per non-zero weight), with a close
 * button.
 */
public class RatingDialog extends AlertDialog {

    public RatingDialog(Context context, HubSettings.LeaderboardWeights weights) {
        super(context);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RatingListAdapter(context, weights));
        // 16dp is converted to pixels for the current screen density; the bottom padding stays
        // zero.
        int padding = Utils.dipToPixels(context, 16);
        list.setPadding(padding, padding, padding, 0);

        setView(list);
        // A tap on this button only dismisses the dialog and triggers nothing else.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.close),
                (dialog, which) -> dialog.dismiss());
    }
}
