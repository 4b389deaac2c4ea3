/*
 * Labels a chat day from the date's timestamp: today and yesterday by name, any other day as a
 * localized date with its weekday.
 */
package com.brivivel.android.app.adapters.chat;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

import java.util.Date;

/**
 * The date label above the messages of one day: "Today", "Yesterday" or the date.
 */
public class ChatDateViewHolder extends AbstractItemViewHolder<Date> {

    public TextView dateTextView;

    public ChatDateViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Date date) {
        final long time = date.getTime();
        if (DateUtils.isToday(time)) {
            dateTextView.setText(R.string.today);
        } else if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) {
            dateTextView.setText(R.string.yesterday);
        } else {
            dateTextView.setText(DateUtils.formatDateTime(itemView.getContext(), time,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY));
        }
    }
}
