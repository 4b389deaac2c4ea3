/*
 * Base delegate for feature cards that show a title, the first few items of the feature in a
 * nested RecyclerView, and a 'see all' link. onCreateViewHolder inflates one shared card layout
 * and lets the subclass wrap it in a FeatureListViewHolder with its own item adapter.
 * onBindViewHolder runs the card binding of AbstractCardDelegate first and then hands the feature
 * to the holder. The holder caps the nested adapter at COLLAPSE_FACTOR items and shows the link
 * with the full count only when there are more.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.AbstractFeaturesAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

import rx.functions.Action1;

public abstract class AbstractFeaturesListDelegate<Item, F extends Feature&HasItems<Item>> extends AbstractCardDelegate<F> {

    public AbstractFeaturesListDelegate(int layoutId) {
        super(layoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_features_list, parent, false);
        return createListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(F feature, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast relies on the holder having come from createListViewHolder through
        // onCreateViewHolder.
        super.onBindViewHolder(feature, position, holder, payloads);
        ((FeatureListViewHolder) holder).onBindData(feature);
    }

    public abstract FeatureListViewHolder<Item, F> createListViewHolder(View itemView);

    /**
     * Abstract view holder, that shows first N items from the list.
     * Has 'See all' click action.
     *
     * @param <D> - type of data that can be stored in the {@link AbstractItemViewHolder} implementation.
     * @param <F> - type of {@link Feature}.
     */
    public static class FeatureListViewHolder<D, F extends Feature&HasItems<D>> extends AbstractItemViewHolder<F> {

        /**
         * This is both the number of rows shown and the item count above which 'see all' appears.
         */
        public static final int COLLAPSE_FACTOR = 3;

        public TextView titleView;

        public TextView seeAllView;

        public RecyclerView recyclerView;

        public final AbstractFeaturesAdapter<D, ? extends AbstractItemViewHolder<D>> adapter;
        /**
         * This field is read at bind time, so an action set after a bind takes effect only on the
         * next bind.
         */
        public Action1<Feature> seeAllClickAction;

        public FeatureListViewHolder(View itemView, AbstractFeaturesAdapter<D, ? extends AbstractItemViewHolder<D>> adapter) {
            super(itemView);
            this.adapter = adapter;
            applyAdapter(adapter);
        }

        /**
         * Runs from the constructor, so recyclerView must already be bound by the superclass
         * constructor. Nested scrolling is turned off so the short list lays out inside the outer
         * card list.
         */
        private void applyAdapter(AbstractFeaturesAdapter<D, ? extends AbstractItemViewHolder<D>> adapter) {
            adapter.setCollapseSize(COLLAPSE_FACTOR);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        }

        public void setItemClickAction(Action1<D> action) {
            adapter.setClickAction(action);
        }

        public void setSeeAllAction(Action1<Feature> action) {
            seeAllClickAction = action;
        }

        public int getItemCount(F feature) {
            return feature.getItems().size();
        }

        @Override
        public void onBindData(F feature) {
            adapter.setItems(feature.getItems());
            titleView.setText(feature.name());

            // For example, 5 items show 3 rows and 'see all' with 5, while 3 items hide the link.
            // INVISIBLE keeps the link's space, so the card height stays the same.
            final int itemCount = getItemCount(feature);
            if (itemCount > COLLAPSE_FACTOR) {
                seeAllView.setVisibility(View.VISIBLE);
                seeAllView.setText(itemView.getContext().getString(R.string.see_all_d, itemCount));
            } else {
                seeAllView.setVisibility(View.INVISIBLE);
            }

            // The listener is reset on every bind, so a recycled card never keeps the action of an
            // earlier feature.
            if (seeAllClickAction == null) {
                seeAllView.setOnClickListener(null);
            } else {
                seeAllView.setOnClickListener(view -> seeAllClickAction.call(feature));
            }
        }
    }
}
