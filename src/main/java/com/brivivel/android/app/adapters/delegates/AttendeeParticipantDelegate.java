/*
 * Delegate for attendee rows in a participant picker. Each bind loads the avatar, sets the name,
 * and builds one info line from position and company according to the two flags. The Selector
 * decides whether the checkbox is shown and checked, whether the row is dimmed, and whether a tap
 * toggles the checkbox. Holders bind their views in their own constructor.
 */
package com.brivivel.android.app.adapters.delegates;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.Utils;

import java.util.Locale;

public class AttendeeParticipantDelegate extends BaseGuideDelegate<Attendee, AttendeeParticipantDelegate.ViewHolder> {

    /**
     * Avatar placeholder cache shared by every holder this delegate binds.
     */
    public final AvatarLoader.Cache avatarCache = new AvatarLoader.Cache();

    public final Selector selector;
    public final boolean showPosition;
    public final boolean showCompany;

    public AttendeeParticipantDelegate(Selector selector, boolean showCompany, boolean showPosition) {
        super(Attendee.class);
        this.selector = selector;
        this.showCompany = showCompany;
        this.showPosition = showPosition;
    }

    @Override
    public void bindItem(ViewHolder holder, Attendee item) {
        BadgeAttributes attributes = item.badge().attrs();

        AvatarLoader.with(holder.itemView.getContext())
                .forItem(item)
                .resize(holder.dSize)
                .placeholderCache(avatarCache, holder)
                .into(holder.participantIcon);

        Utils.setValueOrHide(item.badge().attrs().name(), holder.participantName);

        // Disabled fields become empty strings, so the branches below treat them the same as
        // missing values.
        final String position = showPosition ? attributes.position() : "";
        final String company = showCompany ? attributes.company() : "";

        // Example: position "Designer" and company "Studio" give "Designer, Studio"; with only the
        // company, just "Studio"; with neither, the line is hidden.
        if (TextUtils.isEmpty(company) && TextUtils.isEmpty(position)) {
            holder.participantInfo.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(position)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(company);
        } else if (TextUtils.isEmpty(company)) {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(position);
        } else {
            holder.participantInfo.setVisibility(View.VISIBLE);
            holder.participantInfo.setText(String.format(Locale.getDefault(), "%s, %s", position, company));
        }

        if (selector.multiSelectionEnabled()) {
            holder.participantSelector.setVisibility(View.VISIBLE);
            // The checkbox state is read from the selector on every bind, so recycled holders do
            // not keep an old check.
            holder.participantSelector.setChecked(selector.isAttendeeSelected(item));
        } else {
            holder.participantSelector.setVisibility(View.GONE);
        }

        // Rows the selector rejects are drawn at 30% opacity but still receive clicks; the
        // selector decides what a tap does.
        holder.itemView.setAlpha(selector.selectable(item) ? 1f : 0.3f);

        holder.itemView.setOnClickListener(v -> {
            // The checkbox only flips when the selector accepts the toggle; the flip inverts the
            // current box state rather than reading the selection again.
            if (selector.onToggleAttendee(item)) {
                holder.participantSelector.toggle();
            } });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return new ViewHolder(inflater.inflate(R.layout.adapter_item_attendee_participant, container, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView participantIcon;

        public TextView participantName;

        public TextView participantInfo;

        public CheckBox participantSelector;

        public int dSize;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means the view fields are set before bindItem first runs.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Supplies selection state and rules to the delegate; onToggleAttendee returns whether the tap
     * changed the selection.
     */
    public interface Selector {
        boolean multiSelectionEnabled();
        boolean isAttendeeSelected(Attendee item);
        boolean onToggleAttendee(Attendee item);
        boolean selectable(Attendee item);
    }
}
