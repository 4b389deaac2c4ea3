/*
 * Adapter delegate that shows LocalDateTime items as section header text. The static factories
 * choose the layout and a Func1 converter that turns each value into a label. commonTimeConverter
 * gives a relative day word or a month-day date, and scheduleSessionsTimeConverter gives a
 * formatted time. Each converter stores its results in its own HashMap. getHeaderTitle reuses the
 * same converter, so header rows and callers asking for a title see identical text.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.TimeUtils;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Func1;

public class SessionsHeaderDelegate extends BaseGuideDelegate<LocalDateTime, SessionsHeaderDelegate.SectionHeaderViewHolder> {

    public final Context context;
    public final int layoutRes;
    /**
     * Used by both binding and getHeaderTitle, and keeps the converter's cache for as long as the
     * delegate lives.
     */
    public final Func1<LocalDateTime, CharSequence> timeConverter;

    public static SessionsHeaderDelegate forFilteredSessions(Context context) {
        return new SessionsHeaderDelegate(context, R.layout.adapter_item_section_header, commonTimeConverter(context));
    }

    public static SessionsHeaderDelegate forScheduleSessions(Context context) {
        return new SessionsHeaderDelegate(context, R.layout.adapter_item_section_header, scheduleSessionsTimeConverter(context));
    }

    public static SessionsHeaderDelegate forFavoritedSessions(Context context) {
        return new SessionsHeaderDelegate(context, R.layout.adapter_item_session_header, commonTimeConverter(context));
    }

    public static SessionsHeaderDelegate forSpeaker(Context context) {
        return new SessionsHeaderDelegate(context, R.layout.adapter_item_speaker_sessions_header, commonTimeConverter(context));
    }

    public static Func1<LocalDateTime, CharSequence> commonTimeConverter(Context context) {
        return new Func1<LocalDateTime, CharSequence>() {

            // Keyed by the full date-time, so two sessions on the same day at different times take
            // separate entries with the same label. Entries are never removed.
            public Map<LocalDateTime, CharSequence> timeCache = new HashMap<>();

            // Today, yesterday and tomorrow are fixed when the converter is created. A converter
            // kept past midnight still labels days relative to the day it was created.
            public LocalDate today = LocalDate.now();
            public LocalDate yesterday = today.minusDays(1L);
            public LocalDate tomorrow = today.plusDays(1L);

            public DateTimeFormatter dateFormatter = TimeUtils.monthDayFormatter(context);

            @Override
            public CharSequence call(LocalDateTime localDateTime) {
                CharSequence dateString = timeCache.get(localDateTime);
                if (dateString == null) {
                    LocalDate date = localDateTime.toLocalDate();

                    // Example: a value one day before the creation day maps to the yesterday
                    // string, while one three days later falls through to the formatter from
                    // TimeUtils.monthDayFormatter.
                    if (today.isEqual(date)) {
                        dateString = context.getString(R.string.today);
                    } else if (yesterday.isEqual(date)) {
                        dateString = context.getString(R.string.yesterday);
                    } else if (tomorrow.isEqual(date)) {
                        dateString = context.getString(R.string.tomorrow);
                    } else {
                        dateString = date.format(dateFormatter);
                    }
                    // Later calls with the same value return this label without working it out
                    // again.
                    timeCache.put(localDateTime, dateString);
                }

                return dateString;
            }
        };
    }

    public static Func1<LocalDateTime, CharSequence> scheduleSessionsTimeConverter(Context context) {
        return new Func1<LocalDateTime, CharSequence>() {

            public Map<LocalDateTime, CharSequence> timeCache = new HashMap<>();

            @Override
            public CharSequence call(LocalDateTime localDateTime) {
                CharSequence time = timeCache.get(localDateTime);
                if (time == null){
                    // Only the time is formatted here, through TimeUtils.formatLocalTime. The
                    // cache avoids repeated formatting when many rows share a start time.
                    time = TimeUtils.formatLocalTime(context, localDateTime);
                    timeCache.put(localDateTime, time);
                }
                return time;
            }
        };
    }

    public SessionsHeaderDelegate(Context context, int layoutRes, Func1<LocalDateTime, CharSequence> timeConverter) {
        super(LocalDateTime.class);
        this.context = context;
        this.layoutRes = layoutRes;
        this.timeConverter = timeConverter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container) {
        return createSessionHeaderViewHolder(container);
    }

    @Override
    public void bindItem(SectionHeaderViewHolder holder, LocalDateTime data) {
        bindSessionHeaderViewHolder(holder, data);
    }

    public void bindSessionHeaderViewHolder(SectionHeaderViewHolder holder, LocalDateTime data) {
        // The label comes from the converter, so repeated values are served from its cache.
        holder.textView.setText(timeConverter.call(data));
    }

    public SectionHeaderViewHolder createSessionHeaderViewHolder(ViewGroup parent) {
        return new SectionHeaderViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    public CharSequence getHeaderTitle(LocalDateTime data) {
        // Goes through the same converter as binding, so the title matches the bound header text
        // for the same value.
        return timeConverter.call(data);
    }

    public int getLayout() {
        return layoutRes;
    }

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            // The inflated layout's root must be a TextView or this cast throws.
            this.textView = (TextView) itemView;
        }
    }
}
