// Stand-in for SwipyRefreshLayout (com.github.orangegangsters:swipy): the served AAR is built on the old support
// library (android.support.v4.view.ViewCompat), which the app, on androidx, does not have. See SwipyRefreshLayout.
package com.orangegangsters.github.swipyrefreshlayout.library;

public enum SwipyRefreshLayoutDirection {

    TOP(0),
    BOTTOM(1),
    BOTH(2);

    private final int value;

    SwipyRefreshLayoutDirection(int value) {
        this.value = value;
    }

    public static SwipyRefreshLayoutDirection getFromInt(int value) {
        for (SwipyRefreshLayoutDirection direction : values()) {
            if (direction.value == value) {
                return direction;
            }
        }
        return BOTH;
    }
}
