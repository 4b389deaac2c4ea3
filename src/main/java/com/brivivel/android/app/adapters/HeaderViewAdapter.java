/*
 * Wraps another RecyclerView adapter so that list positions 0 to n-1 hold the n header views and
 * every later position maps to the wrapped adapter's position minus n. Headers get view types
 * counted up from Integer.MIN_VALUE and negative ids. View types, ids, binding and holder
 * callbacks for all other rows go to the wrapped adapter. An observer registered in the
 * constructor re-sends the wrapped adapter's change notices with the same offset. The header count
 * is read on every call, so it sets the offset for every position.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows fixed header views as the first rows of a list, ahead of the rows of the wrapped adapter.
 * The wrapped adapter's changes reach the list shifted by the number of headers, and its holders
 * get their attach, detach and recycle calls as before.
 */
public class HeaderViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types of the headers are HEADER_TYPE_BASE + index, far below the wrapped adapter's.
     */
    public static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

    /**
     * Copied from the constructor argument, so later changes to the caller's list do not reach
     * this adapter; the header at index i sits at list position i.
     */
    public final List<View> headers;
    /**
     * The wrapped adapter, whose positions are this adapter's positions minus getHeadersCount().
     */
    public final RecyclerView.Adapter<VH> adapter;

    /**
     * Holder for a header view. The callbacks below tell header rows from wrapped rows by this
     * class, so the wrapped adapter's own holders must not be of it.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public HeaderViewAdapter(List<View> headers, RecyclerView.Adapter<VH> adapter) {
        this.headers = new ArrayList<>(headers);
        this.adapter = adapter;
        // Mirrors the wrapped adapter's stable-id setting; getItemId gives headers their own ids,
        // so both kinds of row can have stable ids together.
        super.setHasStableIds(adapter.hasStableIds());
        // Each notice is re-sent with its positions shifted by the header count; e.g. with 2
        // headers, an insert at wrapped position 0 becomes an insert at list position 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full reset also rebinds the headers, which does nothing, because header
                // binding is skipped.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // RecyclerView moves one item at a time.
                notifyItemMoved(fromPosition + getHeadersCount(), toPosition + getHeadersCount());
            }
        });
    }

    public int getHeadersCount() {
        return headers.size();
    }

    /**
     * With 3 headers, positions 0 to 2 are headers and position 3 is wrapped position 0.
     */
    public boolean isHeader(int position) {
        return position < headers.size();
    }

    /**
     * A view type belongs to a header when it lies in the 1024 values starting at
     * HEADER_TYPE_BASE; the wrapped adapter's types must stay outside that range or they would be
     * taken for headers.
     */
    public static boolean isHeaderType(int viewType) {
        return viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + 1024;
    }

    @Override
    public int getItemCount() {
        return headers.size() + adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // E.g. the header at position 1 gets Integer.MIN_VALUE + 1, which onCreateViewHolder
            // turns back into index 1.
            return HEADER_TYPE_BASE + position;
        }
        return adapter.getItemViewType(position - headers.size());
    }

    @Override
    public long getItemId(int position) {
        // The header at position 0 gets id -1, and the header at position 2 gets -3.
        if (isHeader(position)) {
            // Negative ids keep the headers apart from the wrapped adapter's ids.
            return -1 - position;
        }
        return adapter.getItemId(position - headers.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isHeaderType(viewType)) {
            // The header index is the view type minus the base, the reverse of getItemViewType.
            View header = headers.get(viewType - HEADER_TYPE_BASE);
            // A header view lives in one list only.
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // Nothing is inflated; the holder wraps the caller's own view object.
            return new HeaderViewHolder(header);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind; all other rows are bound at their wrapped position.
        if (!isHeader(position)) {
            adapter.onBindViewHolder((VH) holder, position - headers.size());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!isHeader(position)) {
            adapter.onBindViewHolder((VH) holder, position - headers.size(), payloads);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Header holders are filtered out by class, so the wrapped adapter only sees holders it
        // created.
        if (!(holder instanceof HeaderViewHolder)) {
            adapter.onViewRecycled((VH) holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof HeaderViewHolder)) {
            return adapter.onFailedToRecycleView((VH) holder);
        }
        // Header holders get false, the same answer RecyclerView gives by default.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof HeaderViewHolder)) {
            adapter.onViewAttachedToWindow((VH) holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof HeaderViewHolder)) {
            adapter.onViewDetachedFromWindow((VH) holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Passed on so the wrapped adapter learns which list it is in, as it would if it were not
        // wrapped.
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }
}
