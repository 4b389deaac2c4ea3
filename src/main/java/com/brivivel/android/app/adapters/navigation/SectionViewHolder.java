package com.brivivel.android.app.adapters.navigation;

import android.view.View;
import android.widget.TextView;

/**
 * A section header: a divider, with the section title when it has one.
 */
public class SectionViewHolder extends AbstractNavigationViewHolder<Integer> {

    public TextView titleView;
    public View dividerView;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Integer titleRes) {
        // A null or 0 title means a header with only its divider; 0 is not a valid resource id, so
        // it must never reach setText.
        if (titleRes == null || titleRes == 0) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleRes);
        }
    }
}
