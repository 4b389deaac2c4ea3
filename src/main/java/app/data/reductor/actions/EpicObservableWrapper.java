package app.data.reductor.actions;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.yheriatovych.reductor.Store;

import rx.Observable;

/**
 * Decorator that hands the wrapped epic a transformed action stream.
 */
public final class EpicObservableWrapper implements GlobalAppEpic {

    private final GlobalAppEpic epic;

    @Override
    public final Observable run(Observable observable,
                                Store store) {
        // The stream passes through onBackpressureBuffer() before reaching the epic; the store passes unchanged.
        return epic.run(observable.onBackpressureBuffer(), store);
    }

    public EpicObservableWrapper(GlobalAppEpic epic) {
        this.epic = epic;
    }
}
