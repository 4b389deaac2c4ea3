/*
 * Hands out stable long ids per value: a new value gets the next counter value starting from 0,
 * and repeats get the same id.
 */
package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

public class IdGenerator<T> {

    public Map<T, Long> ids = new HashMap<>();
    public long counter = 0;

    synchronized public long getId(T t) {
        Long id = ids.get(t);
        if (id == null) {
            id = counter++;
            ids.put(t, id);
        }
        return id;
    }
}
