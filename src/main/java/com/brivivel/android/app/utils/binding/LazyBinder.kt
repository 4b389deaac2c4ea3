/*
 * Read-only delegate that runs its initializer on the first read and returns the stored result on
 * later reads.
 */
package com.brivivel.android.app.utils.binding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazy binding delegate
 */
class LazyBinder<in T, out V>(
        private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {

    /**
     * A private sentinel lets a null result be stored instead of recomputed.
     */
    private var value: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == Uninitialized) {
            value = initializer(thisRef, property)
        }
        return value as V
    }

    private object Uninitialized
}
