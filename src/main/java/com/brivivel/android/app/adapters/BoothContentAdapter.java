/*
 * Fills booth rows from a list holding speakers, exhibitors, sponsors and sessions, each drawn
 * with its own icon style. swap records whether any item is not a speaker; bindContent uses that
 * to give every row the same header width. Then the branch for the item's class sets the type
 * label, title and icon. The label defaults to a resource string unless the item carries a feature
 * name. Speakers get circular avatars, exhibitors and sponsors a padded rounded logo loaded by
 * Picasso, and sessions a drawn date badge with track circles.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.SessionDateDrawable;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

import androidx.core.content.ContextCompat;

import java.util.List;

public class BoothContentAdapter extends ImmutableListCustomViewAdapter {

    public final AvatarLoader.Cache mAvatarCache;
    /**
     * True when the current list holds at least one item that is not a Speaker. It is set in swap
     * and read on every bind.
     */
    public boolean hasWideIcons;

    public BoothContentAdapter(Context context) {
        super(context, R.layout.booth_item, BoothContentHolder.class);
        mAvatarCache = new AvatarLoader.Cache();
    }

    @Override
    public void bindView(Object holder, Object item, int position, View view, ViewGroup parent) {
        bindContent(
                (BoothContentHolder) holder,
                (Parcelable) item
        );
    }

    @Override
    public void swap(List newValues) {
        super.swap(newValues);
        // A null list leaves the flag as it was, while an empty list passes the loop and sets it
        // to false.
        if (newValues == null) return;

        for (Object item : newValues) {
            if (!(item instanceof Speaker)) {
                hasWideIcons = true;
                return;
            }
        }
        hasWideIcons = false;
    }

    public void bindContent(BoothContentHolder holder, Parcelable parcelableItem) {
        // Visibility is reset first because holders are reused across item kinds, and a session
        // row changes both views.
        holder.mTracks.setVisibility(View.GONE);
        holder.mBoothType.setVisibility(View.VISIBLE);

        // All rows share one header width, the large size if any item in the list is not a
        // speaker, so titles line up across the list.
        holder.mBoothHeader.getLayoutParams().width =
                hasWideIcons
                        ? holder.mLargeIconSize
                        : holder.mIconSize;

        // Speakers and sessions use the small icon width, while exhibitors and sponsors use the
        // large one.
        holder.mBoothIcon.getLayoutParams().width =
                (parcelableItem instanceof Speaker
                        || parcelableItem instanceof Session)
                        ? holder.mIconSize
                        : holder.mLargeIconSize;

        holder.mBoothHeader.invalidate();
        holder.mBoothIcon.invalidate();

        if (parcelableItem instanceof Speaker) {
            Speaker speaker = (Speaker) parcelableItem;

            String item = holder.speaker;
            if (!TextUtils.isEmpty(speaker.featureName())) {
                item = speaker.featureName();
            }
            holder.mBoothType.setText(item);

            holder.mBoothName.setText(speaker.getTitle());

            // Padding and background are cleared because a reused holder may still carry the logo
            // styling from an exhibitor or sponsor row.
            holder.mBoothIcon.setPadding(0, 0, 0, 0);
            holder.mBoothIcon.setBackground(null);
            holder.mBoothIcon.setForeground(
                    ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_circle_border)
            );

            holder.mBoothIcon.setOval(true);

            // The avatar is resized to the small icon size, to match the icon width set above. The
            // placeholder cache is keyed with the holder.
            AvatarLoader.with(getContext())
                    .forItem(speaker)
                    .resize(holder.mIconSize)
                    .placeholderCache(mAvatarCache, holder)
                    .into(holder.mBoothIcon);

        } else if (parcelableItem instanceof Exhibitor || parcelableItem instanceof Sponsor) {

            boolean isSponsor = parcelableItem instanceof Sponsor;
            boolean isExhibitor = parcelableItem instanceof Exhibitor;

            // Stays null only if the item is neither an Exhibitor nor a Sponsor, which the
            // enclosing condition rules out.
            String item = null;

            holder.mBoothIcon.setBackgroundResource(R.drawable.bg_icon_rounded_border_small_radius);
            holder.mBoothIcon.setForeground(
                    ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border_small_radius)
            );
            holder.mBoothIcon.setCornerRadiusDimen(R.dimen.radius_small);
            holder.mBoothIcon.setPadding(
                    holder.mPadding, holder.mPadding, holder.mPadding, holder.mPadding
            );

            holder.mBoothIcon.setOval(false);

            if (isExhibitor) {
                Exhibitor exhibitor = (Exhibitor) parcelableItem;
                item = exhibitor.getIconUrl();

                String featureName = holder.exhibitor;
                if (!TextUtils.isEmpty(exhibitor.featureName())) {
                    featureName = exhibitor.featureName();
                }
                holder.mBoothType.setText(featureName);

                holder.mBoothName.setText(exhibitor.getTitle());

            } else if (isSponsor) {
                Sponsor sponsor = (Sponsor) parcelableItem;
                item = sponsor.getIconUrl();

                String featureName = holder.sponsor;
                if (!TextUtils.isEmpty(sponsor.featureName())) {
                    featureName = sponsor.featureName();
                }
                holder.mBoothType.setText(featureName);

                holder.mBoothName.setText(sponsor.getTitle());

            }

            // The organization placeholder is shown both while the logo loads and when it fails.
            PicassoProvider.get().load(item)
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .into(holder.mBoothIcon);

        } else if (parcelableItem instanceof Session) {

            holder.mTracks.setVisibility(View.VISIBLE);
            holder.mBoothIcon.setBackground(null);
            holder.mBoothIcon.setForeground(
                    ContextCompat.getDrawable(getContext(), R.drawable.fg_icon_rounded_border_small_radius)
            );
            holder.mBoothIcon.setCornerRadiusDimen(R.dimen.radius_small);
            holder.mBoothIcon.setPadding(0, 0, 0, 0);
            holder.mBoothIcon.setOval(false);

            Session item = (Session) parcelableItem;

            String featureName = holder.session;
            if (!TextUtils.isEmpty(item.settings().featureName())) {
                featureName = item.settings().featureName();
            }
            holder.mBoothType.setText(featureName);
            // The text is set even though the label is then hidden for sessions.
            holder.mBoothType.setVisibility(View.GONE);
            holder.mBoothName.setText(item.getTitle());

            // The track circles show only when the session has at least one track.
            holder.mTracks.setVisibility(
                    item.track().isEmpty() ? View.GONE : View.VISIBLE
            );
            Utils.setupSessionTracksColors(getContext(), holder.mTracks, item);

            SessionDateDrawable dateDrawable = new SessionDateDrawable(getContext(), item);
            // The date badge is drawn at the small icon size, which matches the width set for
            // session icons.
            dateDrawable.setBackgroundSize(holder.mIconSize);
            holder.mBoothIcon.setImageDrawable(dateDrawable);
        }
    }

    public static class BoothContentHolder { // Holder pattern
        /**
         * The view references are filled by the Butter Knife binding class, and the sizes and
         * strings are read from resources in the same step.
         */
        public View mBoothHeader;
        public TextView mBoothType;
        public TextView mBoothName;
        public TracksCirclesView mTracks;
        public RoundedForegroundImageView mBoothIcon;
        public int mIconSize;
        public int mLargeIconSize;
        public int mPadding;
        public String speaker;
        public String exhibitor;
        public String sponsor;
        public String session;
    }
}
