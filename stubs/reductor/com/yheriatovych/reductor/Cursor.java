// Stand-in for Reductor's com.yheriatovych.reductor.Cursor (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

/**
 * Read-only view of a state: its current value and its changes.
 */
public interface Cursor<State> {
    State getState();

    Cancelable subscribe(StateChangeListener<State> listener);
}
