// Stand-in for Reductor's com.yheriatovych.reductor.Dispatcher (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

/**
 * Takes an action object (usually an {@link Action}) and passes it on.
 */
public interface Dispatcher {
    void dispatch(Object action);
}
