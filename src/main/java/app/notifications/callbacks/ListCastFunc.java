/*
 * Singleton pass-through that returns the very List reference it receives, so mapping with it
 * leaves stream items unchanged.
 */
package app.notifications.callbacks;

import java.util.List;

import rx.functions.Func1;

public final class ListCastFunc implements Func1<List, List> {
    public static final ListCastFunc INSTANCE = new ListCastFunc();

    private ListCastFunc() {}

    @Override
    public List call(final List input) {
        return input;
    }

}
