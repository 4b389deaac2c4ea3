/*
 * Starts each incoming GlobalAppEpic on the action stream and store fixed at construction and
 * returns the Observable it produces, so every epic mapped through one runner shares them.
 */
package app.data.reductor.actions;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.yheriatovych.reductor.Store;

import rx.Observable;
import rx.functions.Func1;

public final class EpicRunner implements Func1 {

    private final Observable actions;
    private final Store store;

    @Override
    public final Object call(Object obj) {
        return ((GlobalAppEpic) obj).run(actions, store);
    }

    public EpicRunner(Observable observable, Store store) {
        actions = observable;
        this.store = store;
    }
}
