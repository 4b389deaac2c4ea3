/*
 * Shows a recommended session and a bottom bar for discarding the recommendation, unless the
 * session was already bookmarked when the fragment was created. A click on the bar (wired by the
 * view binding) opens a single-choice dialog of discard reasons. Applying a reason reports it to
 * the Keen helper, shows a non-cancelable feedback dialog for one second, then finishes the
 * activity with RESULT_OK and the session id under "discarded_session". The bookmark state is read
 * once in onCreate and used in onViewCreated to decide whether the bar is shown.
 */
package com.brivivel.android.app.fragments.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.WrapContentDialog;

import rx.functions.Action1;

public class RecommendedSessionFragment extends BaseSessionFragment {

    public View vBottomBar;

    public MaterialDialog discardConfirmationDialog;

    /**
     * Set only in onCreate, so later bookmark changes do not affect the bar while this fragment
     * lives.
     */
    public boolean wasBookmarkedOnStart = false;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any view exists because the bar's visibility in onViewCreated depends on it;
        // menuController must already be injected at this point.
        this.wasBookmarkedOnStart = menuController.getSessionReminderController().isBookmarked(session);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A session bookmarked at start gets no discard bar: true gives GONE, false gives VISIBLE.
        if(wasBookmarkedOnStart) {
            setBottomBarHidden(true);
        } else {
            setBottomBarHidden(false);
        }
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        super.setColors(colors);
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));
    }

    public void setBottomBarHidden(boolean hidden) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        vBottomBar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommended_session;
    }

    public void onDiscardClick() {
        Context ctx = getContext();
        // Runs only from the Apply button, with the reason the user picked.
        Action1<RecommendedSessionDialogs.DiscardReason> discard = reason -> {
            // sessionId and "schedule-session" are each passed twice, in the positions the helper
            // takes them.
            mKeenHelper.reportRecommendationsDiscard("schedule-session", sessionId, sessionId, "schedule-session", session.settings().featureId(), reason.key);
            // The reason dialog is closed before the feedback dialog appears, so the two never
            // stack.
            discardConfirmationDialog.dismiss();

            WrapContentDialog dismissibleDialog = new WrapContentDialog(getContext(), R.layout.dialog_discard_recommendation_feedback);
            // Not cancelable, so Back cannot close the feedback before the delayed close below
            // runs.
            dismissibleDialog.setCancelable(false);
            dismissibleDialog.show();

            // After 1000 ms the feedback is dismissed and the activity finishes; getView() must be
            // non-null when Apply is pressed.
            getView().postDelayed(() -> {
                dismissibleDialog.dismiss();
                closeWithResult();
            }, 1000);
        };

        // Labels follow the enum's declaration order, so dialog index i maps back to reasons[i].
        RecommendedSessionDialogs.DiscardReason[] reasons = RecommendedSessionDialogs.DiscardReason.values();
        String[] reasonTexts = new String[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            reasonTexts[i] = ctx.getString(reasons[i].textRes);
        }

        discardConfirmationDialog = new MaterialDialog.Builder(ctx)
                .title(R.string.discard_session_recommendation_question)
                .items(reasonTexts)
                // picking a reason enables the apply button
                .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> {
                    dialog.getActionButton(DialogAction.POSITIVE).setEnabled(true);
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .onPositive((dialog, which) -> discard.call(reasons[dialog.getSelectedIndex()]))
                .positiveText(R.string.apply)
                .negativeText(android.R.string.cancel)
                .show();
        // Disabled after show() so Apply cannot run while the selected index is still -1, which
        // would index outside reasons.
        discardConfirmationDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
    }

    private void closeWithResult() {
        // The calling activity reads the discarded id from the "discarded_session" extra.
        Intent result = new Intent().putExtra("discarded_session", sessionId);
        getActivity().setResult(Activity.RESULT_OK, result);
        getActivity().finish();
    }
}
