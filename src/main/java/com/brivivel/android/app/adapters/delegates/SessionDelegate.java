/*
 * Adapter delegate for session rows that adds a bookmark button to the shared session binding.
 * Static factories choose the row layout, whether the bookmark shows, whether bookmarking asks for
 * confirmation, custom ripple backgrounds and whether location is hidden. Binding runs the base
 * bind, then connects the bookmark button through the reminder controller. A tap vibrates and asks
 * the controller to toggle the bookmark; in its callback the delegate refreshes the button,
 * animates when the session became bookmarked and notifies onBookmarkChangedAction.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import rx.functions.Action1;

public class SessionDelegate extends AbstractSessionDelegate<Session, SessionDelegate.SessionViewHolder> {

    public final int layoutRes;
    public final Context context;
    public final SessionReminderController reminderController;
    public final boolean showBookmark;

    /**
     * Zero, the int default, means unset and makes getSessionRippleRes fall back to white_ripple.
     * Only attachedSession sets this field and pastSessionBackground.
     */
    public int defaultSessionBackground;
    public int pastSessionBackground;

    /**
     * Passed to the controller on each bookmark tap. Only favoritedSession sets it to true.
     */
    public boolean withoutConfirmation = false;

    /**
     * This is one field for the whole delegate, not one per holder. Every bind overwrites it, and
     * a callback from any row calls whichever action the latest bind left.
     */
    public Action1<Boolean> onBookmarkChangedAction;

    public static SessionDelegate daySession(Context context, SessionReminderController reminderController) {
        return new SessionDelegate(R.layout.adapter_item_session, context, reminderController, true);
    }

    public static SessionDelegate filteredSession(Context context, SessionReminderController reminderController, boolean showBookmark) {
        return new SessionDelegate(R.layout.adapter_item_session_schedule, context, reminderController, showBookmark);
    }

    public static SessionDelegate favoritedSession(Context context, SessionReminderController reminderController) {
        SessionDelegate sessionDelegate =new SessionDelegate(R.layout.adapter_item_session_schedule, context, reminderController, true);
        sessionDelegate.withoutConfirmation = true;
        return sessionDelegate;
    }

    public static SessionDelegate searchingSession(Context context) {
        // With a null controller, bindBookmark connects nothing, so search rows get no bookmark
        // click handling, and the bookmark is hidden as well.
        return new SessionDelegate(R.layout.adapter_item_session_schedule, context, null, false);
    }

    public static SessionDelegate attachedSession(Context context, SessionReminderController reminderController, boolean showBookmark) {
        SessionDelegate sessionDelegate = new SessionDelegate(R.layout.adapter_item_session_attached, context, reminderController, showBookmark);
        sessionDelegate.defaultSessionBackground = R.drawable.secondary_button_background;
        sessionDelegate.pastSessionBackground = R.drawable.ghost_64_rounded_ripple;
        return sessionDelegate;
    }

    public static SessionDelegate recommendedSession(Context context, SessionReminderController reminderController) {
        SessionDelegate sessionDelegate = new SessionDelegate(R.layout.adapter_item_recommended_session, context, reminderController, true);
        sessionDelegate.setHideLocation(true);
        return sessionDelegate;
    }

    @Override
    public int getSessionRippleRes() {
        int defaultSessionBackground = this.defaultSessionBackground;
        // Example: daySession leaves the field at 0, so white_ripple is returned; attachedSession
        // returns secondary_button_background instead.
        if (defaultSessionBackground == 0) {
            super.getSessionRippleRes();
            defaultSessionBackground = R.drawable.white_ripple;
        }
        return defaultSessionBackground;
    }

    @Override
    public int getPastSessionRippleRes() {
        int pastSessionBackground = this.pastSessionBackground;
        // Same fallback for past sessions: 0 yields ghost_64_ripple, while attachedSession gives
        // ghost_64_rounded_ripple.
        if (pastSessionBackground == 0) {
            super.getPastSessionRippleRes();
            pastSessionBackground = R.drawable.ghost_64_ripple;
        }
        return pastSessionBackground;
    }

    public SessionDelegate(int layoutRes, Context context, SessionReminderController reminderController, boolean showBookmark) {
        super(Session.class, context);
        this.layoutRes = layoutRes;
        this.context = context;
        this.reminderController = reminderController;
        this.showBookmark = showBookmark;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        return createSessionViewHolder(container);
    }

    @Override
    public void bindItem(SessionViewHolder holder, Session data) {
        super.bindItem(holder, data);
        // Passing null here clears any action set by an earlier bind.
        bindBookmark(holder, data, null);
    }

    public void bindSessionViewHolder(SessionViewHolder holder, Session data) {
        bindSessionViewHolder(holder, data, null);
    }

    public void bindSessionViewHolder(SessionViewHolder holder, Session data,
                                      Action1<Boolean> onBookmarkChangedAction) {
        bindItem(holder, data);
        // Assigned after bindItem because bindItem's call to bindBookmark resets the field to
        // null. In the reverse order the field would always end up null.
        this.onBookmarkChangedAction = onBookmarkChangedAction;
    }

    public SessionViewHolder createSessionViewHolder(ViewGroup container) {
        return new SessionViewHolder(LayoutInflater.from(context).inflate(layoutRes, container, false));
    }

    public void bindBookmark(SessionViewHolder holder, Session data,
                             Action1<Boolean> onBookmarkChangedAction) {
        this.onBookmarkChangedAction = onBookmarkChangedAction;
        holder.showBookmark(showBookmark);
        if (reminderController != null) {
            // Both a controller and a favorite button in the inflated layout are required.
            // Otherwise no click handling is installed.
            if (holder.favoriteButton != null) {
                reminderController.bindBookmarkButton(data, holder.favoriteButton);
                // Each tap first vibrates for BaseFollowableDelegate.VIBRATION_DURATION, then the
                // controller handles the toggle and any confirmation.
                holder.setClickListener(() -> {
                    ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(BaseFollowableDelegate.VIBRATION_DURATION);
                    reminderController.onBookmarkClicked(data, context, bookmarked -> {
                        // The button is rebound first so it shows the new state. The animation
                        // runs only when bookmarked is true, not when a bookmark is removed.
                        reminderController.bindBookmarkButton(data, holder.favoriteButton);
                        if (bookmarked) {
                            holder.animate();
                        }
                        // the action is read when the callback fires, so a later assignment is honoured
                        Action1<Boolean> changedAction = this.onBookmarkChangedAction;
                        if (changedAction != null) {
                            changedAction.call(bookmarked);
                        }
                    }, withoutConfirmation);
                });
            }
        }
    }

    public static class SessionViewHolder extends BaseSessionViewHolder {

        public SessionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
