/*
 * Sectioned list adapter in which section titles are String rows placed ahead of their items, with
 * stable ids and sticky-header lookup. setItems refills rows and rebuilds three index structures:
 * the section titles, the row position of each title and the section of each row. Whether a row is
 * a String decides its view type, which picks between a header holder and the subclass's item
 * holder, and the sticky header reads titles through getSections.
 */
package com.brivivel.android.app.adapters.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class BaseSectionedItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderSectionIndexer {
    public Context context;

    public IdGenerator<Object> idGenerator;
    public List<Object> rows;

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public BaseSectionedItemAdapter(Context context) {
        this.context = context;
        idGenerator = new IdGenerator<>();

        rows = new ArrayList<>();
        // Stable ids let RecyclerView track rows across notifyDataSetChanged; getItemId supplies
        // them.
        setHasStableIds(true);
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerText;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView;
        }
    }

    private void bindHeaderViewHolder(SectionHeaderViewHolder holder, int position) {
        // Only called for header holders, which are created only for String rows by the view type
        // rule.
        String header = (String) rows.get(position);
        holder.headerText.setText(header);
    }

    public SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(getSectionHeaderLayout(), parent, false));
    }

    public T getItem(int position) {
        // Out-of-range positions give null; a header row is returned cast to T without a check
        // here.
        return 0 <= position && position < rows.size() ? (T) rows.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public long getItemId(int position) {
        final Object row = rows.get(position);
        // Identifiable rows pass their getId() value to idGenerator; all other rows, titles
        // included, pass the row object itself.
        if (row instanceof Identifiable) {
            return idGenerator.getId(((Identifiable) row).getId());

        } else {
            return idGenerator.getId(row);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a section title and 0 an item; onCreateViewHolder treats any value other than 0
        // as a header.
        return rows.get(position) instanceof String ? 1 : 0;
    }

    public List<Object> getItems() {
        return rows;
    }

    /**
     * Walks rows once. Example: rows ["A", x, y, "B", z] give sections ["A", "B"],
     * sectionPositions [0, 3] and itemSections [0, 0, 0, 1, 1]; rows before the first title get
     * section -1.
     */
    private void buildSections() {
        List<String> sectionList = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        itemSections = new int[rows.size()];

        for (int i = 0; i < rows.size(); i++) {
            Object o = rows.get(i);

            if (o instanceof String) {
                sectionList.add((String) o);
                sectionPositions.add(i);

            }

            itemSections[i] = sectionList.size() - 1;
        }

        sections = new String[sectionList.size()];
        sectionList.toArray(sections);
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        itemSections = null;
    }

    /**
     * All three are null until the first setItems and are rebuilt on each one.
     */
    public List<Integer> sectionPositions;
    public String[] sections;
    public int[] itemSections;

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionPositions == null || sectionIndex >= sectionPositions.size()) {
            return RecyclerView.NO_POSITION;
        }

        return sectionPositions.get(sectionIndex);

    }

    @Override
    public int getSectionForPosition(int position) {
        // Before any setItems, or with no rows, there is no section to report.
        if (itemSections == null || itemSections.length == 0 || position < 0) return RecyclerView.NO_POSITION;

        // Positions past the end are clamped to the last row's section; for example, with 5 rows,
        // position 9 reads itemSections[4].
        int searchedPosition = position > itemSections.length - 1 ? itemSections.length - 1 : position;

        return itemSections[searchedPosition];
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof SectionHeaderViewHolder) {
            bindHeaderViewHolder((SectionHeaderViewHolder) holder, position);

        } else {
            onBindItemViewHolder(holder, position, payloads);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseSectionedItemAdapter.SectionHeaderViewHolder) {
            bindHeaderViewHolder((BaseSectionedItemAdapter.SectionHeaderViewHolder) holder, position);

        } else {
            onBindItemViewHolder(holder, position);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return onCreateItemViewHolder(parent);

        } else {
            return createSectionHeaderViewHolder(parent);

        }
    }

    /**
     * Order matters: buildSections sizes itemSections from rows, so it must run after addAll and
     * before the notify that triggers rebinding.
     */
    public void setItems(List<T> newRows) {
        rows.clear();
        clearSections();

        rows.addAll(newRows);

        buildSections();

        notifyDataSetChanged();
    }

    /**
     * Flattens grouped data in the order of groups; every group must have an entry in data,
     * because its list is passed straight to addAll.
     */
    public void setItems(DataUtils.SortedData<T> newRows) {

        // Group titles are stored as String rows ahead of their items
        List<T> dataList = new ArrayList<>();
        for (String group : newRows.groups) {
            dataList.add((T) group);
            dataList.addAll(newRows.data.get(group));
        }

        setItems(dataList);
    }

    public void setOnItemClickListener(Action1<T> action) {
        notifyDataSetChanged();
    }

    public int getSectionHeaderLayout() {
        return R.layout.adapter_item_section_header;
    }

    /**
     * sectionPosition indexes sections directly, so it must be a valid section index from a
     * completed setItems.
     */
    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int sectionPosition) {
        ((TextView) headerLayout.findViewById(R.id.header_text_view)).setText(getSections()[sectionPosition]);
    }

    @Override
    public String[] getSections() {
        return sections;
    }
}
