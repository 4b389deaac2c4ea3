/*
 * Applies the inherited click handling only to EVENT navigation rows, and uses the row's checkout
 * view as its target.
 */
package com.brivivel.android.app.adapters.navigation;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.action.ItemClickListenerImpl;

public class EventCheckoutListener extends ItemClickListenerImpl<AbstractNavigationViewHolder, NavigationItem> {

    @Override
    public View getCheckoutView(AbstractNavigationViewHolder holder) {
        return holder.itemView.findViewById(R.id.checkout);
    }

    @Override
    public void addAction(AbstractNavigationViewHolder holder, NavigationItem item) {
        // Rows of any other type get no action from this listener.
        if (item.getType() == NavigationItem.Type.EVENT) {
            super.addAction(holder, item);
        }
    }
}
