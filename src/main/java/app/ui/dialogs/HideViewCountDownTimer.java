/*
 * Hides a view once a countdown runs out, ignoring ticks; GONE also removes the view from layout.
 * The timer does nothing until start() is called on it.
 */
package app.ui.dialogs;

import android.os.CountDownTimer;
import android.view.View;

import com.brivivel.android.app.fragments.schedule.NowButtonViewController;

public class HideViewCountDownTimer extends CountDownTimer {
    public final View view;

    public HideViewCountDownTimer(NowButtonViewController controller, long millisInFuture, long countDownInterval,
                                  View view) {

        super(millisInFuture, countDownInterval);

        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        view.setVisibility(View.GONE);
    }
}
