// Stand-in for Reductor's com.yheriatovych.reductor.observable.Epics (com.yheriatovych:reductor-observable, not served
// by the registry).
package com.yheriatovych.reductor.observable;

import com.yheriatovych.reductor.Action;

import rx.functions.Func1;

public final class Epics {

    private Epics() {
    }

    /**
     * A filter for {@code Observable.filter} that lets through the actions of the given type.
     */
    public static Func1<Action, Boolean> ofType(final String type) {
        return action -> type.equals(action.type);
    }
}
