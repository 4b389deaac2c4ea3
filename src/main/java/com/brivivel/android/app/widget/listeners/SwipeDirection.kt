package com.brivivel.android.app.widget.listeners

/**
 * Direction of a horizontal swipe, by the way the finger moved.
 */
enum class SwipeDirection {
    /**
     * The finger moved towards smaller x.
     */
    LEFT,
    RIGHT
}
