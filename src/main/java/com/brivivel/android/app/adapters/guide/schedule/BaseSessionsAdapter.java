/*
 * Turns a list of sessions into one flat list where a LocalDateTime header sits before each run of
 * sessions, and feeds that list to a RecyclerView. Creating and binding rows is handed to an
 * AdapterDelegatesManager. setItems clears the section tables, rebuilds mItems through
 * setItemsAndSectionsHeaders (subclasses can override this), rebuilds the tables from the
 * LocalDateTime entries, and then notifies. The sticky header reads those tables through
 * StickyHeaderSectionIndexer. The listener setters push into the session delegates and rebind
 * every row.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractSessionDelegate;
import com.brivivel.android.app.adapters.delegates.RegistrationSessionDelegate;
import com.brivivel.android.app.adapters.delegates.SessionsHeaderDelegate;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.schedule.RegistrationSession;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import rx.functions.Action1;

public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyHeaderSectionIndexer {

    public List<Object> mItems = new ArrayList<>();
    public final IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public final AbstractSessionDelegate[] sessionDelegates;
    public final SessionsHeaderDelegate headerDelegate;
    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    /**
     * sections holds the header objects in list order and sectionPositions holds the adapter
     * position of each one. itemSections maps every position to the index of the header at or
     * before it, or -1 if no header comes before it. All three are null until setItems runs.
     */
    public Object[] sections;
    public List<Integer> sectionPositions;
    public int[] itemSections;

    @SuppressWarnings("unchecked")
    public BaseSessionsAdapter(SessionsHeaderDelegate headerDelegate,
                               AbstractSessionDelegate... sessionDelegates) {

        this.sessionDelegates = sessionDelegates;
        this.headerDelegate = headerDelegate;

        delegatesManager = new AdapterDelegatesManager<>();
        // The header delegate is fixed to view type 1, and the session delegates get view types
        // the manager assigns. Delegates are checked in the order they were added, so the order of
        // the constructor arguments decides which delegate claims an item.
        delegatesManager.addDelegate(1, headerDelegate);

        for (AbstractSessionDelegate delegate : sessionDelegates ) {
            delegatesManager.addDelegate(delegate);
        }

        // With stable ids on, getItemId must give the same item the same id every time; the
        // IdGenerator keys are built for this.
        setHasStableIds(true);
    }

    /**
     * For example, [H0, S, S, H1, S] gives sections [H0, H1], sectionPositions [0, 3] and
     * itemSections [0, 0, 0, 1, 1]. Any item before the first header gets -1.
     */
    private void buildSections() {
        List<Object> sections = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        itemSections = new int[mItems.size()];
        for (int i = 0; i < mItems.size(); i++) {
            Object item = mItems.get(i);
            if (item instanceof LocalDateTime) { // item is section header
                sections.add(item);
                sectionPositions.add(i);
            }

            itemSections[i] = sections.size() - 1;
        }

        this.sections = new Object[sections.size()];
        sections.toArray(this.sections);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    public SessionsHeaderDelegate getHeaderDelegate() {
        return headerDelegate;
    }

    /**
     * Sessions are matched by id and the result is the last header seen before the match. With no
     * match it returns the last header in the list, and with no headers it returns -1.
     */
    public int getHeaderPositionFor(Session session) {
        int headerPosition = -1;

        for (int i = 0; i < mItems.size(); i ++) {
            Object item = mItems.get(i);
            if (item instanceof LocalDateTime) {
                headerPosition = i;
            }

            if (item instanceof Session && ((Session) item).id().equals(session.id())) {
                return headerPosition;
            }
        }

        return headerPosition;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        Object item = mItems.get(position);
        if (item instanceof Session) {
            return mIdGenerator.getId(((Session) item).id());
        } else if (item instanceof LocalDateTime) {
            // A header's key is its epoch value at the offset ZoneOffset.UTC. Two headers with the
            // same instant therefore share one id.
            return mIdGenerator.getId(Long.toString(((LocalDateTime) item).toInstant(ZoneOffset.UTC).toEpochMilli()));
        } else {
            // Items that are neither sessions nor headers are keyed by toString, so two such items
            // with equal strings share an id.
            return mIdGenerator.getId(item.toString());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(mItems, position);
    }

    public List<Object> getItems() {
        return mItems;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) {
            return -1;
        } else {
            return sectionPositions.get(sectionIndex);
        }
    }

    @Override
    public int getSectionForPosition(int position) {
        if (itemSections == null || itemSections.length == 0 || position < 0) {
            return -1; // section and position are not defined
        }
        // A position past the end is clamped to the last entry; with length 5, position 9 reads
        // itemSections[4].
        if (position > itemSections.length - 1) {
            position = itemSections.length - 1;
        }

        return itemSections[position];
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    public void indicatePastSessions(boolean indicate) {
        for (AbstractSessionDelegate sessionDelegate : sessionDelegates) {
            sessionDelegate.shouldIndicatePastSessions(indicate);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mItems, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(mItems, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    /**
     * The tables are cleared first, so a section query made during the rebuild returns -1 instead
     * of reading stale arrays sized for the old list.
     */
    public void setItems(List<Session> items) {
        clearSections();
        setItemsAndSectionsHeaders(items);
        buildSections();

        notifyDataSetChanged();
    }

    /**
     * A header is added whenever a session's startTime differs from the previous one's. For
     * example, 9:00, 9:00, 10:00 gives [9:00, A, B, 10:00, C]. If the input is unsorted, an equal
     * time can get more than one header.
     */
    public void setItemsAndSectionsHeaders(List<Session> items) {
        mItems.clear();

        LocalDateTime currentDate = null;
        for (Session item : items) {
            LocalDateTime date = item.startTime();
            if (!date.equals(currentDate)) {
                mItems.add(date);
                currentDate = date;
            }

            mItems.add(item);
        }
    }

    public void setModificationClickListener(Action1<RegistrationSession> modificationClickListener) {
        for (AbstractSessionDelegate sessionDelegate : sessionDelegates) {
            // Only RegistrationSessionDelegate instances take this listener; other delegates are
            // skipped.
            if (sessionDelegate instanceof RegistrationSessionDelegate) {
                ((RegistrationSessionDelegate) sessionDelegate).setOnModifyRegistrationAction(modificationClickListener);
            }
        }

        notifyDataSetChanged();
    }

    public void setSessionClickListener(Action1<Session> onClickListener) {
        for (AbstractSessionDelegate sessionDelegate : sessionDelegates) {
            sessionDelegate.setClickListener(onClickListener);
        }

        notifyDataSetChanged();
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout header, int sectionIndex) {
        // The section entry is cast to LocalDateTime, so sectionIndex has to be within the
        // sections built by the last setItems.
        TextView headerTextView = (TextView) header.findViewById(R.id.header_text_view);

        LocalDateTime headerDateTime = (LocalDateTime) getSections()[sectionIndex];
        headerTextView.setText(headerDelegate.getHeaderTitle(headerDateTime));
    }
}
