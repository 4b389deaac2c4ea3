package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;

import rx.Observable;

/**
 * An epic of one event/app stage. It sees only the actions dispatched to its stage and reads the
 * stage state through a cursor narrowed to that stage; whatever it emits is wrapped back into a
 * dispatch to the same stage (see AppReductorModule.metaEpic).
 */
public interface AppStageEpic {

    /**
     * Return an observable of actions, or Observable.empty() for none. Anything emitted is
     * dispatched back to this stage, so emitting an action of a type the epic itself filters on
     * triggers it again.
     */
    Observable<?> run(Observable<Action> actions, Cursor<AppStageState> state);
}
