/*
 * Adapter for recommended session cards whose views and binding come from SessionDelegate. Card
 * width is fixed from the screen size unless the list holds one session, which then fills the
 * parent. Bookmark state seen at bind time, or reported back by a card, is kept in bookmarkedIds.
 * setData diffs the new list against the old one by session id and marks a row as changed when
 * that stored state no longer matches reminderController.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class SessionRecommendationsAdapter extends RecyclerView.Adapter<SessionRecommendationsAdapter.ViewHolder> {

    /**
     * Starts as an empty immutable list, so the item count is 0 until setData is called.
     */
    public List<Session> sessions = Collections.emptyList();
    public final Action1<Session> clickListener;
    public final SessionReminderController reminderController;

    public final int itemWidth;
    /**
     * Ids of sessions last seen as bookmarked; filled in onBindViewHolder and by the cards'
     * bookmark callbacks.
     */
    public Set<String> bookmarkedIds = new HashSet<>();

    public SessionRecommendationsAdapter(Context context,
                                         SessionReminderController ctrl,
                                         Action1<Session> clickListener,
                                         int cardMargins) {
        this.reminderController = ctrl;
        this.clickListener = clickListener;

        // Display width minus cardMargins minus 32dp as converted by Utils.dipToPixels; for
        // example, a 1080 px screen, margins of 48 and 96 px for the 32dp give 936 px. It is
        // computed once, in the constructor.
        itemWidth = Utils.getDisplaySize(context).x - cardMargins - Utils.dipToPixels(context, 32);
    }

    public Session getItem(int i) {
        return sessions.get(i);
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSessionViewHolder(parent);
    }


    /**
     * The list is kept by reference, not copied. It is swapped in before the diff so that the
     * dispatched notifications already see the new list.
     */
    public void setData(List<Session> newSessions) {
        final List<Session> oldSessions = sessions;
        sessions = newSessions;

        final DiffUtil.Callback result = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldSessions.size();
            }

            @Override
            public int getNewListSize() {
                return newSessions.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {

                final Session oldItem = oldSessions.get(oldItemPosition);
                final Session newItem = newSessions.get(newItemPosition);

                // Rows are the same item when their session ids are equal, wherever they sit in
                // the two lists.
                return oldItem.id().equals(newItem.id());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Going from two sessions to one always marks the remaining row as changed, so it
                // is rebound and onBindViewHolder gives it MATCH_PARENT width.
                if (getOldListSize() == 2) {
                    if (getNewListSize() == 1) {
                        if (newItemPosition == 0) {
                            return false;
                        }
                    }
                }

                final Session oldItem = oldSessions.get(oldItemPosition);
                final Session newItem = newSessions.get(newItemPosition);

                // Contents match when the remembered bookmark state for the id equals the
                // controller's current state, so a bookmark changed elsewhere makes the row
                // rebind.
                return bookmarkedIds.contains(oldItem.id()) == reminderController.isBookmarked(newItem);
            }
        };


        // calculateDiff runs on the calling thread, and its cost grows with the size of both
        // lists.
        final DiffUtil.DiffResult update = DiffUtil.calculateDiff(result);
        update.dispatchUpdatesTo(SessionRecommendationsAdapter.this);
    }

    public ViewHolder createSessionViewHolder(ViewGroup parent) {
        // Each view holder gets its own SessionDelegate, and each delegate carries the shared
        // click listener.
        SessionDelegate sessionDelegate =
                SessionDelegate.recommendedSession(parent.getContext(), reminderController);
        sessionDelegate.setClickListener(clickListener);

        final SessionDelegate.SessionViewHolder viewHolder = sessionDelegate.createSessionViewHolder(parent);

        return new ViewHolder(viewHolder.itemView, sessionDelegate, viewHolder);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int i) {
        // A single card fills the parent; with several, each card gets itemWidth so the next one
        // can show beside it.
        if (getItemCount() == 1) {
            h.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            h.itemView.getLayoutParams().width = itemWidth;
        }
        // Setting the params again makes the view lay out with the changed width.
        h.itemView.setLayoutParams(h.itemView.getLayoutParams());

        final Session session = getItem(i);
        // Records the bookmark state at bind time, which the next setData compares against.
        updateBookmark(session, reminderController.isBookmarked(session));
        // The card reports later bookmark toggles through this callback, keeping bookmarkedIds in
        // line with the UI.
        h.bind(session, isBookmarked -> updateBookmark(session, isBookmarked));
    }

    /**
     * isBookmarked is unboxed, so passing null throws a NullPointerException.
     */
    public final void updateBookmark(Session session, Boolean isBookmarked) {
        if (isBookmarked) {
            bookmarkedIds.add(session.id());
        } else {
            bookmarkedIds.remove(session.id());
        }
    }

    /**
     * Pairs the row view with the delegate and delegate holder that built it, so bind can hand
     * both back to the delegate.
     */
    public static class ViewHolder extends AbstractItemViewHolder<Session> {
        public final SessionDelegate sessionDelegate;
        public final SessionDelegate.SessionViewHolder sessionViewHolder;

        public ViewHolder(View itemView,
                          SessionDelegate sessionDelegate,
                          SessionDelegate.SessionViewHolder sessionViewHolder) {
            super(itemView);
            this.sessionDelegate = sessionDelegate;
            this.sessionViewHolder = sessionViewHolder;
        }

        public void bind(final Session item, Action1<Boolean> onBookmarkChangedListener) {
            sessionDelegate.bindSessionViewHolder(sessionViewHolder, item, onBookmarkChangedListener);
        }
    }
}
