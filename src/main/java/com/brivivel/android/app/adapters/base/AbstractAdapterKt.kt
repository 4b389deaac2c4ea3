package com.brivivel.android.app.adapters.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter with items and one click listener for all of them
 */
abstract class AbstractAdapterKt<T, V : RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {

    var clickListener: ((T) -> Unit)? = null

    var items: List<T> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row, so no per-item animation; the passed list is
     * held as is, not copied.
     */
    fun swap(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }
}
