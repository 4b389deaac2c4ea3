/*
 * Adapts a list of timeline items to RecyclerView rows. swap stores the list and the past-session
 * flag, then hands the list to the base adapter. Each item's entry-type ordinal picks the holder
 * built in onCreateViewHolder. String item ids become numeric row ids through mIdGenerator, so
 * rows keep their identity across swaps. A row bound at a position beyond any seen before slides
 * up from animationDistance pixels below, and detaching or recycling puts its translation back to
 * zero.
 */
package com.brivivel.android.app.adapters.timeline;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileHost;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import androidx.core.view.ViewCompat;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class TimeLineAdapter extends BaseSocialContentAdapter {

    /**
     * Turns each item's string id into the long that getItemId reports while stable ids are on.
     */
    public IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public TimeLineAdapter(SocialAdapterContainer adapterContainer) {
        super(adapterContainer);

        // Fills the base adapter's injected fields before any row is bound, so the container's
        // activity must supply an app-stage component.
        adapterContainer.getBaseActivity().getAppStageComponent().inject(this);

        // Only a container that also implements AttendeeProfileHost sets the host; otherwise
        // attendeeProfileHost stays null and the like/reply story holders receive null.
        if (adapterContainer instanceof AttendeeProfileHost) {
            this.attendeeProfileHost = (AttendeeProfileHost) adapterContainer;
        }

        LayoutInflater.from(getContext());
        // Stable ids let RecyclerView match rows across swaps by getItemId instead of by position.
        setHasStableIds(true);

        // Starting offset of the entry animation: 100 dp expressed in pixels for this activity's
        // display.
        animationDistance = Utils.dipToPixels(adapterContainer.getBaseActivity(), 100);
    }

    @Override
    public long getItemId(int position) {
        // Derives the row id from the item's string id, so the id follows the item rather than its
        // position.
        return mIdGenerator.getId(getItem(position).getId());
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal of the item's entry type, which onCreateViewHolder turns
        // back into the enum; reordering that enum changes what the case numbers there select.
        return getItem(position).getTimeLineType().ordinal();
    }

    /**
     * Scans from the front and skips items that are not AbstractTimeLineContentItem: [other,
     * postA, postB] yields postA's id. Returns null when the list is empty or holds no content
     * item.
     */
    public String getFirstId() {
        for (int i = 0; i < allItems.size(); i++) {
            TimeLineItem item = allItems.get(i);
            if (item instanceof AbstractTimeLineContentItem) {
                return ((AbstractTimeLineContentItem) item).id;
            }
        }
        return null;
    }

    /**
     * Same scan from the end: [postA, postB, other] yields postB's id, and the result is null when
     * no content item exists.
     */
    public String getLastId() {
        for (int i = allItems.size() - 1; i >= 0; i--) {
            TimeLineItem item = allItems.get(i);
            if (item instanceof AbstractTimeLineContentItem) {
                return ((AbstractTimeLineContentItem) item).id;
            }
        }
        return null;
    }

    public AttendeeProfileHost attendeeProfileHost;
    public boolean indicatePastSessions;

    /**
     * Highest position bound so far; -1 means nothing has animated yet, so position 0 animates on
     * its first bind.
     */
    public int lastPosition = -1;
    public int animationDistance;

    /**
     * Starts empty, so getFirstId and getLastId return null before the first swap.
     */
    public List<TimeLineItem> allItems = Collections.emptyList();

    /**
     * allItems is stored before super.swap, so getFirstId and getLastId read the same list the
     * base adapter shows.
     */
    public void swap(List<TimeLineItem> items, boolean indicatePastSessions) {
        this.allItems = items;
        this.indicatePastSessions = indicatePastSessions;
        super.swap(allItems);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        TimeLineItem item = getItem(position);
        // Ad holders also take indicatePastSessions; all other holders bind with only the item and
        // context.
        if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).bindView(item, getContext(), indicatePastSessions);
        } else {
            holder.bindView(item, getContext());
        }

        // Only rows reached for the first time animate: scrolling down through positions 0 to 9
        // animates each, while scrolling back to 4 does not, since 4 <= 9. swap does not reset
        // lastPosition, so after a swap only positions beyond the old maximum animate.
        if (position > lastPosition) {
            this.lastPosition = position;
            ObjectAnimator.ofFloat(
                holder.itemView, View.TRANSLATION_Y, animationDistance, 0
            ).start();
        }
    }


    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // viewType comes from getItemViewType, so it is a valid index into values().
        TimeLineItem.EntryType type = TimeLineItem.EntryType.values()[viewType];
        // Ordinals 3 and 4 share the like/reply story holder, and 13 to 15 share the ad holder,
        // which also receives the type. Any ordinal without a case falls through to the warning
        // below.
        switch (type.ordinal()) {
            case 0:
                return new PostViewHolder(
                    this,
                    mAvatarCache,
                    container
                );

            case 1:
                return new PhotoViewHolder(
                    this,
                    mAvatarCache,
                    container
                );

            case 2:
                return new PhotoGroupViewHolder(
                    this,
                    mAvatarCache,
                    container
                );

            case 3:
            case 4:
                return new LikeReplyStoryViewHolder(
                    this,
                    mAvatarCache,
                    attendeeProfileHost,
                    container
                );
            case 13:
            case 14:
            case 15:
                return new AdsViewHolder(this, mAvatarCache, container, type);
            case 9:
                return new PollItemViewHolder(
                    this,
                    container
                );

            case 6:
                return new RecentAttendeesViewHolder(
                    this,
                    container
                );

            case 10:
                return new TimelineLoginViewHolder (
                    this,
                    container
                );
        }
        Timber.w("returning null for %s, be ready to crash", type);

        return null;
    }

    /**
     * Cancels any ViewCompat animation and sets the translation back to 0, so a reused view does
     * not start out offset.
     */
    private void resetAnimation(TimelineViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        ViewCompat.setTranslationY(holder.itemView, 0);
    }

    @Override
    public void onViewDetachedFromWindow(TimelineViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        resetAnimation(holder);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        super.onViewRecycled(holder);
        // recycle clears the holder's subscriptions before the view can be bound to another item.
        holder.recycle();
        resetAnimation(holder);
    }

}
