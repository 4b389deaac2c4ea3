/*
 * Adapter delegate that draws each ProgressItem in a mixed item list as a square progress wheel.
 * The adapter asks isForViewType whether a position holds a ProgressItem, then creates and binds a
 * ProgressViewHolder, whose bind step sizes the wheel from the item. The attach and detach
 * callbacks show and hide the wheel, so it only runs while its row is in the window.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

public class ProgressDelegate extends AdapterDelegate {

    @Override
    public boolean isForViewType(Object items, int position) {
        // The items object is cast to a list of objects. Positions whose element is not a
        // ProgressItem are left to other delegates.
        return isProgressItem((List<Object>) items, position);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        ((ProgressViewHolder) holder).showProgress(false);
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        bindProgressHolder((List<Object>) items, position, holder);
    }

    public boolean isProgressItem(List<Object> items, int position) {
        return items.get(position) instanceof ProgressItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_progress, parent, false));
    }

    public void bindProgressHolder(List<Object> items, int position, RecyclerView.ViewHolder holder) {
        ProgressItem progressItem = (ProgressItem) items.get(position);
        ((ProgressViewHolder) holder).onBindData(progressItem);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((ProgressViewHolder) holder).showProgress(true);
    }

    public static class ProgressViewHolder extends AbstractItemViewHolder<ProgressItem> {

        public MaterialProgressView progressView;

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindData(ProgressItem data) {
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            // Width and height both take size, so the wheel is square: size 48 gives 48 by 48 in
            // layout-param units, which are pixels. The existing params object is changed in
            // place.
            layoutParams.width = layoutParams.height = data.size;
        }

        public void showProgress(boolean show) {
            if (show) {
                progressView.show();
            } else {
                progressView.hide();
            }
        }
    }

    public static class ProgressItem {

        /**
         * Edge length applied to both dimensions of the wheel.
         */
        public final int size;

        public ProgressItem(int size) {
            this.size = size;
        }
    }
}
