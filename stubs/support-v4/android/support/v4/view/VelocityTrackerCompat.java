// Stand-in for the part of the support library's VelocityTrackerCompat (support-v4, not served) that the served
// slidinguppanel 3.4.0 calls in its ViewDragHelper: the framework's own VelocityTracker methods.
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {

    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }
}
