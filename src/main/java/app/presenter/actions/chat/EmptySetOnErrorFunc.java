/*
 * Stateless Rx error mapping that ignores the throwable and returns the immutable empty set, so
 * the stream yields no strings rather than an error.
 */
package app.presenter.actions.chat;

import java.util.Collections;
import java.util.Set;

import rx.functions.Func1;

public final class EmptySetOnErrorFunc implements Func1<Throwable, Set<String>> {
    public static final EmptySetOnErrorFunc INSTANCE = new EmptySetOnErrorFunc();

    private EmptySetOnErrorFunc() {
    }

    @Override
    public Set<String> call(Throwable throwable) {
        return Collections.emptySet();
    }
}
