package com.brivivel.android.app.utils.binding

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds drawable to your [View] using [View.getContext]
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> View.bindDrawable(
        id: Int
): ReadOnlyProperty<View, V> {
    // The drawable is looked up on first read and then cached by the delegate. The cast to V is
    // unchecked, so declaring the wrong Drawable subtype fails with ClassCastException where the
    // value is used.
    return required(id, drawableFinder)
}

/**
 * Drawable finder using [View.getContext]
 */
private val View.drawableFinder: View.(Int) -> Drawable?
    get() = { context.getDrawable(it) }

/**
 * Binds drawable to your [Activity]
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> Activity.bindDrawable(
        id: Int
): ReadOnlyProperty<Activity, V> {
    // Declaring it as a field is fine, since the activity context is only used on first read.
    return required(id, drawableFinder)
}

/**
 * Drawable finder using the [Activity] itself
 */
private val Activity.drawableFinder: Activity.(Int) -> Drawable?
    get() = { getDrawable(it) }

/**
 * Binds drawable to your [Dialog] using [Dialog.getContext]
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> Dialog.bindDrawable(
        id: Int
): ReadOnlyProperty<Dialog, V> {
    return required(id, drawableFinder)
}

/**
 * Drawable finder using [Dialog.getContext]
 */
private val Dialog.drawableFinder: Dialog.(Int) -> Drawable?
    get() = { context.getDrawable(it) }

/**
 * Binds drawable to your [Fragment] using [Fragment.getContext]
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> Fragment.bindDrawable(
        id: Int
): ReadOnlyProperty<Fragment, V> {
    // A first read while the fragment has no context throws IllegalStateException. Later reads
    // return the cached drawable.
    return required(id, drawableFinder)
}

/**
 * Drawable finder using [Fragment.getContext]; yields null while the fragment has no context
 */
private val Fragment.drawableFinder: Fragment.(Int) -> Drawable?
    get() = { context?.getDrawable(it) }

/**
 * Binds drawable to your [DialogFragment] using [DialogFragment.getContext]
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> DialogFragment.bindDrawable(
        id: Int
): ReadOnlyProperty<DialogFragment, V> {
    // Same rule as for Fragment: the first read needs a context.
    return required(id, drawableFinder)
}

/**
 * Drawable finder using [DialogFragment.getContext]; yields null while the fragment has no context
 */
private val DialogFragment.drawableFinder: DialogFragment.(Int) -> Drawable?
    get() = { context?.getDrawable(it) }

/**
 * Binds drawable to your [RecyclerView.ViewHolder] using the context of its item view
 *
 * @sample
 * private val arrowDrawable: Drawable by bindDrawable(R.drawable.ic_arrow_right)
 */
fun <V : Drawable> RecyclerView.ViewHolder.bindDrawable(
        id: Int
): ReadOnlyProperty<RecyclerView.ViewHolder, V> {
    // The delegate belongs to one holder, so each holder resolves the drawable once.
    return required(id, drawableFinder)
}

/**
 * Drawable finder using the context of [RecyclerView.ViewHolder.itemView]
 */
private val RecyclerView.ViewHolder.drawableFinder: RecyclerView.ViewHolder.(Int) -> Drawable?
    get() = { itemView.context.getDrawable(it) }

/**
 * Builds required [Drawable] property
 */
@Suppress("UNCHECKED_CAST")
private fun <T, D : Drawable> required(
        id: Int,
        finder: T.(Int) -> Drawable?
): LazyBinder<T, D> = LazyBinder { thisRef, desc ->
    (thisRef.finder(id)
            ?: drawableNotFound(id, desc)) as D
}

/**
 * Throws an IllegalStateException about the drawable ID for the given property not found
 */
private fun drawableNotFound(id: Int, desc: KProperty<*>): Nothing {
    // Reached whenever the finder returns null. The message names the delegated property.
    throw IllegalStateException("Drawable ID $id for '${desc.name}' not found.")
}
