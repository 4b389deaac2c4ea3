// Stand-in for Reductor's com.yheriatovych.reductor.Reducer (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

/**
 * Pure function from the current state and an action to the next state.
 */
public interface Reducer<State> {
    State reduce(State state, Action action);
}
