package app.data.reductor.actions;

import rx.Observable;
import rx.functions.Func1;

/**
 * Ignores its input and always yields the same Observable.empty() value.
 */
public final class ClearStateMapper implements Func1 {

    public static final ClearStateMapper INSTANCE = new ClearStateMapper();

    @Override
    public final Object call(Object obj) {
        return Observable.empty();
    }

    private ClearStateMapper() {
    }
}
