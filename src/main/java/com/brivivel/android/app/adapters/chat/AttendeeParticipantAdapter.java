/*
 * Lists attendees under section headers of one character each, with an optional progress row at
 * the end. setItemsWithSections builds a flat row list that mixes header strings with Attendee
 * objects and passes it to the base adapter. View typing, creation and binding of those rows all
 * go to an AdapterDelegatesManager, which works over the rows field, so the base class's
 * item-holder hooks do nothing here. getSectionTitle gives the fast scroller a letter for each
 * position, using the base adapter's section data.
 */
package com.brivivel.android.app.adapters.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeParticipantDelegate;
import com.brivivel.android.app.adapters.delegates.ProgressDelegate;
import com.brivivel.android.app.adapters.delegates.SectionHeaderDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public class AttendeeParticipantAdapter extends BaseSectionedItemAdapter<Attendee>
    implements SectionTitleProvider {

    /**
     * View type keys registered with the delegates manager, one for each delegate added in the
     * constructor.
     */
    public static final int HEADER = 0;
    public static final int PARTICIPANT = 1;
    public static final int PROGRESS = 2;

    public final int progressSize;
    public final AttendeeParticipantDelegate participantDelegate;
    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    public AttendeeParticipantAdapter(Context context, AttendeeParticipantDelegate.Selector selector,
                                      HubSettings settings) {
        super(context);
        // Height of the progress row: 32dp converted to pixels once for this device.
        progressSize = Utils.dipToPixels(context, 32f);
        // Company and position are shown unless the hub settings hide them.
        participantDelegate = new AttendeeParticipantDelegate(selector, !settings.hideProfileCompany,
                !settings.hideProfilePosition);
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(HEADER, SectionHeaderDelegate.create(context, R.layout.adapter_item_attendee_participant_header))
                .addDelegate(PARTICIPANT, participantDelegate)
                .addDelegate(PROGRESS, new ProgressDelegate());
    }

    /**
     * Not used for creating rows: onCreateViewHolder below goes straight to the delegates manager.
     */
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public String getSectionTitle(int position) {
        // Returns null when the base adapter has no sections or the position maps to a negative
        // section index.
        return getSections() != null && getSectionForPosition(position) >= 0 ?
                getSections()[getSectionForPosition(position)] : null;
    }

    public void setItemsWithSections(List<Attendee> attendees) {
        List<Object> list = new ArrayList<>();

        // fromIndex marks where the current section's attendees begin. It starts at the list size,
        // so for an empty input the final subList is empty and no rows are added.
        int fromIndex = attendees.size();

        String lastSectionTitle = null;
        for (int i = 0; i < attendees.size(); i++) {
            final Attendee attendee = attendees.get(i);
            String name = attendee.badge().attrs().name();
            // The key is the first Unicode code point of the badge name, so a character stored as
            // a surrogate pair stays whole; empty names are grouped under a single space.
            String sectionTitle = TextUtils.isEmpty(name) ?
                    " " : new String(Character.toChars(name.codePointAt(0)));
            if (lastSectionTitle == null) {
                lastSectionTitle = sectionTitle;
                list.add(lastSectionTitle.toUpperCase());
                fromIndex = 0;
            } else if (sectionTitle.compareToIgnoreCase(lastSectionTitle) != 0) {
                list.addAll(attendees.subList(fromIndex, i));
                lastSectionTitle = sectionTitle;
                list.add(lastSectionTitle.toUpperCase());
                fromIndex = i;
            }
        }
        list.addAll(attendees.subList(fromIndex, attendees.size()));
        // The rows mix section titles with attendees, so the list goes in unchecked.
        setItems((List) list);
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(rows, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    /**
     * Removes at most one progress row, the one nearest the end, then appends a new one when show
     * is true, and rebinds every row.
     */
    public void showProgress(boolean show) {
        for (int i = getItems().size() - 1; i >= 0; i--) {
            if (getItems().get(i) instanceof ProgressDelegate.ProgressItem) {
                getItems().remove(i);
                break;
            }
        }

        if (show) {
            getItems().add(new ProgressDelegate.ProgressItem(progressSize));
        }
        notifyDataSetChanged();
    }
}
