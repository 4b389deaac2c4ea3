package com.brivivel.android.app.widget.listeners

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Gesture listener that reports horizontal flings as swipes. A fling counts when it moves further
 * sideways than up or down, by at least [MIN_DISTANCE] px and at [MIN_VELOCITY] px/s or faster.
 */
class HorizontalSwipeListener : GestureDetector.SimpleOnGestureListener() {

    private var onSwipe: ((SwipeDirection) -> Unit)? = null

    fun setOnSwipe(listener: ((SwipeDirection) -> Unit)?) {
        onSwipe = listener
    }

    // The whole gesture must reach the detector for a fling to be seen.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Without a down event, nothing tells how far the finger moved, so no swipe is reported.
        if (e1 == null) {
            return false
        }
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        // The sideways move must be strictly larger than the vertical one; a diagonal with equal
        // dx and dy does not count. For example, dx -150, dy 40 and velocityX -800 is a LEFT
        // swipe.
        if (abs(dx) > abs(dy) && abs(dx) >= MIN_DISTANCE && abs(velocityX) >= MIN_VELOCITY) {
            onSwipe?.invoke(if (dx < 0) SwipeDirection.LEFT else SwipeDirection.RIGHT)
            return true
        }
        return false
    }

    companion object {
        /**
         * Both limits are raw pixels, so the same swipe is physically shorter on a denser screen.
         */
        const val MIN_DISTANCE = 100
        const val MIN_VELOCITY = 100
    }
}
