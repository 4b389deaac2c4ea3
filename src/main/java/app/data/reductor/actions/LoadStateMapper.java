package app.data.reductor.actions;

import p.r.a.d_2;

import rx.functions.Func1;

/**
 * Ignores its input and always yields the same d_2.g value.
 */
public final class LoadStateMapper implements Func1 {

    public static final LoadStateMapper INSTANCE = new LoadStateMapper();

    @Override
    public final Object call(Object obj) {
        return d_2.g;
    }

    private LoadStateMapper() {
    }
}
