/*
 * Touch listener that forwards each touch on its view, along with the gesture detector, to the
 * chips helper. It returns false, so the event is not consumed and the view's own touch handling
 * still runs.
 */
package app.chat;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.fragments.chat.ParticipantChipsHelper;

final public class ChipsTouchListener implements View.OnTouchListener {

    private final GestureDetector detector;

    public ChipsTouchListener(GestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ParticipantChipsHelper.forwardTouchEvent(detector, view, event);
        return false;
    }
}
