/*
 * Stateless Rx mapping that casts each value to Boolean; a non-Boolean value throws
 * ClassCastException, while null passes through.
 */
package app.presenter.actions.chat;

import rx.functions.Func1;

public final class BooleanCastFunc implements Func1<Object, Boolean> {
    public static final BooleanCastFunc INSTANCE = new BooleanCastFunc();

    private BooleanCastFunc() {
    }

    @Override
    public Boolean call(Object o) {
        return (Boolean) o;
    }
}
