// Stand-in for Reductor's com.yheriatovych.reductor.Middleware (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

/**
 * Wraps the next dispatcher of a store's chain; the dispatcher it returns sees each action first.
 */
public interface Middleware<State> {
    Dispatcher create(Store<State> store, Dispatcher nextDispatcher);
}
