/*
 * Tracks which feature row is selected and sends clicks to a callback registered for each row
 * type. addAction marks a FEATURE row selected or not, stores the item in the view's tag, and sets
 * this as the click listener. onClick reads that tag, runs the callback, and moves the selection
 * only if the callback returns true. The selection is stored as a feature id, so it still holds
 * after rows are rebound.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.adapters.sections.action.ItemActionListener;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.EnumMap;

import rx.functions.Func1;

public class FeatureSelectionListener
        implements ItemActionListener<AbstractNavigationViewHolder, NavigationItem>, View.OnClickListener {

    /**
     * The wildcard type lets callbacks take different argument types. onClick casts the callback
     * without checking, so its parameter type must match what item.get() returns for that row
     * type.
     */
    public final EnumMap<NavigationItem.Type, Func1<?, Boolean>> clickListeners = new EnumMap<>(NavigationItem.Type.class);

    public String selectedFeatureId;

    @Override
    public void addAction(AbstractNavigationViewHolder holder, NavigationItem item) {
        // Rows of other types get no selection state and no click listener from this class.
        if (item.getType() == NavigationItem.Type.FEATURE) {
            holder.setSelected(isSelected(item));
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(this);
        }
    }

    private String getFeatureId(NavigationItem item) {
        // item.get() is cast to Feature here, so this method is only valid for FEATURE items.
        return  ((Feature) item.get()).id();
    }

    private boolean isSelected(NavigationItem item) {
        return getFeatureId(item).equals(selectedFeatureId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        NavigationItem item = (NavigationItem) v.getTag();

        // A click on the row that is already selected does nothing; a click on a row type with no
        // callback also does nothing.
        if (!isSelected(item) && clickListeners.containsKey(item.getType())) {

            boolean success = ((Func1<Object, Boolean>) clickListeners.get(item.getType())).call(item.get()).booleanValue();

            // If the callback returns false, the previous selection stays. No views are refreshed
            // here, so the highlight changes only the next time addAction runs.
            if (success) {
                selectedFeatureId = getFeatureId(item);
            }
        }
    }

    public <T> void registerClickListener(NavigationItem.Type itemType, Func1<T, Boolean> action) {
        clickListeners.put(itemType, action);
    }

    /**
     * This only sets the id; rows show the change when they are next bound.
     */
    public void setSelection(String featureId) {
        selectedFeatureId = featureId;
    }

    public void unregisterClickListener(NavigationItem.Type itemType) {
        clickListeners.remove(itemType);
    }
}
