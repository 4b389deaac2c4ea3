/*
 * Keeps bookmarked sessions in step with the UI, storage and reminders. A bookmark click on a
 * bookmarked session removes it, at once on plenary screens and otherwise after a confirm dialog.
 * A click on any other session adds it, first asking for a reminder lead time when the session has
 * not started. Every change goes through setReminder, which updates the inherited
 * bookmarkedBriefcases map, saves a ScheduleBriefcase through briefcaseHelper, reports additions
 * and asks remindersProvider to refresh. The caller's callback then gets the new bookmarked state.
 */
package com.brivivel.android.app.widget.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.ViewCollections;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.RemindersProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.Action0ClickListener;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import rx.functions.Action0;
import rx.functions.Action1;

public class SessionReminderController extends BaseBookmarkController<ScheduleBriefcase> {

    public final KeenHelper mKeenHelper;
    public final RemindersProvider remindersProvider;

    /**
     * update() comes from the base class and runs only after every field here is assigned.
     */
    public SessionReminderController(BriefcaseHelper briefcaseHelper, @BriefcaseEventId String eventId, KeenHelper keenHelper, RemindersProvider remindersProvider) {
        super(briefcaseHelper, eventId);
        mKeenHelper = keenHelper;
        this.remindersProvider = remindersProvider;
        update();
    }

    @Override
    public Class<ScheduleBriefcase> getBriefcaseClass() {
            return ScheduleBriefcase.class;
    }

    /**
     * A session counts as bookmarked when the map holds an entry for its id. Non-bookmarked items
     * get the plain icon and have their tint cleared, so an icon tinted earlier loses the blue.
     */
    public void bindBookmarkButton(Session item, ImageView imageButton) {
        if (bookmarkedBriefcases.get(item.getId()) != null) {
            imageButton.setImageResource(R.drawable.ic_bookmark_active);
            imageButton.setColorFilter(imageButton.getContext().getResources().getColor(R.color.ocean_blue));
        } else {
            imageButton.setImageResource(R.drawable.ic_bookmark);
            imageButton.clearColorFilter();
        }
    }

    public boolean isBookmarked(String id) {
        return bookmarkedBriefcases.get(id) != null;
    }

    public boolean isBookmarked(Session session) {
        return isBookmarked(session.getId());
    }

    /**
     * resultAction gets true after an add and false after a removal. It is never called when a
     * dialog is cancelled. A session that has already started is added straight away with 0
     * minutes.
     */
    public void onBookmarkClicked(Session item, Context ctx, Action1<Boolean> resultAction, boolean onPlenary) {
        if (bookmarkedBriefcases.get(item.getId()) != null) {
            if (onPlenary) {
                removeReminder(item, resultAction);
            } else {
                showConfirmRemoveReminderDialog(item, ctx, () -> removeReminder(item, resultAction));
            }

        } else {
            if (isFutureSession(item)) {
                // removeBtnEnabled is the inverse of personalized. For personalized sessions the
                // last dialog button acts as a cancel; for others it adds the session with 0
                // minutes.
                showReminderDialog(ctx, minutes -> addReminder(item, resultAction, minutes), !item.settings().personalized());
            } else {
                addReminder(item, resultAction, 0);
            }
        }
    }

    private void addReminder(Session item, Action1<Boolean> resultAction, int minutes) {
        setReminder(item, minutes, true);
        resultAction.call(true);
    }

    private void removeReminder(Session item, Action1<Boolean> resultAction) {
        setReminder(item, 0, false);
        resultAction.call(false);
    }

    /**
     * A removal is also saved, using a briefcase built with isAdded false and 0 minutes. Only
     * additions are reported through mKeenHelper.
     */
    private void setReminder(Session item, int minutes, boolean isAdded) {
        String id = item.getId();
        ScheduleBriefcase scheduleBriefcase = ScheduleBriefcase.create(eventId, item, minutes, isAdded);
        if (isAdded) {
            bookmarkedBriefcases.put(id, scheduleBriefcase);
        } else {
            bookmarkedBriefcases.remove(id);
        }
        briefcaseHelper.save(scheduleBriefcase);

        if (isAdded) {
            mKeenHelper.reportFavorite(id, minutes);
        }

        remindersProvider.refreshReminders();
    }

    /**
     * Compares against the current wall-clock time in the session's own zone. isAfter is strict,
     * so a session starting exactly now counts as already started.
     */
    private boolean isFutureSession(Session s) {
        LocalDateTime startTime = s.startTime();
        LocalDateTime currentTime = LocalDateTime.now(s.settings().zoneId());
        return startTime.isAfter(currentTime);
    }

    public static class DialogViewHolder {

        public TextView neutralBtn;

        public List<View> buttons;

        public DialogViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Each button's index in holder.buttons selects the matching entry in the minutes array, so
     * tapping the second button passes 30. When removeBtnEnabled is false, the last button (index
     * 3) is relabelled Cancel and loses its drawable.
     */
    private void showReminderDialog(Context ctx, Action1<Integer> resultAction, boolean removeBtnEnabled) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        View dialogView = LayoutInflater
                .from(ctx)
                .inflate(R.layout.dialog_session_reminder, null);
        DialogViewHolder holder = new DialogViewHolder(dialogView);
        if(!removeBtnEnabled){
            holder.neutralBtn.setText(android.R.string.cancel);
            // setCompoundDrawablesRelative exists only from API 17, hence the version check. On
            // older devices the drawable stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.neutralBtn.setCompoundDrawablesRelative(null, null, null, null);
            }
        }

        builder.setView(dialogView);
        final Dialog dialog = builder.create();

        final int [] minutes = {10,30,60,0};
        butterknife.ViewCollections
                .run(holder.buttons,
                        (v, i) -> v.setOnClickListener(b -> {
                            // i < minutes.length - 1 holds for indices 0 to 2, so only the last
                            // button depends on removeBtnEnabled. Every button dismisses the
                            // dialog.
                            if (removeBtnEnabled || i < minutes.length - 1) {
                                resultAction.call(minutes[i]);
                            }
                            dialog.dismiss();
                        })
                );

        // The window is resized after show(), once the dialog window is set up. The width becomes
        // 300 dp converted to pixels, and the height keeps its current value.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setLayout(Utils.dipToPixels(ctx, 300), params.height);
    }

    /**
     * Personalized sessions get the remove-from-reminders wording and others the
     * remove-from-favorites wording. Only the Remove button runs positiveClick; Cancel just closes
     * the dialog.
     */
    private void showConfirmRemoveReminderDialog( Session item, Context ctx, Action0 positiveClick) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

        int title, message;

        if (item.settings().personalized()) {
            title = R.string.remove_from_reminders_session_dialog_title;
            message = R.string.remove_from_reminders_session_dialog_message;
        } else {
            title = R.string.remove_from_favorites_session_dialog_title;
            message = R.string.remove_from_favorites_session_dialog_message;
        }

        builder.setTitle(title);
        builder.setMessage(message)
                .setPositiveButton(R.string.remove, new Action0ClickListener(positiveClick))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

}
