/*
 * Row holder for session items. It adds a title, description, track strokes, start and end times
 * and a container view to the bookmark button inherited from BaseFollowableViewHolder.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.widget.TracksStrokesView;

public class BaseSessionViewHolder extends BaseFollowableViewHolder {

    public TextView titleTextView;
    public TextView descriptionTextView;
    public TracksStrokesView tracksView;
    public TextView startTimeView;
    public TextView endTimeView;
    public View vContainer;

    public BaseSessionViewHolder(View itemView) {
        super(itemView);
    }
}
