/*
 * Builds the rows for an attendee list, optionally split into letter sections for a fast-scroll
 * bar. setItems keeps a copy of the attendees and, depending on the sorting's ordinal, either
 * hands them straight to the base adapter or first interleaves uppercase section labels taken from
 * each attendee's name, last name or company. One AttendeeDelegate creates and binds every item
 * row, and the click listener and position/company toggles are forwarded to it. getSectionTitle
 * reads the base class's sections to label the scroller.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

public class AttendeeAdapter extends BaseSectionedItemAdapter<Attendee> implements SectionTitleProvider {

    public final AdapterDelegatesManager<List<Object>> delegatesManager;
    public final AttendeeDelegate attendeeDelegate;

    /**
     * Holds the attendees as last given to setItems, without section labels, so setSorting can
     * rebuild the rows from them.
     */
    public List<Attendee> attendees = new ArrayList<>();
    public AttendeeSorting attendeeSorting = AttendeeSorting.NONE;

    public AttendeeAdapter(Context context, FollowBookmarkController followBookmarkController) {
        this(context, followBookmarkController, true);
    }
    public AttendeeAdapter(Context context, FollowBookmarkController followBookmarkController, boolean showAvatar) {
        super(context);
        attendeeDelegate
                = AttendeeDelegate.create(context, followBookmarkController, showAvatar);
        // One delegate serves every row; it is registered under view type 0 and set as the fallback
        // delegate as well.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(0, attendeeDelegate)
                .setFallbackDelegate(attendeeDelegate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Every item row is created as view type 0, so the holder always comes from the attendee
        // delegate.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding uses the base adapter's rows, so positions count any section label rows as well
        // as attendees.
        delegatesManager.onBindViewHolder(rows, position, holder);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(rows, position, holder, payloads);
    }

    @Override
    public String getSectionTitle(int position) {
        // Returns null when the base class has no sections or the position maps to a negative
        // section index; otherwise it returns that section's label as text.
        return getSections() != null && getSectionForPosition(position) >= 0 ? getSections()[getSectionForPosition(position)].toString() : null;
    }

    @Override
    public void setOnItemClickListener(Action1<Attendee> listener) {
        attendeeDelegate.setClickListener(listener);
    }

    public void showPosition(boolean showPosition) {
        attendeeDelegate.setShowPosition(showPosition);
    }

    public void showCompany(boolean showCompany) {
        attendeeDelegate.setShowCompany(showCompany);
    }

    /**
     * Rebuilds the rows from the stored attendees under the new sorting. This works because
     * setItems copies its input before it overwrites the field.
     */
    public void setSorting (AttendeeSorting attendeeSorting) {
        this.attendeeSorting = attendeeSorting;
        setItems(attendees);
    }

    @Override
    public void setItems(List<Attendee> items) {
        // Copying first means a later change to the caller's list does not alter the stored
        // attendees.
        this.attendees = new ArrayList<>(items);

        // Ordinals 1, 2 and 3 group by name, last name and company. Any other ordinal shows the
        // attendees without labels.
        switch (attendeeSorting.ordinal()) {
            case 1:
                buildSectionsFromFirstSymbols(attendees, attendee -> attendee.badge().attrs().name());
                break;
            case 2:
                buildSectionsFromFirstSymbols(attendees, attendee -> attendee.badge().attrs().lastName());
                break;
            case 3:
                buildSectionsFromFirstSymbols(attendees, attendee -> attendee.badge().attrs().company());
                break;
            default:
                super.setItems(attendees);
                break;
        }
    }

    /**
     * Walks the list once and adds a label before each run of consecutive items whose first symbol
     * differs from the previous one, ignoring case. It does not sort, so a letter that comes back
     * later starts another label. Example, names "anna", "Alex", "bob": the result is "A", anna,
     * Alex, "B", bob.
     */
    private void buildSectionsFromFirstSymbols(List<Attendee> items, Func1<Attendee, String> getter) {
        List listWithSections = new ArrayList<>();

        String currentSection = null;
        // Starting at size() makes the final subList empty when the list is empty, so an empty
        // list produces no rows.
        int currentSectionStartIndex = items.size();
        for (int i = 0; i < items.size(); i++) {

            String currentSymbol = getter.call(items.get(i));

            // Null or empty values are grouped under a single space label.
            if (TextUtils.isEmpty(currentSymbol)) {
                currentSymbol = " ";
            } else {
                // The first code point is taken rather than the first char, so a letter made of a
                // surrogate pair stays whole.
                int firstCodePoint = currentSymbol.codePointAt(0);
                currentSymbol = new String(new int[]{firstCodePoint}, 0, 1);
            }

            // The first item always opens a section, starting at index 0.
            if (currentSection == null) {
                listWithSections.add(currentSymbol.toUpperCase());
                currentSection = currentSymbol;
                currentSectionStartIndex = 0;
            } else if (currentSymbol.compareToIgnoreCase(currentSection) != 0) {
                listWithSections.addAll(
                        items.subList(currentSectionStartIndex, i)
                );
                listWithSections.add(currentSymbol.toUpperCase());
                currentSectionStartIndex = i;
                currentSection = currentSymbol;
            }
        }
        // Flushes the last run, which the loop never reaches because flushing only happens on a
        // symbol change.
        listWithSections.addAll(
                items.subList(currentSectionStartIndex, items.size())
        );

        super.setItems(listWithSections);
    }
}
