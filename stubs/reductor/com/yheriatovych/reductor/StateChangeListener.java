// Stand-in for Reductor's com.yheriatovych.reductor.StateChangeListener (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

public interface StateChangeListener<State> {
    void onStateChanged(State state);
}
