/*
 * Draws a horizontally scrollable strip of date tabs bound to a ViewPager: setViewPager adds a
 * page listener and an adapter observer, then notifyDataSetChanged asks the DateTitleAdapter for
 * each page's date and caches the label strings that onDraw paints. With more than one page each
 * tab shows a short weekday above a day number, and the selected tab sits on a filled circle. With
 * exactly one page, a single full-date label is drawn centred on a pill. The horizontal position
 * lives in scrollOffset, which drag and fling gestures move through an OverScroller and pager
 * scrolling moves through scrollToChild; onDraw translates the canvas by it. The DateTitleAdapter
 * has to be set before setViewPager, because that call reads dates immediately.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

import androidx.core.view.ViewCompat;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.functions.Action2;

/**
 * This widget draws a tab strip with the dates of the pages of a {@link ViewPager}.
 * <p/>
 * has two modes:
 * <ul><li><c>tabCount > 1</c> - renders all tabs (like calendar)</li>
 * <li>
 * <c>tabCount == 1</c> - renders a single full date label
 * </li></ul>
 * <p/>
 */
public class SchedulePagerTabStripView extends View {

    /**
     * Index of the highlighted tab, written by updateSelection from the pager's page and compared
     * with each tab index in onDraw.
     */
    public int mSelected;
    /**
     * Width in pixels of one tab, recomputed by measureTabSize; tab geometry, tap hit-testing and
     * scroll targets all multiply by it.
     */
    public int mTabSize;
    /**
     * Width of all tabs laid end to end, never less than the view width, so mTotalWidth -
     * getMeasuredWidth() is the largest scrollOffset and is zero or more.
     */
    public int mTotalWidth;
    /**
     * Upper-cased short weekday per page; filled only when there is more than one page.
     */
    public String[] weekDays;
    /**
     * Day-of-month text per page; with a single page, index 0 instead holds the combined full-date
     * label.
     */
    public String[] monthDays;
    /**
     * Drawing colours derived by calculateColors from foregroundColor and backgroundColor; onDraw
     * picks between them per tab depending on whether it is selected.
     */
    public int normalColor;
    public int selectionColor;
    public int selectionMonthDayColor;
    public int selectionWeekDayColor;

    /**
     * Carries the pager position and scroll offset through a save and restore of the view's state.
     */
    public static class SavedState extends BaseSavedState {

        public int position;
        public int scrollOffset;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The two ints must be read back in this same order, since a Parcel has no field
            // names.
            out.writeInt(position);
            out.writeInt(scrollOffset);
        }

        /**
         * Required by the Parcelable contract; the framework uses it to rebuild a SavedState
         * through the Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };


        /**
         * restores state from a parcel
         *
         * @param in
         */
        public SavedState(Parcel in) {
            super(in);
            // Reads in the order writeToParcel wrote: position first, then scrollOffset.
            position = in.readInt();
            scrollOffset = in.readInt();
        }
    }

    /**
     * Supplies the date shown for a pager page; notifyDataSetChanged calls it for each index from
     * 0 to count - 1.
     */
    public interface DateTitleAdapter {
        LocalDate getPageDate(int instantiatePosition);
    }

    /**
     * Registered with the pager's adapter so that data changes rebuild the labels; its flag keeps
     * attach and detach from registering twice.
     */
    public final PagerAdapterObserver adapterObserver = new PagerAdapterObserver();
    public final PageListener pageListener = new PageListener();

    public DateTitleAdapter dateTitleAdapter;
    /**
     * Called after a tap selects a tab, with the pager and the tapped index; onSingleTapUp calls
     * it directly, so it has to be set before taps arrive.
     */
    public Action2<ViewPager, Integer> pageChangeListener;

    /**
     * Page index and fraction from 0 to 1 last reported by onPageScrolled; the day indicator fades
     * between tab currentPosition and the next one using them.
     */
    public int currentPosition = 0;
    public float currentPositionOffset = 0f;

    /**
     * Last target handed to the scroller by scrollToChild; a repeated identical target is skipped
     * so the running animation is not restarted.
     */
    public int lastScrollX = 0;
    /**
     * Off by default; when true, onDraw adds triangle markers along the bottom edge.
     */
    public boolean drawDayIndicator = false;

    /**
     * Scratch objects reused on every frame so onDraw does not allocate.
     */
    public Rect textBounds = new Rect();
    public RectF textRect = new RectF();
    public Path dayIndicatorPath = new Path();

    /**
     * Locale-aware patterns built in the constructor: full weekday, short weekday and short month.
     */
    public DateTimeFormatter mFullWeekDayFormatter;
    public DateTimeFormatter mWeekDayFormatter;
    public DateTimeFormatter mMonthFormatter;

    public ViewPager pager;
    public int tabCount;

    public int backgroundColor;
    public int foregroundColor;

    public Paint weekDayPaint;
    public Paint monthDayPaint;
    public Paint dayIndicatorPaint;
    public Paint selectedDateBgPaint;

    /**
     * Pixel sizes converted from dp in the constructor; onMeasure and onDraw stack them vertically
     * to lay out a tab.
     */
    public int tabTopPadding;
    public int dayIndicatorWidth;
    public int dayIndicatorHeight;
    /**
     * Diameter of the selection circle and height of the single-page pill; stored as a float but
     * truncated to whole pixels on assignment.
     */
    public float selectedDateBgSize;
    public int weekDayBottomPadding;
    public int monthDayBottomPadding;
    public float selectedDateBgPadding;

    public OverScroller mScroller;
    /**
     * Current horizontal scroll in pixels, kept between 0 and mTotalWidth - getMeasuredWidth();
     * onDraw shifts the canvas left by this amount.
     */
    public int scrollOffset = 0;
    public final GestureDetectorCompat mGestureDetector;
    /**
     * Turns drags and flings into scrollOffset changes and taps into page selection.
     */
    public final GestureDetector.OnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any fling or programmatic scroll so the finger takes over from the current
            // position; returning true lets the detector go on to report scrolls, flings and taps
            // for this gesture.
            mScroller.forceFinished(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because a leftward swipe (negative velocityX) has to increase
            // scrollOffset; the min and max bound the fling to the scroll range, and onDraw pulls
            // each position from the scroller.
            mScroller.fling(scrollOffset,
                            0,
                            (int) -velocityX,
                            0,
                            0,
                            mTotalWidth - getMeasuredWidth(),
                            0,
                            0);
            invalidate();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX is the previous x minus the current x, so dragging left gives a positive
            // value and scrolls forward; for example, an offset of 100 dragged left by 30px
            // becomes 130. The compound assignment truncates the float to an int.
            scrollOffset += distanceX;

            // Clamps to the scroll range so a drag stops at either end of the strip.
            if (scrollOffset < 0) {
                scrollOffset = 0;
            }

            if (scrollOffset > mTotalWidth - getMeasuredWidth()) {
                scrollOffset = mTotalWidth - getMeasuredWidth();
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Adds the scroll to map the tap into strip coordinates, then integer-divides by the
            // tab width; for example, a tap at x 50 with scrollOffset 100 and 64px tabs gives 150
            // / 64 = tab 2.
            int tabToSelect = (int) (e.getX() + scrollOffset) / mTabSize;

            // A tap in the leftover pixels past the last tab, which appear when the width does not
            // divide evenly, selects the last tab.
            tabToSelect = Math.min(tabToSelect, tabCount - 1);

            // Moving the pager makes its page listener call back into selectTab and
            // scrollViewToChild.
            pager.setCurrentItem(tabToSelect);

            pageChangeListener.call(pager, tabToSelect);

            return true;
        }
    };

    /**
     * constructor
     *
     * @param context
     */
    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    /**
     * constructor (xml)
     *
     * @param context
     * @param attrs
     */
    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor (xml)
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public SchedulePagerTabStripView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        // Formatters use the configuration locale so that weekday and month names follow the
        // user's language.
        mMonthFormatter = DateTimeFormatter.ofPattern("MMM", getResources().getConfiguration().locale);
        mFullWeekDayFormatter = DateTimeFormatter.ofPattern("EEEE", getResources().getConfiguration().locale);
        mWeekDayFormatter = DateTimeFormatter.ofPattern("EEE", getResources().getConfiguration().locale);

        // Field initialisers run before this body, so mGestureListener already exists here.
        mGestureDetector = new GestureDetectorCompat(context, mGestureListener);
        mScroller = new OverScroller(context);

        // Initial colour pair; setBackgroundColor and setForegroundColor replace it, and
        // calculateColors derives the drawing colours from it.
        backgroundColor = 0xffff0000;
        foregroundColor = 0xff00ff00;

        dayIndicatorPaint = new Paint();
        dayIndicatorPaint.setAntiAlias(true);
        dayIndicatorPaint.setStyle(Paint.Style.FILL);
        dayIndicatorPaint.setColor(getResources().getColor(R.color.ghost));

        Typeface regular = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        weekDayPaint = new Paint();
        weekDayPaint.setAntiAlias(true);
        weekDayPaint.setColor(0x48000000);
        // Text sizes are given in sp, so they follow the user's font scale.
        weekDayPaint.setTextSize(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        11.f,
                        metrics));
        weekDayPaint.setTypeface(regular);

        monthDayPaint = new Paint();
        monthDayPaint.setAntiAlias(true);
        monthDayPaint.setColor(0x48000000);
        monthDayPaint.setTextSize(
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        16.f,
                        metrics));
        monthDayPaint.setTypeface(regular);

        selectedDateBgPaint = new Paint();
        selectedDateBgPaint.setAntiAlias(true);
        selectedDateBgPaint.setColor(0xffffffff);

        // Each dp value is converted to pixels for the screen density and then truncated to an
        // int.
        tabTopPadding = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8.f,
                        metrics);

        dayIndicatorWidth = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        22.f,
                        metrics);

        dayIndicatorHeight = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8.f,
                        metrics);

        selectedDateBgSize = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        28.f,
                        metrics);

        weekDayBottomPadding = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4.f,
                        metrics);

        monthDayBottomPadding = (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4.f,
                        metrics);

        // Kept as a float, unlike the sizes above.
        selectedDateBgPadding = TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12.f,
                        metrics);

        // Runs after selectedDateBgPaint is created, because calculateColors sets that paint's
        // colour.
        calculateColors();
    }

    /**
     * scrolls the strip to the given child, used by the page listener
     *
     * @param stripView
     * @param childIndex
     * @param offset
     */
    public static void scrollViewToChild(SchedulePagerTabStripView stripView, int childIndex, int offset) {
        // Forwards to scrollToChild; PageListener passes the current page and a pixel offset
        // within it.
        stripView.scrollToChild(childIndex, offset);
    }

    /**
     * Forwards to updateSelection; PageListener calls it on page selection and on scroll-state
     * changes.
     */
    public static void selectTab(SchedulePagerTabStripView stripView, int position) {
        stripView.updateSelection(position);
    }

    /**
     * calculate tab paints, based on selected color scheme
     */
    private void calculateColors() {
        // Unselected labels get the foreground colour faded by 0.64 through
        // Utils.applyAlphaToColor. The selected day number takes the background colour, so it
        // stands out on the circle or pill, which is filled with the foreground colour.
        normalColor = Utils.applyAlphaToColor(foregroundColor, 0.64f);
        selectionColor = foregroundColor;
        selectionMonthDayColor = backgroundColor;
        selectionWeekDayColor = foregroundColor;

        selectedDateBgPaint.setColor(selectionColor);

        // Redraws so a colour change shows at once.
        invalidate();
    }

    /**
     * private method for drawing indicator (manually)
     *
     * @param canvas
     * @param bottom
     * @param left
     * @param right
     * @param indicatorAlpha
     */
    private void drawDayIndicator(Canvas canvas,
                                  float bottom,
                                  float left,
                                  float right,
                                  float indicatorAlpha) {
        // Maps alpha from 0..1 to 0..255; for example, 0.25 gives 63 after truncation.
        dayIndicatorPaint.setAlpha((int) (255 * indicatorAlpha));

        // Centres the triangle's base in the tab: for left 128, right 192 and a 22px-wide
        // indicator, startX = 32 + 128 - 11 = 149.
        final float startX = ((right - left) / 2)
                + left
                - (dayIndicatorWidth / 2f);

        dayIndicatorPath.reset();
        // Traces an upward-pointing triangle: from the base's left end up to the apex at the tab
        // centre, down to the base's right end, then closes along the bottom edge.
        dayIndicatorPath.moveTo(startX, bottom);
        dayIndicatorPath.rLineTo(dayIndicatorWidth / 2f, -dayIndicatorHeight);
        dayIndicatorPath.rLineTo(dayIndicatorWidth / 2f, dayIndicatorHeight);
        dayIndicatorPath.close();

        canvas.drawPath(dayIndicatorPath, dayIndicatorPaint);
    }

    /**
     * scroll to child
     *
     * @param index position
     * @param offset offset in pixels within the tab
     */
    private void scrollToChild(int index, int offset) {
        // With no pages there is no tab to centre on.
        if (tabCount == 0) {
            return;
        }

        // Left edge of the target tab plus the pager's in-progress drag, converted to pixels.
        int newScrollX = mTabSize * index
                + offset;

        // Shifts left by half the view minus half a tab so the target tab sits in the middle,
        // while the first tab at rest keeps 0. For example, width 360, tab 64, index 5 and offset
        // 0 give 320 - (180 - 32) = 172.
        if (index > 0 || offset > 0) {
            newScrollX -= getMeasuredWidth() / 2 - mTabSize / 2;
        }

        // Clamping keeps tabs near either end flush with the edge instead of centring them.
        if (newScrollX < 0) {
            newScrollX = 0;
        }

        if (newScrollX > mTotalWidth - getMeasuredWidth()) {
            newScrollX = mTotalWidth - getMeasuredWidth();
        }

        // onPageScrolled fires on every frame of a pager drag, so unchanged targets are skipped
        // instead of restarting the scroller each time.
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;

            // Animates from the current offset by the difference; onDraw advances the animation
            // through computeScrollOffset.
            mScroller.startScroll(scrollOffset,
                                  0,
                                  newScrollX - scrollOffset,
                                  0);
            invalidate();
        }
    }

    /**
     * updates tabs value
     *
     * @param index current tab index
     */
    private void updateSelection(final int index) {
        // Only records the index and redraws; scrolling is handled by scrollToChild.
        mSelected = index;

        invalidate();
    }

    /**
     * measure tab sizes
     */
    public void measureTabSize() {
        // Tabs never get narrower than the 64 value from Utils.dipToPixels and share the width
        // evenly when they fit. If that minimum is 192px, a width of 1080 with 7 pages gives
        // max(192, 154) = 192 and a total of 1344, so the strip scrolls; with 3 pages it gives
        // max(192, 360) = 360, and the tabs fill the width.
        mTabSize = Utils.dipToPixels(getContext(), 64.0f);
        if (tabCount > 0) {
            mTabSize = Math.max(
                    mTabSize,
                    getMeasuredWidth() / tabCount);
        } else {
            // With no pages, the single notional tab spans the view, so the scroll range stays
            // zero.
            mTabSize = getMeasuredWidth();
        }

        // Never narrower than the view, so the maximum scroll, mTotalWidth minus the width, cannot
        // go negative.
        mTotalWidth = Math.max(
                mTabSize * tabCount,
                getMeasuredWidth());
    }

    /**
     * update internal values to contain correct values
     */
    public void notifyDataSetChanged() {
        // Needs setViewPager to have run first; the adapter's count is read again on each change.
        tabCount = pager.getAdapter().getCount();

        // Tab widths depend on the count, so they are recomputed before the labels.
        measureTabSize();

        // New arrays sized to the current count, so labels from an earlier, longer list are not
        // kept.
        weekDays = new String[tabCount];
        monthDays = new String[tabCount];

        // A single page gets one combined label in monthDays[0]: full weekday, comma, upper-cased
        // short month and the day number. Locale.ENGLISH affects only the formatting of the
        // number, because the names come from the configuration-locale formatters.
        if (tabCount == 1) {
            final LocalDate date = dateTitleAdapter
                    .getPageDate(0);

            final String weekDay = date.format(mFullWeekDayFormatter);

            final String month = date.format(mMonthFormatter)
                    .toUpperCase();
            final int dayOfMonth = date.getDayOfMonth();

            monthDays[0] = String.format(Locale.ENGLISH,
                                         "%s, %s %d",
                                         weekDay,
                                         month,
                                         dayOfMonth);
        } else {
            // Several pages: each index gets an upper-cased short weekday and a plain day number.
            for (int i = 0; i < tabCount; i++) {
                final LocalDate date = dateTitleAdapter
                        .getPageDate(i);

                weekDays[i] = date.format(mWeekDayFormatter)
                        .toUpperCase();

                monthDays[i] = Integer.toString(date.getDayOfMonth());
            }
        }

        // Height depends on whether one page or several are shown, so a layout pass is requested
        // as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the observer again when the view returns after a detach; the flag prevents a
        // second registration when setViewPager has already done it.
        if (pager != null) {
            if (!adapterObserver.isRegistered()) {
                pager.getAdapter().registerDataSetObserver(adapterObserver);
                adapterObserver.setRegistered(true);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters, so the adapter stops calling back into a detached view; the flag keeps a
        // later attach able to register again.
        if (pager != null) {
            if (adapterObserver.isRegistered()) {
                pager.getAdapter().unregisterDataSetObserver(adapterObserver);
                adapterObserver.setRegistered(false);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Advances any running fling or programmatic scroll and adopts its current position before
        // drawing.
        if (mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            scrollOffset = x;
        }

        // With no pages there are no labels, so only the background is drawn.
        if (tabCount == 0) {
            return;
        }

        canvas.save();
        // Tab coordinates below are in strip space; translating by -scrollOffset maps them into
        // the view.
        canvas.translate(-scrollOffset, 0);

        if (tabCount > 1) {
            // paint all tabs

            final int measuredWidth = getMeasuredWidth();

            for (int i = 0; i < tabCount; i++) {
                // Tab i spans i * mTabSize up to (i + 1) * mTabSize, and both of its labels are
                // centred on its middle.
                final float elementCenter = (mTabSize * i) + mTabSize / 2f;
                final int elementStart = mTabSize * i;
                final int elementEnd = elementStart
                        + mTabSize;

                // skip tabs outside of the visible area
                if (elementStart > scrollOffset + measuredWidth
                        || elementEnd < scrollOffset) {
                    continue;
                }

                final float xLeftMonthDay = elementCenter;

                final String dayOfWeek = weekDays[i];
                final String dayOfMonth = monthDays[i];

                // The selected tab's weekday keeps the full foreground colour, and the other tabs
                // use the faded one.
                weekDayPaint.setColor(
                        mSelected == i
                        ? selectionWeekDayColor
                        : normalColor);

                // Bounds give the glyph height, used to place the baseline; measureText gives the
                // advance width, used for centring.
                weekDayPaint.getTextBounds(dayOfWeek, 0, dayOfWeek.length(), textBounds);
                final float weekDayLeftTextWidth = weekDayPaint.measureText(dayOfWeek);
                final float weekDayTextHeight = textBounds.height();

                // The baseline sits one text height below the top padding, so the weekday's top
                // lines up with the padding.
                canvas.drawText(dayOfWeek,
                                xLeftMonthDay - weekDayLeftTextWidth / 2,
                                tabTopPadding + weekDayTextHeight,
                                weekDayPaint);

                monthDayPaint.setColor(
                        mSelected == i
                        ? selectionMonthDayColor
                        : normalColor);
                monthDayPaint.getTextBounds(dayOfMonth, 0, dayOfMonth.length(), textBounds);
                final float monthDayLeftTextWidth = monthDayPaint.measureText(dayOfMonth);
                final float monthDayTextHeight = textBounds.height();

                if (mSelected == i) {
                    // The circle sits in the band below the weekday row; its top is at padding +
                    // weekday height + gap.
                    final float selectionCenterY = tabTopPadding
                            + weekDayTextHeight
                            + weekDayBottomPadding
                            + selectedDateBgSize / 2;

                    canvas.drawCircle(xLeftMonthDay,
                                      selectionCenterY,
                                      selectedDateBgSize / 2,
                                      selectedDateBgPaint);
                }

                // Drawn after the circle so the number is on top. The baseline is half the digit
                // height below the circle's centre, which centres the number in the circle.
                canvas.drawText(dayOfMonth,
                                xLeftMonthDay - monthDayLeftTextWidth / 2,
                                tabTopPadding
                                        + weekDayTextHeight
                                        + weekDayBottomPadding
                                        + selectedDateBgSize / 2
                                        + monthDayTextHeight / 2,
                                monthDayPaint);

            }
        } else {
            // single page: full date label on a rounded background

            final float x = getMeasuredWidth() / 2f;
            // The label is centred on the view in both directions.
            final float y = getMeasuredHeight() / 2f;

            final String dayOfMonth = monthDays[0];

            monthDayPaint.setColor(selectionMonthDayColor);
            // The height is taken from the first character only, while measureText uses the whole
            // label for the width.
            monthDayPaint.getTextBounds(dayOfMonth, 0, 1, textBounds);
            final float textWidth = monthDayPaint.measureText(dayOfMonth);
            final float textHeight = textBounds.height();

            // The pill spans the text width plus selectedDateBgPadding on each side and is
            // selectedDateBgSize tall.
            textRect.set(x - textWidth / 2 - selectedDateBgPadding,
                         y - selectedDateBgSize / 2,
                         x + textWidth / 2 + selectedDateBgPadding,
                         y + selectedDateBgSize / 2);


            // A corner radius of half the height makes both ends semicircular.
            canvas.drawRoundRect(textRect,
                                 textRect.height() / 2,
                                 textRect.height() / 2,
                                 selectedDateBgPaint);

            canvas.drawText(dayOfMonth,
                            textRect.centerX() - textWidth / 2,
                            textRect.centerY() + textHeight / 2,
                            monthDayPaint);
        }

        // Two indicators cross-fade as the pager moves: the current tab's marker fades out as the
        // offset goes from 0 to 1 while the next tab's fades in, so an offset of 0.3 gives alphas
        // 0.7 and 0.3. The canvas is still translated, so these are strip coordinates.
        if (drawDayIndicator) {
            final int measuredHeight = getMeasuredHeight();
            final float leftIndicatorStart = currentPosition * mTabSize;
            final float leftIndicatorEnd = leftIndicatorStart + mTabSize;

            drawDayIndicator(canvas,
                             measuredHeight,
                             leftIndicatorStart,
                             leftIndicatorEnd,
                             1f - currentPositionOffset);

            final float rightIndicatorStart = (currentPosition + 1) * mTabSize;
            final float rightIndicatorEnd = rightIndicatorStart + mTabSize;

            drawDayIndicator(canvas,
                             measuredHeight,
                             rightIndicatorStart,
                             rightIndicatorEnd,
                             currentPositionOffset);
        }

        // Undoes the scroll translation before the frame ends.
        canvas.restore();

        // Keeps requesting frames while the scroller runs, and each frame's onDraw pulls the next
        // position.
        if (!mScroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Height stacks the top padding, the weekday row (only when several tabs are shown), the
        // circle or pill, and the bottom padding, with the 64 value from Utils.dipToPixels as a
        // floor.
        float targetHeight = tabTopPadding;
        if (tabCount > 1) {
            targetHeight += weekDayPaint.getTextSize() + weekDayBottomPadding;
        }
        targetHeight += selectedDateBgSize + monthDayBottomPadding;

        targetHeight = (int) Math.max(
                targetHeight,
                Utils.dipToPixels(getContext(), 64.0f));

        // Height ignores the parent's height constraint, and width keeps what super.onMeasure
        // chose.
        int heightSpecMeasured = MeasureSpec.makeMeasureSpec((int) targetHeight, MeasureSpec.EXACTLY);

        // Width is known at this point, so tab sizes can be derived from it.
        measureTabSize();

        setMeasuredDimension(getMeasuredWidth(), heightSpecMeasured);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState produced by onSaveInstanceState.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Only the pager position is taken back here.
        currentPosition = savedState.position;

        if (currentPosition != 0) {
            invalidate();
        }

        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState savedState = new SavedState(superState);

        savedState.position = currentPosition;
        savedState.scrollOffset = scrollOffset;

        return savedState;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits, so the gesture detector sees the event only when the base View does not
        // consume it.
        return super.onTouchEvent(event)
                || mGestureDetector.onTouchEvent(event);
    }

    /**
     * set background color
     *
     * @param color to set
     */
    @Override
    public void setBackgroundColor(int color) {
        // Besides painting the background, the colour becomes the selected day number's text
        // colour through calculateColors.
        super.setBackgroundColor(color);

        backgroundColor = color;
        calculateColors();
    }

    /**
     * set date title adapter
     *
     * @param dateTitleAdapter adapter to set
     */
    public void setDateTitleAdapter(DateTitleAdapter dateTitleAdapter) {
        this.dateTitleAdapter = dateTitleAdapter;
    }

    /**
     * set foreground color
     *
     * @param color to set
     */
    public void setForegroundColor(int color) {
        foregroundColor = color;
        calculateColors();
    }

    /**
     * set page change listener
     *
     * @param listener listener to set
     */
    public void setPageChangeListener(Action2<ViewPager, Integer> listener) {
        pageChangeListener = listener;
    }

    /**
     * calls {@link ViewPager#addOnPageChangeListener(ViewPager.OnPageChangeListener)} with
     * internal values and observes the pager's adapter
     *
     * @param mViewPager - view pager
     */
    public void setViewPager(ViewPager mViewPager) {
        // The pager needs an adapter already, and notifyDataSetChanged below reads dates right
        // away, so the DateTitleAdapter must be set first.
        this.pager = mViewPager;

        if (mViewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        mViewPager.addOnPageChangeListener(pageListener);
        // Marking the observer registered stops onAttachedToWindow from adding it a second time.
        mViewPager.getAdapter().registerDataSetObserver(adapterObserver);
        adapterObserver.setRegistered(true);

        notifyDataSetChanged();
    }

    /**
     * Keeps the strip in step with the pager: the scroll follows drags, selection follows page
     * changes, and the strip recentres when motion stops.
     */
    public class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once the pager settles, centres the strip on the final page with no partial offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollViewToChild(
                        SchedulePagerTabStripView.this,
                        pager.getCurrentItem(),
                        0);
            }

            // Selection follows the pager's current item on every state change, not only when the
            // pager is idle.
            selectTab(
                    SchedulePagerTabStripView.this,
                    pager.getCurrentItem());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Stored for the day-indicator cross-fade in onDraw.
            currentPosition = position;
            currentPositionOffset = positionOffset;

            // Converts the page fraction into pixels of tab width so the strip glides between
            // tabs; for example, 0.5 with 64px tabs gives 32.
            final int offset = tabCount > 0
                               ? (int) (positionOffset * mTabSize)
                               : 0;
            scrollViewToChild(
                    SchedulePagerTabStripView.this,
                    position,
                    offset);

            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(
                    SchedulePagerTabStripView.this,
                    position);
        }
    }

    /**
     * Rebuilds the count, sizes and labels whenever the pager's adapter reports a change.
     */
    public class PagerAdapterObserver extends DataSetObserver {

        /**
         * Tracks registration, so setViewPager, attach and detach do not register or unregister
         * twice.
         */
        public boolean registered = false;

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }

        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        public boolean isRegistered() {
            return registered;
        }
    }

}
