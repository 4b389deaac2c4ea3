// Stand-in for Reductor's com.yheriatovych.reductor.Function (com.yheriatovych:reductor, not served by the registry).
package com.yheriatovych.reductor;

public interface Function<T, R> {
    R apply(T t);
}
