// Stand-in for Reductor's com.yheriatovych.reductor.annotations.ActionCreator (com.yheriatovych:reductor, not served by
// the registry).
package com.yheriatovych.reductor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an interface whose methods create actions; {@code Actions.from} implements it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActionCreator {

    /**
     * The type of the action the method creates; the method's arguments become the action's values, in order.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Action {
        String value();
    }
}
