// Stand-in for Reductor's com.yheriatovych.reductor.Cancelable (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

/**
 * Handle of a subscription; cancel() stops further notifications.
 */
public interface Cancelable {
    void cancel();
}
