/*
 * Base holder whose bind subclasses override to show one item.
 */
package com.brivivel.android.app.adapters.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

public open class BaseViewHolderKt<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(data: T){ }

    /**
     * A null action clears the listener, so a recycled holder drops the previous item's click.
     */
    fun onClick(data: T, action: ((T) -> Unit)?) {
        when (action) {
            null -> itemView.setOnClickListener(null)
            else -> itemView.setOnClickListener { action(data) }
        }
    }
}
