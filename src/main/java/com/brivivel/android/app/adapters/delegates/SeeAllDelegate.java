/*
 * Adapter delegate for a see-all row: any position holding a SeeAllItem marker is drawn as a
 * floating show-all button. Binding connects the button to the optional seeAllAction, which the
 * host sets through setSeeAllAction.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

import rx.functions.Action0;

public class SeeAllDelegate extends AdapterDelegate {

    /**
     * Runs when the show-all button is tapped. Whether it is null is checked at bind time.
     */
    public Action0 seeAllAction;

    @Override
    public boolean isForViewType(Object items, int position) {
        return isSeeAllItem((List<Object>) items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SeeAllHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_arrow_all, parent, false));
    }

    public void bindSeeAllHolder(RecyclerView.ViewHolder holder) {
        SeeAllHolder seeAllHolder = (SeeAllHolder) holder;
        // Clearing the listener when no action is set stops a reused holder from keeping a
        // listener installed by an earlier bind.
        if (seeAllAction == null) {
            seeAllHolder.fabShowAll.setOnClickListener(null);
        } else {
            // The lambda reads the field at tap time, so a later non-null assignment takes effect
            // without rebinding.
            seeAllHolder.fabShowAll.setOnClickListener(v -> seeAllAction.call());
        }
    }

    public void setSeeAllAction(Action0 seeAllAction) {
        this.seeAllAction = seeAllAction;
    }

    @Override
    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        bindSeeAllHolder(holder);
    }

    public boolean isSeeAllItem(List<Object> items, int position) {
        return items.get(position) instanceof SeeAllItem;
    }

    public static class SeeAllHolder extends RecyclerView.ViewHolder {
        public FloatingActionButton fabShowAll;

        public SeeAllHolder(View itemView) {
            super(itemView);
            // Fills fabShowAll through the generated binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty marker type. Only its class is tested, so any instance claims the row.
     */
    public static class SeeAllItem {
    }
}
