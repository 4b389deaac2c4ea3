// Stand-in for Reductor's com.yheriatovych.reductor.annotations.AutoReducer (com.yheriatovych:reductor, not served by
// the registry). The reducer implementations it would make are already written in the source, so nothing reads it.
package com.yheriatovych.reductor.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface AutoReducer {
}
