/*
 * Base delegate that binds Session items into a shared holder layout. bindItem optionally greys
 * out sessions that have ended, sets the title, paints track colors when the session's settings
 * allow several tracks, and writes start and end times. Holders with separate time views get the
 * times there and the location in the description line. Otherwise times and location are joined
 * into the description. hideLocation and indicatePastSession are plain flags that take effect on
 * the next bind.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import androidx.core.content.ContextCompat;

import org.threeten.bp.LocalDateTime;

public abstract class AbstractSessionDelegate<T extends Session, VH extends BaseSessionViewHolder> extends BaseGuideDelegate<T, VH> {

    public final Context context;

    public boolean hideLocation = false;
    public boolean indicatePastSession = false;

    public AbstractSessionDelegate(Class<T> clz, Context context) {
        super(clz);
        this.context = context;
    }

//---------------------------------------------------------------------------------------------//
//------------------------------- Configuration methods ---------------------------------------//
//---------------------------------------------------------------------------------------------//

    public void setHideLocation(boolean hideLocation) {
        this.hideLocation = hideLocation;
    }

    public void shouldIndicatePastSessions(boolean indicate) {
        this.indicatePastSession = indicate;
    }

    /** Override to set other ripple */
    public int getSessionRippleRes() {
        return R.drawable.white_ripple;
    }

    /** Override to set other ripple */
    public int getPastSessionRippleRes() {
        return R.drawable.ghost_64_ripple;
    }

//---------------------------------------------------------------------------------------------//
//------------------------- View holder configuration methods -------------------------- -------//
//---------------------------------------------------------------------------------------------//

    private void setupColors(VH holder, Session session) {
        // The current time is taken in the session's own zone; isAfter is strict, so a session
        // ending exactly now still counts as upcoming.
        if (LocalDateTime.now(session.settings().zoneId()).isAfter(session.endTime())) {
            holder.vContainer.setBackgroundResource(getPastSessionRippleRes());
            // Past sessions show title, description and times all in steel.
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            if (holder.startTimeView != null && holder.endTimeView != null) {
                holder.startTimeView.setTextColor(ContextCompat.getColor(context, R.color.steel));
                holder.endTimeView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            }
        } else {
            holder.vContainer.setBackgroundResource(getSessionRippleRes());
            holder.titleTextView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
            // The description stays steel in both states; only the title and times change between
            // steel and darth_vader.
            holder.descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.steel));
            if (holder.startTimeView != null && holder.endTimeView != null) {
                holder.startTimeView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
                holder.endTimeView.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
            }
        }
    }

    @Override
    public void bindItem(VH holder, final T session) {
        // Colors are only touched when the flag is on and the holder has a container view.
        if (holder.vContainer != null && indicatePastSession) {
            setupColors(holder, session);
        }

        Utils.setValueOrHide(session.title(), holder.titleTextView);

        // Single fallback color used when the session yields no track colors.
        int defaultTrackColor = -1381394;
        if (session.settings().multiTracks()) {
            int[] colors = Utils.getSessionTracksColors(context, session);
            // An empty result is replaced so the tracks view always gets at least one color.
            if (colors.length <= 0) {
                colors = new int[] { defaultTrackColor };
            }
            holder.tracksView.setTrackColors(colors);
        }

        String startTime = TimeUtils.formatLocalTime(context, session.startTime());
        String endTime = TimeUtils.formatLocalTime(context, session.endTime());

        if (holder.startTimeView != null && holder.endTimeView != null) {
            holder.startTimeView.setText(startTime);
            holder.endTimeView.setText(endTime);

            Utils.setValueOrHide(session.location(), holder.descriptionTextView);
        } else {
            String timeStr;
            // Example: times 09:00 and 10:00 with location Hall A give "09:00 - 10:00, Hall A";
            // with hideLocation set or an empty location, "09:00 - 10:00".
            if (hideLocation || TextUtils.isEmpty(session.location())) {
                timeStr = String.format("%s - %s", startTime, endTime);
            } else {
                timeStr = String.format("%s - %s, %s", startTime, endTime, session.location());
            }
            holder.descriptionTextView.setText(timeStr);
        }

        // The click handler is only installed when a listener exists and passes the bound session
        // to it.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.call(session));
        }
    }
}
