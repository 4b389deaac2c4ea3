/*
 * Drives the toolbar's scroll-to-now action and a one-time tooltip that points at it. bindRootView
 * must run first so vToolbar and rootView are set. applyColors comes next; it looks up
 * scrollNowItem, which updateVisibility, refreshIcon and showTooltip rely on. A tap vibrates, ends
 * any open tooltip and asks SchedulePresenter to scroll to now. The tooltip appears only after
 * markTooltipPending has set the flag; showTooltip then aligns it with the icon, starts its timer,
 * reports it to the presenter and clears the flag.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import app.ui.dialogs.HideViewCountDownTimer;
import com.brivivel.android.app.utils.Utils;

public class NowButtonViewController {

    public final Context context;
    public final SchedulePresenter schedulePresenter;

    public Toolbar vToolbar;

    public MenuItem scrollNowItem;
    public boolean tooltipPending = false;
    public CountDownTimer tooltipTimer;
    /**
     * The last foreground color from applyColors, which refreshIcon reuses.
     */
    public int iconColor;

    public View rootView;

    public NowButtonViewController(Context context,
                                   SchedulePresenter schedulePresenter) {
        this.context = context;
        this.schedulePresenter = schedulePresenter;
    }

    public void bindRootView(View rootView) {
        this.rootView = rootView;
        // Sets vToolbar through NowButtonViewController_ViewBinding.
        ButterKnife.bind(this, rootView);
    }

    public void applyColors(AppearanceSettings.Colors colors) {
        iconColor = colors.foreground();

        scrollNowItem = vToolbar.getMenu().findItem(R.id.menu_scroll_now);
        Drawable drawable = tintedNowIcon(context, iconColor);

        // the tinted icon is set on the action view itself
        ((ImageView) scrollNowItem.getActionView()).setImageDrawable(drawable);


        scrollNowItem.getActionView().setOnClickListener(
                v -> {
                    vibrate(25L);
                    // A tap while a tooltip is running calls its onFinish at once, cancels it and
                    // drops it, so a later tap does not repeat this.
                    if (tooltipTimer != null) {
                        tooltipTimer.onFinish();
                        tooltipTimer.cancel();
                        tooltipTimer = null;
                    }
                    schedulePresenter.scrollToNow();
                });
    }

    public void updateVisibility() {
        // The item is visible only while the presenter reports that the event is today.
        scrollNowItem.setVisible(schedulePresenter.eventIsToday());
    }

    public void refreshIcon() {
        // re-applies the icon tinted with the current color
        Drawable drawable = tintedNowIcon(context, iconColor);
        ((ImageView) scrollNowItem.getActionView()).setImageDrawable(drawable);
    }

    public void showTooltip() {
        // Does nothing unless markTooltipPending set the flag. The flag is cleared at the end, so
        // one marking yields at most one tooltip.
        if (tooltipPending) {
            final String text = context.getString(R.string.go_to_current_date_and_time);
            final View view = rootView.findViewById(R.id.tooltip);
            ((TextView) view.findViewById(R.id.text)).setText(text);
            int[] location = new int[2];
            scrollNowItem.getActionView().getLocationInWindow(location);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int pxMargin = Utils.dipToPixels(context, 26.0F);
            // marginEnd = display width − icon's left x − half the icon width − 26 dp. For
            // example: width 1080, x 960, icon width 96, pxMargin 68 gives 1080 − 960 − 48 − 68 =
            // 4 px.
            params.setMarginEnd(Utils.getDisplaySize(context).x - location[0] - (int) (scrollNowItem.getActionView().getWidth() * 0.5) - pxMargin);
            view.setLayoutParams(params);
            view.setOnClickListener(v -> {
                if (tooltipTimer != null) {
                    tooltipTimer.onFinish();
                    tooltipTimer.cancel();
                    tooltipTimer = null;
                }
            });
            view.setVisibility(View.VISIBLE);
            vibrate(15L);
            // Kept in tooltipTimer so a tap on the icon or on the tooltip can end it early.
            tooltipTimer = new HideViewCountDownTimer(this, 10000L, 5000L, view);
            tooltipTimer.start();
            schedulePresenter.onTooltipShown();
            tooltipPending = false;
        }
    }

    public void markTooltipPending() {
        // Marking only sets the flag; nothing appears until showTooltip is called.
        if (!schedulePresenter.wasTooltipShown()) {
            tooltipPending = true;
        }
    }

    /**
     * Needs the VIBRATE permission; the duration is in milliseconds.
     */
    public final void vibrate(long duration) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(duration);
    }

    /**
     * The scroll-to-now icon tinted with the given color.
     */
    private static Drawable tintedNowIcon(Context context, int color) {
        return Utils.tintedDrawable(context, R.drawable.ic_scroll_now, color);
    }
}
