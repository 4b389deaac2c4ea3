/*
 * Provides a read-only property delegate that finds a view of the fragment by id the first time it
 * is read. It keeps the found view together with the root it came from. A cached view is reused
 * only while the fragment's current view is that same root instance; otherwise it is looked up
 * again.
 */
package com.brivivel.android.app.utils.binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a view of the [Fragment]'s layout by id; it is looked up on first read, once the
 * fragment's view exists, and then cached by the delegate until the fragment's view is recreated.
 *
 * @sample
 * private val toolbar: Toolbar by bindView(R.id.toolbar)
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> Fragment.bindView(
        id: Int
): ReadOnlyProperty<Fragment, V> = object : ReadOnlyProperty<Fragment, V> {
    // The root the cached view was found in. It is compared by identity, so a recreated fragment
    // view invalidates the cache.
    private var root: View? = null
    private var cached: V? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
        val current = thisRef.view
        val bound = cached
        // If the fragment has no view, the cached view is not returned.
        if (bound != null && current != null && current === root) return bound
        // Reading the property while the fragment has no view, or when the id is absent, throws
        // through viewNotFound.
        val found = (current?.findViewById<View>(id) ?: viewNotFound(id, property)) as V
        root = current
        cached = found
        return found
    }
}

/**
 * Returns Nothing, which lets the call sit on the right of the elvis operator.
 */
private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${desc.name}' not found.")
