package com.brivivel.android.app.utils.binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds a view of the [Fragment]'s layout by id; it is looked up on first read, once the
 * fragment's view exists, and then cached by the delegate.
 *
 * @sample
 * private val toolbar: Toolbar by bindView(R.id.toolbar)
 */
@Suppress("UNCHECKED_CAST")
fun <V : View> Fragment.bindView(
        id: Int
): ReadOnlyProperty<Fragment, V> = LazyBinder { thisRef, desc ->
    (thisRef.view?.findViewById<View>(id) ?: viewNotFound(id, desc)) as V
}

/**
 * Returns Nothing, so the elvis branch still types as V. It throws when the fragment has no view
 * yet or when the id is not in its layout.
 */
private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${desc.name}' not found.")
