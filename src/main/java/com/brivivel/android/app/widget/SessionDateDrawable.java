/*
 * Draws a light grey filled background with two horizontally centred text lines for a session's
 * start date: the upper-case short weekday name above the day of the month. The constructor
 * formats both strings once and sets up the paints. draw then stacks the lines down from the top
 * of the bounds, using each paint's text size as its line height.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Represents a session date
 */
public class SessionDateDrawable extends GradientDrawable {

    public String mWeekDay;
    public String mMonthDay;

    public Paint mWeekDayPaint;
    public Paint mMonthDayPaint;

    public int datePadding;

    public SessionDateDrawable(Context context, Session session) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mWeekDayPaint = new Paint();
        mWeekDayPaint.setAntiAlias(true);
        mWeekDayPaint.setDither(true);
        mWeekDayPaint.setColor(0xFF4D4D4D);
        // Sizes are in scaled pixels, so they follow the user's font-size setting; draw also uses
        // them as the vertical step between lines.
        mWeekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, dm));

        mMonthDayPaint = new Paint();
        mMonthDayPaint.setAntiAlias(true);
        mMonthDayPaint.setDither(true);
        mMonthDayPaint.setColor(0xFF4D4D4D);
        mMonthDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, dm));

        LocalDate localDate = session.startTime().toLocalDate();
        // The "EEE" pattern with the configuration locale gives the abbreviated weekday, and
        // upper-casing turns an English "Tue" into "TUE".
        mWeekDay = localDate
                .format(DateTimeFormatter.ofPattern("EEE", context.getResources().getConfiguration().locale))
                .toUpperCase();
        mMonthDay = Integer.toString(localDate.getDayOfMonth());

        datePadding = Utils.dipToPixels(context, 4.0f);

        setColor(0xFFF5F5F5);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Only the width is used, for horizontal centring: a 40 px wide label on 100 px bounds
        // starts at x = 50 - 20 = 30.
        int bounds = getBounds().width();

        float weekDaySize = mWeekDayPaint.getTextSize();
        float mohthDateSize = mMonthDayPaint.getTextSize();

        float weekDayWidth = mWeekDayPaint.measureText(mWeekDay);
        float monthDayWidth = mMonthDayPaint.measureText(mMonthDay);

        // drawText takes the baseline as y, so the weekday baseline sits at padding + 12sp and the
        // day number's a further 16sp below it.
        canvas.drawText(mWeekDay, bounds / 2.0f - weekDayWidth / 2.0f, datePadding + weekDaySize, mWeekDayPaint);
        canvas.drawText(mMonthDay, bounds / 2.0f - monthDayWidth / 2.0f, datePadding + weekDaySize + mohthDateSize, mMonthDayPaint);
    }

    public void setBackgroundSize(int size) {
        setSize(size, size);
    }

}
