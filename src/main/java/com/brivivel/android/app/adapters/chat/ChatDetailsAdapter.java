/*
 * Builds and binds the conversation detail rows: a mute switch, a participant-count header, one
 * row for each participant and a leave row. Each row's view type is its ChatDetailsItem.Type
 * ordinal, which onCreateViewHolder turns back into the enum to choose how to build the view. The
 * switch and leave row are made in code; the header and participant rows are inflated layouts.
 * Binding casts each item's data to what its type carries (Boolean, Integer or ChatParticipant).
 * It wires clicks to the action fields, which are read at click time, so they can be set or
 * replaced after binding.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.utils.AvatarLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Rows of the conversation details screen (see ChatDetailsItem); the view type is the
 * ChatDetailsItem.Type ordinal.
 */
public class ChatDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by update. When a diff is used, it must be dispatched after this list has been replaced.
     */
    public List<ChatDetailsItem> items = new ArrayList<>();

    public Action0 onSwitchMuteAction;
    public Action0 onLeaveAction;
    public Action1<ChatParticipant> onParticipantClickAction;

    public void setOnSwitchMuteAction(Action0 onSwitchMuteAction) {
        this.onSwitchMuteAction = onSwitchMuteAction;
    }

    public void setOnLeaveAction(Action0 onLeaveAction) {
        this.onLeaveAction = onLeaveAction;
    }

    public void setOnParticipantClickAction(Action1<ChatParticipant> onParticipantClickAction) {
        this.onParticipantClickAction = onParticipantClickAction;
    }

    /**
     * Replaces the items without telling the view; the caller notifies (or applies a diff).
     */
    public void update(List<ChatDetailsItem> items) {
        // Keeps the caller's list itself, without copying it.
        this.items = items;
    }

    public List<ChatDetailsItem> getItems() {
        // A read-only view over the list held right now, e.g. as the old items for a diff. After
        // update it still wraps the previous list, not the new one.
        return Collections.unmodifiableList(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, so reordering Type changes the view types.
        return items.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // One padding value, from normal_margin, is shared by the switch and the leave row.
        final int padding = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        // The reverse of getItemViewType; a view type outside Type's range fails here with an
        // index error before it reaches default.
        switch (ChatDetailsItem.Type.values()[viewType]) {
            case MUTE: {
                SwitchCompat muteSwitch = new SwitchCompat(context);
                muteSwitch.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                muteSwitch.setPadding(padding, padding, padding, padding);
                muteSwitch.setText(R.string.mute_conversation);
                muteSwitch.setTextColor(ContextCompat.getColor(context, R.color.darth_vader));
                // Anonymous subclasses are used because ViewHolder is abstract; binding looks up
                // subviews by id each time.
                return new RecyclerView.ViewHolder(muteSwitch) {
                };
            }
            case PARTICIPANTS_HEADER:
                return new RecyclerView.ViewHolder(
                        inflater.inflate(R.layout.adapter_item_section_header, parent, false)) {
                };
            case PARTICIPANT:
                return new RecyclerView.ViewHolder(
                        inflater.inflate(R.layout.adapter_item_attendee_participant, parent, false)) {
                };
            case LEAVE: {
                TextView leaveView = new TextView(context);
                leaveView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                leaveView.setPadding(padding, padding, padding, padding);
                leaveView.setGravity(Gravity.CENTER_VERTICAL);
                leaveView.setText(R.string.leave);
                leaveView.setTextColor(ContextCompat.getColor(context, R.color.salmon));
                return new RecyclerView.ViewHolder(leaveView) {
                };
            }
            // Not reached while every Type constant has a case above.
            default:
                throw new IllegalArgumentException("Unknown view type for chat details item.");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChatDetailsItem item = items.get(position);
        final View view = holder.itemView;
        switch (item.getType()) {
            case MUTE: {
                SwitchCompat muteSwitch = (SwitchCompat) view;
                // The listener is taken off while the state is set, so binding does not switch.
                muteSwitch.setOnCheckedChangeListener(null);
                // The data of a MUTE item is the muted flag, as a Boolean.
                muteSwitch.setChecked((Boolean) item.get());
                // The action takes no argument, so the new checked state is not passed to it.
                muteSwitch.setOnCheckedChangeListener((button, checked) -> {
                    if (onSwitchMuteAction != null) {
                        onSwitchMuteAction.call();
                    }
                });
                break;
            }
            case PARTICIPANTS_HEADER: {
                TextView headerView = (TextView) view.findViewById(R.id.header_text_view);
                // PARTICIPANTS_HEADER data is the participant count, formatted into
                // number_of_people.
                headerView.setText(view.getContext().getString(R.string.number_of_people, (Integer) item.get()));
                break;
            }
            case PARTICIPANT: {
                final ChatParticipant participant = (ChatParticipant) item.get();
                ((TextView) view.findViewById(R.id.participant_name)).setText(participant.name());
                TextView infoView = (TextView) view.findViewById(R.id.participant_info);
                infoView.setText(participant.position());
                // Hidden for a null or empty position, so the row shows only the name.
                infoView.setVisibility(participant.position() == null || participant.position().isEmpty() ? View.GONE : View.VISIBLE);
                // The selector is always hidden on these rows.
                view.findViewById(R.id.participant_selector).setVisibility(View.GONE);
                AvatarLoader.with(view.getContext())
                        .forItem(participant)
                        .into((ImageView) view.findViewById(R.id.participant_icon));
                // Each bind sets a new listener holding this row's participant, so a reused view
                // does not call back with an earlier one.
                view.setOnClickListener(v -> {
                    if (onParticipantClickAction != null) {
                        onParticipantClickAction.call(participant);
                    }
                });
                break;
            }
            case LEAVE: {
                // The leave row has no data to bind; only its click is wired.
                view.setOnClickListener(v -> {
                    if (onLeaveAction != null) {
                        onLeaveAction.call();
                    }
                });
                break;
            }
        }
    }
}
