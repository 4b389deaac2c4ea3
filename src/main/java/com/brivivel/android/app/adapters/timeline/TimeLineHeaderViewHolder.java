/*
 * Binds the shared header of a timeline content entry: the owner's avatar, badge name, company
 * position and how long ago the entry was created. The view fields and iconSize are filled by view
 * binding when the base constructor runs. Subclasses can use onBindStarted to act before these
 * fields are set.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineHeaderViewHolder extends TimelineViewHolder {
    public TextView badgeName;

    public TextView badgePosition;

    public TextView time;

    public RoundedImageView badgeIcon;

    public View badgeLayout;

    public View attendeeDescriptionLayout;

    public int iconSize;

    /**
     * Placeholder cache supplied by the adapter and passed to each avatar load.
     */
    public AvatarLoader.Cache mAvatarCache;

    public TimeLineHeaderViewHolder(
            BaseSocialContentAdapter baseSocialContentAdapter,
            AvatarLoader.Cache avatarCache,
            View itemView) {
        super(baseSocialContentAdapter, itemView);
        mAvatarCache = avatarCache;
    }

    // Hook for subclasses, called before the header fields are filled.
    public void onBindStarted() {
    }

    /**
     * Loads the attendee's avatar, resized to iconSize, into badgeIcon, using the cached
     * placeholder for this holder while it loads.
     */
    public void loadAvatar(Attendee attendee, Context context) {
        AvatarLoader.with(context)
                .forItem(attendee)
                .resize(iconSize)
                .placeholderCache(mAvatarCache, this)
                .into(badgeIcon);
    }

    public void bindView(AbstractTimeLineContentEntry item, Context context) {
        // The base bindView takes a timeline item, so it is called with null here; this overload
        // binds a content entry instead.
        super.bindView(null, context);
        onBindStarted();
        // createdAt and owner are dereferenced without checks, so both must be non-null.
        time.setText(TimeUtils.getRelativeTimeSpanString(item.createdAt.getTime(), context));
        loadAvatar(item.owner, context);

        // The position text combines the owner's badge with hub settings read from the adapter's
        // settings provider.
        HubSettings settings = getBaseSocialContentAdapter().appSettingsProvider.getHubSettings();
        badgeName.setText(item.owner.badge().attrs().name());
        badgePosition.setText(Utils.getAttendeeCompanyPosition(context, item.owner.badge(), settings));
    }

}
