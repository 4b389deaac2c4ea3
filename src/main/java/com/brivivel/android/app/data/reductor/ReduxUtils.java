/*
 * Chains reducers so each one receives the state returned by the previous one, in argument order;
 * with no reducers the input state is returned unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Reducer;

public class ReduxUtils {

    public static <T> Reducer<T> combine(Reducer<T>... reducers) {
        return (state, action) -> {
            for (Reducer<T> r : reducers) {
                state = r.reduce(state, action);
            }
            return state;
        };
    }

}
